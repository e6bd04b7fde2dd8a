/*
 * Converts one ListHistorico record into a HistoricalModelDomain. Each nested object is passed to
 * its own mapper, injected through the constructor. Plain fields are copied directly, and the
 * event date goes through DateUtils. The dispensation, prescription and renewal sub-objects each
 * go to their own mapper's map(), so changes to how those nested shapes are converted belong in
 * those mappers, not here.
 */
package es.landavo.miprescripcion.data.net.sspa.mapper;

import es.landavo.miprescripcion.data.net.sspa.model.ListHistorico;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.HistoricalModelDomain;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import javax.inject.Inject;

public class HistoricalDomainMapper extends Mapper<ListHistorico, HistoricalModelDomain> {

    private final DateUtils mDateUtils;
    private final DispensationDomainMapper mDispensationDomainMapper;
    private final PrescriptionDomainMapper mPrescriptionDomainMapper;
    private final RenewalDomainMapper mRenewalDomainMapper;

    /**
     * All four collaborators are final and assigned only here, so the mapper keeps no per-record
     * state between transform calls.
     */
    @Inject
    public HistoricalDomainMapper(DateUtils dateUtils,
                                  DispensationDomainMapper dispensationDomainMapper,
                                  PrescriptionDomainMapper prescriptionDomainMapper,
                                  RenewalDomainMapper renewalDomainMapper){
        mDateUtils = dateUtils;
        mDispensationDomainMapper = dispensationDomainMapper;
        mPrescriptionDomainMapper = prescriptionDomainMapper;
        mRenewalDomainMapper = renewalDomainMapper;
    }

    /**
     * Transform JSON model to model domain
     *
     * @param listHistorico the JSON model to transform
     * @return the model domain
     */
    @Override
    protected HistoricalModelDomain transform(ListHistorico listHistorico) {

        // Every builder step reads a getter from listHistorico, so a null argument throws
        // NullPointerException at isEsMarcaComercial() before any nested mapper runs. The order of
        // the builder calls does not matter, because each step sets an independent field.
        // mEventDate holds whatever getCurrentTimeMillisFromYYYYMMDD returns for getFechaEvento().
        return new HistoricalModelDomain.Builder()
                .mCommercialBrand(listHistorico.isEsMarcaComercial())
                .mDispensation(mDispensationDomainMapper.map(listHistorico.getDispensacion()))
                .mMedicineDescription(listHistorico.getDescripcionMedicamento())
                .mPrescription(mPrescriptionDomainMapper.map(listHistorico.getPrescripcion()))
                .mRenewal(mRenewalDomainMapper.map(listHistorico.getRenovacion()))
                .mMedicineCode(listHistorico.getCodigoMedicamento())
                .mEventDate(mDateUtils
                        .getCurrentTimeMillisFromYYYYMMDD(listHistorico.getFechaEvento()))
                .build();
    }

    /**
     * Reverse transformation: Transform model domain to WS model
     *
     * @param historicalModelDomain the model domain to transform
     * @return the JSON model
     */
    @Override
    protected ListHistorico untransform(HistoricalModelDomain historicalModelDomain) {
        return null;
    }
}
