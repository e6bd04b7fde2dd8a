/*
 * Builds PrescriptionListViewAdapter instances for Dagger from three providers: a Context, the
 * list presenter and DateUtils. Each call to get() asks every provider for a value and passes the
 * three values to newInstance. The static create and newInstance let callers wire the factory or
 * build an adapter directly without providers.
 */
package es.landavo.miprescripcion.pres.ui.prescription.list;

import android.content.Context;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.utils.DateUtils;

import javax.inject.Provider;

public final class PrescriptionListViewAdapter_Factory implements Factory<PrescriptionListViewAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<PrescriptionListPresenter> presenterProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public PrescriptionListViewAdapter_Factory(Provider<Context> contextProvider,
      Provider<PrescriptionListPresenter> presenterProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public PrescriptionListViewAdapter get() {
    // Providers are read in the constructor's order, context, then presenter, then date utilities,
    // on every call, so whether the adapter shares a presenter depends only on what the presenter
    // provider hands out.
    return newInstance(contextProvider.get(), presenterProvider.get(), dateUtilsProvider.get());
  }

  public static PrescriptionListViewAdapter_Factory create(Provider<Context> contextProvider,
      Provider<PrescriptionListPresenter> presenterProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new PrescriptionListViewAdapter_Factory(contextProvider, presenterProvider, dateUtilsProvider);
  }

  public static PrescriptionListViewAdapter newInstance(Context context,
      PrescriptionListPresenter presenter, DateUtils dateUtils) {
    return new PrescriptionListViewAdapter(context, presenter, dateUtils);
  }
}
