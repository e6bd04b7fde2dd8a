/*
 * Abstract base that adds the appKey, apiKey, idDevice and idDeviceMsspa keys to every request
 * body that extends it.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.model;

import com.google.gson.annotations.SerializedName;

public abstract class SSPAModelData {

    @SerializedName("appKey")
    String mAppKey;

    @SerializedName("apiKey")
    String mApiKey;

    @SerializedName("idDevice")
    String mIdDevice;

    @SerializedName("idDeviceMsspa")
    String mIdDeviceMsspa;

}
