/*
 * Callbacks the presenter uses to drive the preferences screen: the list data, the demo check, the
 * checkbox states and the logged-only options.
 */
package es.landavo.miprescripcion.pres.ui.preferences;

import java.util.List;

public interface PreferencesViewInterface {
    void addPrescriptions(List prescriptions);
    void checkDemo();
    void setCbNotifications(boolean check);
    void setCbAlarmsIntakeNotifications(boolean check);
    void showLoggedOptions();
    void hideLoggedOptions();
}
