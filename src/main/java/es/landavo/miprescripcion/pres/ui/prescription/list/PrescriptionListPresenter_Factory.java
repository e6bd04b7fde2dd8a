/*
 * Builds PrescriptionListPresenter for Dagger: it keeps one Provider for each presenter
 * constructor dependency, and get() asks every provider for a value and passes the seven values to
 * newInstance in constructor order. create() is the static entry for building the factory from
 * those providers, and newInstance() calls the constructor directly for callers that already hold
 * the dependencies. The factory stores only providers and holds no presenter, so sharing of
 * objects depends on how each provider is scoped.
 */
package es.landavo.miprescripcion.pres.ui.prescription.list;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.usecase.GetMedicineUseCase;
import es.landavo.miprescripcion.domain.usecase.GetSessionUseCase;
import es.landavo.miprescripcion.domain.usecase.GetUserDataUseCase;
import es.landavo.miprescripcion.domain.usecase.GetUserPrescriptionsUseCase;
import es.landavo.miprescripcion.domain.utils.DateUtils;
import es.landavo.miprescripcion.pres.model.mapper.PrescriptionListViewMapper;
import es.landavo.miprescripcion.pres.navigation.PrescriptionListNavigator;

import javax.inject.Provider;

/**
 * Raw and unchecked uses in this class compile without warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrescriptionListPresenter_Factory implements Factory<PrescriptionListPresenter> {
  private final Provider<PrescriptionListNavigator> prescriptionListNavigatorProvider;

  private final Provider<GetUserDataUseCase> getUserUseCaseProvider;

  private final Provider<GetMedicineUseCase> getMedicineUseCaseProvider;

  private final Provider<GetUserPrescriptionsUseCase> getUserPrescriptionsUseCaseProvider;

  private final Provider<PrescriptionListViewMapper> prescriptionViewMapperProvider;

  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  // Only stores the providers; no dependency is resolved until get() runs.
  public PrescriptionListPresenter_Factory(
      Provider<PrescriptionListNavigator> prescriptionListNavigatorProvider,
      Provider<GetUserDataUseCase> getUserUseCaseProvider,
      Provider<GetMedicineUseCase> getMedicineUseCaseProvider,
      Provider<GetUserPrescriptionsUseCase> getUserPrescriptionsUseCaseProvider,
      Provider<PrescriptionListViewMapper> prescriptionViewMapperProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.prescriptionListNavigatorProvider = prescriptionListNavigatorProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getMedicineUseCaseProvider = getMedicineUseCaseProvider;
    this.getUserPrescriptionsUseCaseProvider = getUserPrescriptionsUseCaseProvider;
    this.prescriptionViewMapperProvider = prescriptionViewMapperProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public PrescriptionListPresenter get() {
    // Each call asks every provider again and returns a new presenter; arguments go in constructor
    // order: navigator, user, medicine, prescriptions, mapper, session, date utilities.
    return newInstance(prescriptionListNavigatorProvider.get(), getUserUseCaseProvider.get(), getMedicineUseCaseProvider.get(), getUserPrescriptionsUseCaseProvider.get(), prescriptionViewMapperProvider.get(), getSessionUseCaseProvider.get(), dateUtilsProvider.get());
  }

  // Same result as calling the constructor; no provider is read here.
  public static PrescriptionListPresenter_Factory create(
      Provider<PrescriptionListNavigator> prescriptionListNavigatorProvider,
      Provider<GetUserDataUseCase> getUserUseCaseProvider,
      Provider<GetMedicineUseCase> getMedicineUseCaseProvider,
      Provider<GetUserPrescriptionsUseCase> getUserPrescriptionsUseCaseProvider,
      Provider<PrescriptionListViewMapper> prescriptionViewMapperProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new PrescriptionListPresenter_Factory(prescriptionListNavigatorProvider, getUserUseCaseProvider, getMedicineUseCaseProvider, getUserPrescriptionsUseCaseProvider, prescriptionViewMapperProvider, getSessionUseCaseProvider, dateUtilsProvider);
  }

  public static PrescriptionListPresenter newInstance(
      PrescriptionListNavigator prescriptionListNavigator, GetUserDataUseCase getUserUseCase,
      GetMedicineUseCase getMedicineUseCase,
      GetUserPrescriptionsUseCase getUserPrescriptionsUseCase,
      PrescriptionListViewMapper prescriptionViewMapper, GetSessionUseCase getSessionUseCase,
      DateUtils dateUtils) {
    // Argument order must stay in step with the presenter constructor, as each parameter type
    // differs.
    return new PrescriptionListPresenter(prescriptionListNavigator, getUserUseCase, getMedicineUseCase, getUserPrescriptionsUseCase, prescriptionViewMapper, getSessionUseCase, dateUtils);
  }
}
