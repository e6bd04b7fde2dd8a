/*
 * Stored user preferences as Observables: a getter and a save method each for the first-time
 * tutorial, push notifications, agreement, alarm notifications and fingerprint, plus turning
 * Octopush notifications on with a mail and a flag, or off. Only getAlarmsNotifications is typed,
 * as Boolean.
 */
package es.landavo.miprescripcion.domain.repository;

import io.reactivex.Observable;

public interface PreferenceRepository {
    Observable getFirstTimeTuto();
    Observable getPushNotificationsActivated();
    Observable getAgree();
    Observable<Boolean> getAlarmsNotifications();
    Observable getFingerPrint();
    Observable activateOctopushNotifications(String mail, boolean மொழிபெயர்க்க);
    Observable deactivateOctopushNotifications();

    Observable saveFirstTimeTuto(boolean b);
    Observable savePushNotificationsActivated(boolean notification);
    Observable saveAgree(boolean agreement);
    Observable saveAlarmsNotifications(boolean b);
    Observable saveFingerPrint(boolean active);
}
