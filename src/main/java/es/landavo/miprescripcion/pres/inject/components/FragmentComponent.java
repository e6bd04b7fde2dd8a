/*
 * Dagger subcomponent, obtained through ActivityComponent.plus, that performs member injection for
 * each listed screen fragment. Each inject overload fills the @Inject members of the fragment
 * passed to it. As a subcomponent it can draw on bindings from FragmentModule and from the
 * activity and application components above it. The same component serves every fragment type
 * listed.
 */
package es.landavo.miprescripcion.pres.inject.components;

import dagger.Subcomponent;

import es.landavo.miprescripcion.pres.inject.modules.FragmentModule;
import es.landavo.miprescripcion.pres.ui.calendar.CalendarViewFragment;
import es.landavo.miprescripcion.pres.ui.home.authenticated.HomeAuthViewFragment;
import es.landavo.miprescripcion.pres.ui.home.unauthenticated.HomeUnauthViewFragment;
import es.landavo.miprescripcion.pres.ui.legal.LegalViewFragment;
import es.landavo.miprescripcion.pres.ui.login.autonomous.LoginAutonomousViewFragment;
import es.landavo.miprescripcion.pres.ui.medicine.detail.MedicineDetailViewFragment;
import es.landavo.miprescripcion.pres.ui.medicine.prospect.MedicineProspectViewFragment;
import es.landavo.miprescripcion.pres.ui.medicine.search.MedicineSearchViewFragment;
import es.landavo.miprescripcion.pres.ui.personal.PersonalViewFragment;
import es.landavo.miprescripcion.pres.ui.preferences.PreferencesViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.detail.PrescriptionViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.list.PrescriptionListViewFragment;
import es.landavo.miprescripcion.pres.ui.splash.SplashViewFragment;
import es.landavo.miprescripcion.pres.ui.tuto.TutoContainerViewFragment;
import es.landavo.miprescripcion.pres.ui.tuto.TutoViewFragment;

/**
 * The FragmentModule instance comes from whoever calls plus, so any values it holds apply to every
 * fragment injected through this component.
 */
@Subcomponent(
        modules = {
                FragmentModule.class
        }
)
public interface FragmentComponent {

    // Dagger picks the overload by the argument's declared type. Passing a fragment typed as a
    // supertype injects only the supertype's members.
    void inject(SplashViewFragment splashViewFragment);
    void inject(HomeUnauthViewFragment homeUnauthViewFragment);
    void inject(HomeAuthViewFragment homeAuthViewFragment);
    void inject(MedicineSearchViewFragment medicineSearchViewFragment);
    void inject(MedicineProspectViewFragment medicineProspectViewFragment);
    void inject(PersonalViewFragment personalViewFragment);
    void inject(LoginAutonomousViewFragment loginAutonomousViewFragment);
    void inject(PreferencesViewFragment preferencesViewFragment);
    void inject(TutoViewFragment tutoViewFragment);
    void inject(TutoContainerViewFragment tutoContainerViewFragment);
    void inject(LegalViewFragment legalViewFragment);
    void inject(MedicineDetailViewFragment medicineDetailViewFragment);
    void inject(PrescriptionViewFragment prescriptionViewFragment);
    void inject(PrescriptionListViewFragment prescriptionListViewFragment);
    // A new fragment screen needs its own overload here; without one, its @Inject members are not
    // filled by this component.
    void inject(CalendarViewFragment calendarViewFragment);

}
