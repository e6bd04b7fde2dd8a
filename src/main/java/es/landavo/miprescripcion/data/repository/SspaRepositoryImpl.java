/*
 * Supplies prescription data as RxJava Observables of domain models, either from bundled JSON
 * assets or from SspaAPI. A Demo flag in the Logged preference file selects the asset path;
 * otherwise getAllPrescriptions uses its isNoReal argument to choose between a second asset and
 * the network. Asset JSON is parsed with Gson into a MedicineSSPA array, and each element is
 * converted by mSspaDomainMapper.
 */
package es.landavo.miprescripcion.data.repository;

import android.content.Context;

import com.google.gson.Gson;

import es.landavo.miprescripcion.data.net.sspa.api.SspaAPI;
import es.landavo.miprescripcion.data.net.sspa.mapper.MedicineSSPADomainMapper;
import es.landavo.miprescripcion.data.net.sspa.model.MedicineSSPA;
import es.landavo.miprescripcion.data.utils.ReadUtils;
import es.landavo.miprescripcion.domain.model.MedicineSSPAModelDomain;
import es.landavo.miprescripcion.domain.repository.SspaRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SspaRepositoryImpl implements SspaRepository {

    private final SspaAPI mSspaAPI;
    private final MedicineSSPADomainMapper mMedicineSSPADomainMapper;
    private final Context mContext;
    private final ReadUtils mReadUtils;
    private final MedicineSSPADomainMapper mSspaDomainMapper;

    public SspaRepositoryImpl(SspaAPI sspaAPI, MedicineSSPADomainMapper medicineSSPADomainMapper, Context context, ReadUtils readUtils, MedicineSSPADomainMapper sspaDomainMapper) {
        mSspaAPI = sspaAPI;
        mMedicineSSPADomainMapper = medicineSSPADomainMapper;
        mContext = context;
        mReadUtils = readUtils;
        mSspaDomainMapper = sspaDomainMapper;
    }

    /**
     * Looks up one prescription by comparing its matricula with plz, ignoring case. Both the demo
     * path and the other path parse the same asset. The first match is mapped and emitted alone;
     * if nothing matches, an empty Observable completes without items. Parsing happens when this
     * method is called, not on subscription.
     */
    @Override
    public Observable getPrescription(String plz) {

        // Obtención de los datos de demo
        if (mContext.getSharedPreferences("Logged", Context.MODE_PRIVATE).getString("Demo", "no").equals("si")) {
            String json = mReadUtils.loadJSONFromAsset("APIPrescripciones-ObtenerPrescripciones.txt");
            Gson gson = new Gson();
            MedicineSSPA[] arrayMedicineSSPA = gson.fromJson(json, MedicineSSPA[].class);
            for (MedicineSSPA sspa : arrayMedicineSSPA) {
                if (sspa.getMatricula().equalsIgnoreCase(plz)) {
                    return Observable.just(mSspaDomainMapper.map(sspa));
                }
            }
        } else {
            String json = mReadUtils.loadJSONFromAsset("APIPrescripciones-ObtenerPrescripciones.txt");
            Gson gson = new Gson();
            MedicineSSPA[] arrayMedicineSSPA = gson.fromJson(json, MedicineSSPA[].class);
            for (MedicineSSPA sspa : arrayMedicineSSPA) {
                if (sspa.getMatricula().equalsIgnoreCase(plz)) {
                    return Observable.just(mSspaDomainMapper.map(sspa));
                }
            }
        }
        return Observable.empty();
    }

    /**
     * In demo mode every entry of the demo asset is parsed. Otherwise, isNoReal set to true parses
     * the REAL asset, and false calls the API. The two asset branches build the whole list at call
     * time and emit it once as a single List.
     */
    @Override
    public Observable getAllPrescriptions(boolean isNoReal) {

        // Obtención de los datos de demo
        if (mContext.getSharedPreferences("Logged", Context.MODE_PRIVATE).getString("Demo", "no").equals("si")) {
            String json = mReadUtils.loadJSONFromAsset("APIPrescripciones-ObtenerPrescripciones.txt");
            Gson gson = new Gson();
            MedicineSSPA[] arrayMedicineSSPA = gson.fromJson(json, MedicineSSPA[].class);

            MedicineSSPAModelDomain[] arrayMedicineSSPADomain = new MedicineSSPAModelDomain[arrayMedicineSSPA.length];
            List<MedicineSSPAModelDomain> mListMedicineSSPADomain = new ArrayList<>();

            // The emitted list keeps the asset order, with one domain model per array entry, so an
            // asset of n entries yields a list of n models.
            for (int i = 0; i < arrayMedicineSSPA.length; i++) {
                arrayMedicineSSPADomain[i] = mSspaDomainMapper.map(arrayMedicineSSPA[i]);
                mListMedicineSSPADomain.add(mSspaDomainMapper.map(arrayMedicineSSPA[i]));
            }
            return Observable.just(mListMedicineSSPADomain);
        } else { // Obtención de datos reales
            if (isNoReal) {
                String json = mReadUtils.loadJSONFromAsset("APIPrescripciones-ObtenerPrescripcionesREAL.txt");
                Gson gson = new Gson();
                MedicineSSPA[] arrayMedicineSSPA = gson.fromJson(json, MedicineSSPA[].class);

                List<MedicineSSPAModelDomain> mListMedicineSSPADomain = new ArrayList<>();

                for (int i = 0; i < arrayMedicineSSPA.length; i++) {
                    mListMedicineSSPADomain.add(mSspaDomainMapper.map(arrayMedicineSSPA[i]));
                }
                return Observable.just(mListMedicineSSPADomain);
            } else {
                // Request headers are filled from preferences on each call, and any missing
                // idDevice, authorization or idDeviceMSSPA value is sent as an empty string. The
                // API result then passes through mSspaDomainMapper.map before it reaches
                // subscribers.
                return mSspaAPI.getAllPrescriptions("application/json", "application/json", "saludresponde/0.0.2(Android)", "es-ES", "YOUR_APP_ID", mContext.getSharedPreferences("idDevicePreferences", Context.MODE_PRIVATE).getString("idDevice", ""), mContext.getSharedPreferences("authorizationPreferences", Context.MODE_PRIVATE).getString("authorization", ""), mContext.getSharedPreferences("idDevicePreferences", Context.MODE_PRIVATE).getString("idDeviceMSSPA", ""))
                        .map(mSspaDomainMapper::map);
            }
        }
    }

}
