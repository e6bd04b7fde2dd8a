/*
 * Supplies medicine data to the domain layer as RxJava Observables. It offers a live lookup by
 * registration number through the injected CimaAPI, a demo lookup over a JSON array read from a
 * bundled asset, and two fixed catalogues of dose units and dosing periods whose display names
 * come from the Context's string resources. Network and demo results both pass through
 * MedicineCIMADomainMapper, so callers receive MedicineCIMAModelDomain either way. The three
 * dependencies are set once in the constructor and no method changes them, so the methods can be
 * called in any order and keep no state between calls.
 */
package es.landavo.miprescripcion.data.repository;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import es.landavo.miprescripcion.data.R;
import es.landavo.miprescripcion.data.net.cima.api.CimaAPI;
import es.landavo.miprescripcion.data.net.cima.mapper.MedicineCIMADomainMapper;
import es.landavo.miprescripcion.data.net.cima.model.MedicineCIMA;
import es.landavo.miprescripcion.data.utils.ReadUtils;
import es.landavo.miprescripcion.domain.model.MedicineCIMAModelDomain;
import es.landavo.miprescripcion.domain.model.MedicinePeriodicityModelDomain;
import es.landavo.miprescripcion.domain.model.MedicineUnitModelDomain;
import es.landavo.miprescripcion.domain.repository.CimaRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implementation that retrieves data from the CIMA api.
 */
public class CimaRepositoryImpl implements CimaRepository {

    /**
     * Network client for the live lookup; only getMedicine uses it. Unlike the other two fields it
     * is neither private nor final, so code in the same package can replace it after construction.
     */
    CimaAPI mCimaAPI;

    /**
     * Reads the demo asset text that getMedicineDemo parses.
     */
    private final ReadUtils mReadUtils;
    /**
     * Resolves every unit and periodicity display name, so the lists follow the device's current
     * resource configuration, such as its language.
     */
    private final Context mContext;

    /**
     * Stores the three collaborators without checks; a null here only surfaces when the method
     * that uses it runs.
     */
    public CimaRepositoryImpl(CimaAPI cimaAPI, Context context, ReadUtils readUtils) {
        this.mCimaAPI = cimaAPI;
        this.mContext = context;
        this.mReadUtils = readUtils;
    }

    @Override
    public Observable<MedicineCIMAModelDomain> getMedicine(final String numberRegister) {
        // A null registration number becomes an empty string, so the API call always gets a
        // non-null argument; any other value, including a blank one, is passed through unchanged.
        String number = numberRegister;
        if (number == null) {
            number = "";
        }
        // A fresh mapper converts each item the API emits into the domain model. doOnError only
        // logs the message at debug level and lets the error continue downstream, so subscribers
        // still receive onError and must handle it themselves.
        return mCimaAPI.getMedicine(number).map(new MedicineCIMADomainMapper()::map).doOnError(e -> Log.d("Error connecting cima", "Error : " + e.getMessage()));
    }

    @Override
    public Observable<MedicineCIMAModelDomain> getMedicineDemo(final String numberRegister) {
        // Reads and parses the whole asset into an array of MedicineCIMA on every call, eagerly at
        // call time rather than at subscription.
        MedicineCIMA[] cimas = new Gson().fromJson(mReadUtils.loadJSONFromAsset("cima_demo.txt"), MedicineCIMA[].class);
        MedicineCIMADomainMapper medicineCIMADataMapper = new MedicineCIMADomainMapper();
        // Linear scan that returns the first entry whose registration number matches ignoring
        // case, so a request for "ab12" matches an entry stored as "AB12"; later entries with the
        // same number are never reached.
        for (MedicineCIMA med : cimas) {
            // A null numberRegister never matches, because equalsIgnoreCase returns false for
            // null, so that case ends in the empty result below; unlike getMedicine, null is not
            // turned into an empty string here.
            if (med.getNregistro().equalsIgnoreCase(numberRegister)) {
                return Observable.just(medicineCIMADataMapper.map(med));
            }
        }
        // No match yields an Observable that completes without emitting anything, not an error, so
        // subscribers see only onComplete.
        return Observable.empty();
    }

    @Override
    public Observable<List<MedicineUnitModelDomain>> getMedicineUnits() {
        // Singular names for each unit, looked up from string resources on every call; each one is
        // paired below with its plural and a fixed code when the list is built.
        String singBlister = mContext.getString(R.string.posology_unit_blister_s);
        String singApplication = mContext.getString(R.string.posology_unit_application_s);
        String singTablet = mContext.getString(R.string.posology_unit_tablet_s);
        String singCapsule = mContext.getString(R.string.posology_unit_capsule_s);
        String singDrop = mContext.getString(R.string.posology_unit_drop_s);
        String singMg = mContext.getString(R.string.posology_unit_mg_s);
        String singMl = mContext.getString(R.string.posology_unit_ml_s);
        String singOther = mContext.getString(R.string.posology_unit_other_s);
        String singPatch = mContext.getString(R.string.posology_unit_patch_s);
        String singTouch = mContext.getString(R.string.posology_unit_touch_s);
        String singPacket = mContext.getString(R.string.posology_unit_packet_s);
        String singSuppository = mContext.getString(R.string.posology_unit_suppository_s);
        String singWipe = mContext.getString(R.string.posology_unit_wipe_s);
        String singCan = mContext.getString(R.string.posology_unit_can_s);
        String singContainer = mContext.getString(R.string.posology_unit_container_s);
        String singCase = mContext.getString(R.string.posology_unit_case_s);
        String singPounch = mContext.getString(R.string.posology_unit_pouch_s);
        String singEnema = mContext.getString(R.string.posology_unit_enema_s);
        String singDose = mContext.getString(R.string.posology_unit_dose_s);
        String singMonthlyTablet = mContext.getString(R.string.posology_unit_monthly_tablet_s);
        String singCup = mContext.getString(R.string.posology_unit_cup_s);
        String singDressing = mContext.getString(R.string.posology_unit_dressing_s);
        String singGranule = mContext.getString(R.string.posology_unit_granule_s);
        String singSingleDose = mContext.getString(R.string.posology_unit_singledose_wrap_s);
        String singJar = mContext.getString(R.string.posology_unit_jar_s);
        String singCartridge = mContext.getString(R.string.posology_unit_cartridge_s);
        String singBar = mContext.getString(R.string.posology_unit_bar_s);
        String singWeekTablet = mContext.getString(R.string.posology_unit_tablet_week_s);
        String singInjectable = mContext.getString(R.string.posology_unit_injectable_s);
        String singOvule = mContext.getString(R.string.posology_unit_ovule_s);
        String singStrip = mContext.getString(R.string.posology_unit_strip_s);
        String singBrik = mContext.getString(R.string.posology_unit_brik_s);
        String singGram = mContext.getString(R.string.posology_unit_g_s);
        String singSyringe = mContext.getString(R.string.posology_unit_syringe_s);
        String singcomprimido = mContext.getString(R.string.posology_unit_dragee_s);
        String singFlask = mContext.getString(R.string.posology_unit_bottle_s);
        String singIU = mContext.getString(R.string.posology_unit_ui_s);
        String singSpray = mContext.getString(R.string.posology_unit_spray_s);
        String singNeedle = mContext.getString(R.string.posology_unit_needle_s);
        String singIntrauterineDevice = mContext.getString(R.string.posology_unit_intrauterine_device_s);
        String singPen = mContext.getString(R.string.posology_unit_pen_s);
        String singPack = mContext.getString(R.string.posology_unit_pack_s);
        String singImplant = mContext.getString(R.string.posology_unit_implant_s);
        String singCanister = mContext.getString(R.string.posology_unit_canister_s);
        String singUnit = mContext.getString(R.string.posology_unit_unity_s);

        // Plural counterparts, read the same way; each is matched to its singular by variable name
        // when the list is built, not by position here.
        String plurBlister = mContext.getString(R.string.posology_unit_blister_p);
        String plurApplication = mContext.getString(R.string.posology_unit_application_p);
        String plurTablet = mContext.getString(R.string.posology_unit_tablet_p);
        String plurCapsule = mContext.getString(R.string.posology_unit_capsule_p);
        String plurDrop = mContext.getString(R.string.posology_unit_drop_p);
        String plurMg = mContext.getString(R.string.posology_unit_mg_p);
        String plurMl = mContext.getString(R.string.posology_unit_ml_p);
        String plurOther = mContext.getString(R.string.posology_unit_other_p);
        String plurPatch = mContext.getString(R.string.posology_unit_patch_p);
        String plurTouch = mContext.getString(R.string.posology_unit_touch_p);
        String plurPacket = mContext.getString(R.string.posology_unit_packet_p);
        String plurSuppository = mContext.getString(R.string.posology_unit_suppository_p);
        String plurWipe = mContext.getString(R.string.posology_unit_wipe_p);
        String plurCan = mContext.getString(R.string.posology_unit_can_p);
        String plurContainer = mContext.getString(R.string.posology_unit_container_p);
        String plurCase = mContext.getString(R.string.posology_unit_case_p);
        String plurPounch = mContext.getString(R.string.posology_unit_pouch_p);
        String plurEnema = mContext.getString(R.string.posology_unit_enema_p);
        String plurDose = mContext.getString(R.string.posology_unit_dose_s);
        String plurMonthlyTablet = mContext.getString(R.string.posology_unit_monthly_tablet_p);
        String plurCup = mContext.getString(R.string.posology_unit_cup_p);
        String plurDressing = mContext.getString(R.string.posology_unit_dressing_p);
        String plurGranule = mContext.getString(R.string.posology_unit_granule_p);
        String plurSingleDose = mContext.getString(R.string.posology_unit_singledose_wrap_p);
        String plurJar = mContext.getString(R.string.posology_unit_jar_p);
        String plurCartridge = mContext.getString(R.string.posology_unit_cartridge_p);
        String plurBar = mContext.getString(R.string.posology_unit_bar_p);
        String plurWeekTablet = mContext.getString(R.string.posology_unit_tablet_week_p);
        String plurInjectable = mContext.getString(R.string.posology_unit_injectable_p);
        String plurOvule = mContext.getString(R.string.posology_unit_ovule_p);
        String plurStrip = mContext.getString(R.string.posology_unit_strip_p);
        String plurBrik = mContext.getString(R.string.posology_unit_brik_p);
        String plurGram = mContext.getString(R.string.posology_unit_g_p);
        String plurSyringe = mContext.getString(R.string.posology_unit_syringe_p);
        String plurcomprimido = mContext.getString(R.string.posology_unit_dragee_p);
        String plurFlask = mContext.getString(R.string.posology_unit_bottle_p);
        String plurIU = mContext.getString(R.string.posology_unit_ui_p);
        String plurSpray = mContext.getString(R.string.posology_unit_sray_p);
        String plurNeedle = mContext.getString(R.string.posology_unit_needle_p);
        String plurIntrauterineDevice = mContext.getString(R.string.posology_unit_intrauterine_device_p);
        String plurPen = mContext.getString(R.string.posology_unit_pen_p);
        String plurPack = mContext.getString(R.string.posology_unit_pack_p);
        String plurImplant = mContext.getString(R.string.posology_unit_implant_p);
        String plurCanister = mContext.getString(R.string.posology_unit_canister_p);
        String plurUnit = mContext.getString(R.string.posology_unit_unity_s);

        // Each entry pairs a singular and plural name with a fixed code string. The codes stay the
        // same across configurations, while the names change with the resource language. Forty-two
        // units are added, and their insertion order does not matter because the list is sorted
        // next.
        List<MedicineUnitModelDomain> list = new ArrayList<>();
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singBlister).mPlurName(plurBlister).code("H910").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singApplication).mPlurName(plurApplication).code("H903").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singTablet).mPlurName(plurTablet).code("H124").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singCapsule).mPlurName(plurCapsule).code("H117").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singDrop).mPlurName(plurDrop).code("H911").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singMl).mPlurName(plurMl).code("H900").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singPatch).mPlurName(plurPatch).code("H185").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singPacket).mPlurName(plurPacket).code("H905").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singSuppository).mPlurName(plurSuppository).code("H175").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singWipe).mPlurName(plurWipe).code("H468").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singCan).mPlurName(plurCan).code("UC14").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singContainer).mPlurName(plurContainer).code("UC02").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singCase).mPlurName(plurCase).code("UC12").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singPounch).mPlurName(plurPounch).code("UC05").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singEnema).mPlurName(plurEnema).code("H132").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singDose).mPlurName(plurDose).code("H902").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singMonthlyTablet).mPlurName(plurMonthlyTablet).code("H126").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singCup).mPlurName(plurCup).code("UC11").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singDressing).mPlurName(plurDressing).code("H113").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singGranule).mPlurName(plurGranule).code("H141").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singSingleDose).mPlurName(plurSingleDose).code("H904").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singJar).mPlurName(plurJar).code("H120").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singCartridge).mPlurName(plurCartridge).code("H150").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singBar).mPlurName(plurBar).code("H116").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singWeekTablet).mPlurName(plurWeekTablet).code("H125").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singInjectable).mPlurName(plurInjectable).code("H906").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singOvule).mPlurName(plurOvule).code("H161").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singStrip).mPlurName(plurStrip).code("H008").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singBrik).mPlurName(plurBrik).code("UC08").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singGram).mPlurName(plurGram).code("H901").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singSyringe).mPlurName(plurSyringe).code("H907").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singcomprimido).mPlurName(plurcomprimido).code("H139").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singFlask).mPlurName(plurFlask).code("UC07").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singIU).mPlurName(plurIU).code("UC01").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singSpray).mPlurName(plurSpray).code("H110").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singNeedle).mPlurName(plurNeedle).code("HUC25").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singIntrauterineDevice).mPlurName(plurIntrauterineDevice).code("H128").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singPen).mPlurName(plurPen).code("H913").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singImplant).mPlurName(plurImplant).code("H190").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singPack).mPlurName(plurPack).code("UC15").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singCanister).mPlurName(plurCanister).code("UC06").build());
        list.add(new MedicineUnitModelDomain.Builder().mSingName(singUnit).mPlurName(plurUnit).code("H909").build());

        // Sorts in place by the model's getName value after mapping 'á' to 'a' and 'Ó' to 'O'.
        // String.compareTo compares UTF-16 code units, and 'á' (U+00E1) is greater than 'z'
        // (U+007A), so without the replacement "ábc" would sort after "zeta"; with it, "ábc"
        // compares as "abc" and comes first. The comparison stays case-sensitive, so upper-case
        // initials sort before lower-case ones, and other accented letters keep their raw
        // code-unit order.
        Collections.sort(list, (o1, o2) -> (o1.getName().replace("á", "a").replace("Ó", "O"))
                .compareTo(o2.getName().replace("á", "a").replace("Ó", "O")));

        // Emits the finished list once and completes. A new list is built on every call, so a
        // caller that changes its copy does not affect later calls.
        return Observable.just(list);
    }

    @Override
    public Observable<List<MedicinePeriodicityModelDomain>> getMedicinePeriodicity() {
        // Display names for the periodicity options, resolved from string resources at call time.
        String SingWithLunch = mContext.getString(R.string.posology_period_with_lunch);
        String SingWithDemand = mContext.getString(R.string.posology_period_demand);
        String SingHours = mContext.getString(R.string.posology_period_hour);
        String SingXhours = mContext.getString(R.string.posology_period_x_hour);
        String SingEveryWeek = mContext.getString(R.string.posology_period_week);
        String SingEveryMonth = mContext.getString(R.string.posology_period_month);
        String SingOthers = mContext.getString(R.string.posology_period_other);

        // Only the names passed to the builders below reach the list.
        String singleHour = mContext.getString(R.string.posology_period_hour);
        String singleDays = mContext.getString(R.string.posology_period_days);


        // Unlike the unit list, this one is not sorted, so entries keep the order in which they
        // are added.
        List<MedicinePeriodicityModelDomain> list = new ArrayList<>();

        // Codes are the decimal strings "1" to "4" made by String.valueOf, in the same order as
        // the entries, so code "1" goes with the hour option and "4" with the on-demand option.
        list.add(new MedicinePeriodicityModelDomain.Builder().name(singleHour).code(String.valueOf(1)).build());
        list.add(new MedicinePeriodicityModelDomain.Builder().name(singleDays).code(String.valueOf(2)).build());
        list.add(new MedicinePeriodicityModelDomain.Builder().name(SingWithLunch).code(String.valueOf(3)).build());
        list.add(new MedicinePeriodicityModelDomain.Builder().name(SingWithDemand).code(String.valueOf(4)).build());

        // Emits the four-entry list once and completes.
        return Observable.just(list);
    }
}
