/*
 * Converts one MedicineSSPA response object into a MedicineSSPAModelDomain. Text, flag and
 * identifier fields are copied, and the three date fields pass through DateUtils. The history list
 * goes to HistoricalDomainMapper. The posology is built inline from the same response rather than
 * through PosologyDomainMapper.
 */
package es.landavo.miprescripcion.data.net.sspa.mapper;

import es.landavo.miprescripcion.data.net.sspa.model.MedicineSSPA;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.MedicineSSPAModelDomain;
import es.landavo.miprescripcion.domain.model.PosologyModelDomain;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import javax.inject.Inject;

public class MedicineSSPADomainMapper extends Mapper<MedicineSSPA, MedicineSSPAModelDomain> {

    private final DateUtils mDateUtils;
    /**
     * Handles the nested history entries. Its own constructor needs the dispensation, prescription
     * and renewal mappers, so injecting this class builds that whole chain.
     */
    private final HistoricalDomainMapper mHistoricalDomainMapper;

    @Inject
    public MedicineSSPADomainMapper(DateUtils dateUtils,
                                    HistoricalDomainMapper historicalDomainMapper){
        mDateUtils = dateUtils;
        mHistoricalDomainMapper = historicalDomainMapper;
    }

    /**
     * Transform JSON model to model domain
     *
     * @param medicineSSPA the JSON model to transform
     * @return the model domain
     */
    @Override
    protected MedicineSSPAModelDomain transform(MedicineSSPA medicineSSPA) {
        // getFechaFinTto, getFechaInicioTto and getMargenInicio are each converted separately by
        // getCurrentTimeMillisFromYYYYMMDD and stored as mEndDate, mInitialDate and
        // mInitialMargin. getPosologia() is called once per posology field, so a null posology
        // throws NullPointerException on the first of those calls. getUnitType() feeds both
        // mUnitText and mUnitId, and getPediodicityTime() feeds both mPeriodText and mPeriodId, so
        // each pair always holds the same value.
        return new MedicineSSPAModelDomain.Builder()
                .mCommercialBrand(medicineSSPA.isEsMarcaComercial())
                .mDescription(medicineSSPA.getDescripcionMedicamento())
                .mDescriptionState(medicineSSPA.getDescripcionEstado())
                .mEndDate(mDateUtils.getCurrentTimeMillisFromYYYYMMDD(medicineSSPA
                        .getFechaFinTto()))
                .mInitialDate(mDateUtils.getCurrentTimeMillisFromYYYYMMDD(medicineSSPA
                        .getFechaInicioTto()))
                .mInitialMargin(mDateUtils.getCurrentTimeMillisFromYYYYMMDD(medicineSSPA
                        .getMargenInicio()))
                .mMedicationCode(medicineSSPA.getCodigoMedicamento())
                .mRegistration(medicineSSPA.getMatricula())
                .mStateId(medicineSSPA.getIdEstado())
                .mHistoricList(mHistoricalDomainMapper
                        .map(medicineSSPA.getListHistorico()))
                .mPosology(new PosologyModelDomain.Builder()
                        .mUnits(medicineSSPA.getPosologia().getUnitNumber())
                        .mPeriods(medicineSSPA.getPosologia().getMinPeriodicityFill())
                        .mUnitText(medicineSSPA.getPosologia().getUnitType())
                        .mUnitId(medicineSSPA.getPosologia().getUnitType())
                        .mPeriodText(medicineSSPA.getPosologia().getPediodicityTime())
                        .mPeriodId(medicineSSPA.getPosologia().getPediodicityTime())
                        .mDescription(medicineSSPA.getPosologia().getDescription())
                        .mInstructions(medicineSSPA.getPosologia().getIntructions())
                        .build())
                .build();
    }

    /**
     * Reverse transformation: Transform model domain to WS model
     *
     * @param medicineSSPAModelDomain the model domain to transform
     * @return the JSON model
     */
    @Override
    protected MedicineSSPA untransform(MedicineSSPAModelDomain medicineSSPAModelDomain) {
        return null;
    }
}
