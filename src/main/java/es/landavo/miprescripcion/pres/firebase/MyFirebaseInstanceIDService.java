/*
 * Extends the legacy Firebase instance-id service and implements a register-device listener, but
 * both callbacks are empty, so neither success nor failure has any effect.
 */
package es.landavo.miprescripcion.pres.firebase;

import com.google.firebase.iid.FirebaseInstanceIdService;

import es.pelvovio.sas_msspa_library_android.MSSPAWebServicesManager;
import es.pelvovio.sas_msspa_library_android.models.MSSPAError;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService implements MSSPAWebServicesManager.OnOctopushRegisterDeviceListener {

    @Override
    public void onFailOctopushRegisterDeviceReceived(MSSPAError error) {

    }

    @Override
    public void onOctopushRegisterDeviceResponseReceived(MSSPAError error) {

    }
}
