/*
 * Builds a CalendarPresenter from eight dependencies that are each supplied through a javax.inject
 * Provider. The constructor and the static create method only store those providers. Every call to
 * get() asks each provider for a value and passes them on, in a fixed order, to newInstance.
 * newInstance calls the presenter constructor, so each get() returns a new presenter. Whether the
 * eight dependencies are shared between presenters depends on how each provider was bound, not on
 * this class.
 */
package es.landavo.miprescripcion.pres.ui.calendar;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.function.PosologyUnitDecoder;
import es.landavo.miprescripcion.domain.usecase.GetCalendarDayPrescriptionsUseCase;
import es.landavo.miprescripcion.domain.usecase.GetFooHabitsUseCase;
import es.landavo.miprescripcion.domain.usecase.PutCalendarDayPrescriptionsUseCase;
import es.landavo.miprescripcion.domain.utils.DateUtils;
import es.landavo.miprescripcion.pres.model.mapper.CalendarGroupImageMapper;
import es.landavo.miprescripcion.pres.model.mapper.CalendarPrescriptionViewMapper;
import es.landavo.miprescripcion.pres.navigation.CalendarPrescriptionNavigator;

import javax.inject.Provider;

/**
 * Dagger factory for CalendarPresenter; argument order in newInstance must match the presenter
 * constructor exactly.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarPresenter_Factory implements Factory<CalendarPresenter> {
  // Each provider is set once in the constructor and is only read in get(); the fields are final,
  // so a factory always builds from the same eight sources.
  private final Provider<GetCalendarDayPrescriptionsUseCase> getCalendarDayPrescriptionsUseCaseProvider;

  private final Provider<PutCalendarDayPrescriptionsUseCase> putCalendarDayPrescriptionsUseCaseProvider;

  private final Provider<GetFooHabitsUseCase> getFooHabitsUseCaseProvider;

  private final Provider<PosologyUnitDecoder> posologyUnitDecoderProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<CalendarPrescriptionViewMapper> calendarPrescriptionViewMapperProvider;

  private final Provider<CalendarGroupImageMapper> calendarGroupImageMapperProvider;

  private final Provider<CalendarPrescriptionNavigator> navigatorProvider;

  // Stores the providers without checking them, so a null provider only fails when get() first
  // dereferences it.
  public CalendarPresenter_Factory(
      Provider<GetCalendarDayPrescriptionsUseCase> getCalendarDayPrescriptionsUseCaseProvider,
      Provider<PutCalendarDayPrescriptionsUseCase> putCalendarDayPrescriptionsUseCaseProvider,
      Provider<GetFooHabitsUseCase> getFooHabitsUseCaseProvider,
      Provider<PosologyUnitDecoder> posologyUnitDecoderProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<CalendarPrescriptionViewMapper> calendarPrescriptionViewMapperProvider,
      Provider<CalendarGroupImageMapper> calendarGroupImageMapperProvider,
      Provider<CalendarPrescriptionNavigator> navigatorProvider) {
    this.getCalendarDayPrescriptionsUseCaseProvider = getCalendarDayPrescriptionsUseCaseProvider;
    this.putCalendarDayPrescriptionsUseCaseProvider = putCalendarDayPrescriptionsUseCaseProvider;
    this.getFooHabitsUseCaseProvider = getFooHabitsUseCaseProvider;
    this.posologyUnitDecoderProvider = posologyUnitDecoderProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.calendarPrescriptionViewMapperProvider = calendarPrescriptionViewMapperProvider;
    this.calendarGroupImageMapperProvider = calendarGroupImageMapperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  // Runs the providers one after another, in newInstance's parameter order, on every call, so any
  // provider that creates objects will create a fresh one for each presenter.
  @Override
  public CalendarPresenter get() {
    return newInstance(getCalendarDayPrescriptionsUseCaseProvider.get(), putCalendarDayPrescriptionsUseCaseProvider.get(), getFooHabitsUseCaseProvider.get(), posologyUnitDecoderProvider.get(), dateUtilsProvider.get(), calendarPrescriptionViewMapperProvider.get(), calendarGroupImageMapperProvider.get(), navigatorProvider.get());
  }

  // Static entry point that does the same as the constructor, so callers can build the factory
  // without using new.
  public static CalendarPresenter_Factory create(
      Provider<GetCalendarDayPrescriptionsUseCase> getCalendarDayPrescriptionsUseCaseProvider,
      Provider<PutCalendarDayPrescriptionsUseCase> putCalendarDayPrescriptionsUseCaseProvider,
      Provider<GetFooHabitsUseCase> getFooHabitsUseCaseProvider,
      Provider<PosologyUnitDecoder> posologyUnitDecoderProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<CalendarPrescriptionViewMapper> calendarPrescriptionViewMapperProvider,
      Provider<CalendarGroupImageMapper> calendarGroupImageMapperProvider,
      Provider<CalendarPrescriptionNavigator> navigatorProvider) {
    return new CalendarPresenter_Factory(getCalendarDayPrescriptionsUseCaseProvider, putCalendarDayPrescriptionsUseCaseProvider, getFooHabitsUseCaseProvider, posologyUnitDecoderProvider, dateUtilsProvider, calendarPrescriptionViewMapperProvider, calendarGroupImageMapperProvider, navigatorProvider);
  }

  // Lets code that already holds the eight objects build a presenter directly, with no providers
  // involved; each call creates a separate instance.
  public static CalendarPresenter newInstance(
      GetCalendarDayPrescriptionsUseCase getCalendarDayPrescriptionsUseCase,
      PutCalendarDayPrescriptionsUseCase putCalendarDayPrescriptionsUseCase,
      GetFooHabitsUseCase getFooHabitsUseCase, PosologyUnitDecoder posologyUnitDecoder,
      DateUtils dateUtils, CalendarPrescriptionViewMapper calendarPrescriptionViewMapper,
      CalendarGroupImageMapper calendarGroupImageMapper, CalendarPrescriptionNavigator navigator) {
    return new CalendarPresenter(getCalendarDayPrescriptionsUseCase, putCalendarDayPrescriptionsUseCase, getFooHabitsUseCase, posologyUnitDecoder, dateUtils, calendarPrescriptionViewMapper, calendarGroupImageMapper, navigator);
  }
}
