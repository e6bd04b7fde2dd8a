/*
 * Builds an UpdateUserPrescriptionModelData from a UserPrescriptionModelDomain, so unlike the
 * other mappers here, its transform runs from domain to data. It hands the alerts to
 * AlertDomainMapper's unmap and formats both dates with DateUtils. Both collaborators arrive
 * through the injected constructor.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import androidx.annotation.Nullable;

import es.landavo.miprescripcion.data.net.miprescripcion.model.AlertModelData;
import es.landavo.miprescripcion.data.net.miprescripcion.model.UpdateUserPrescriptionModelData;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.UserPrescriptionModelDomain;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import javax.inject.Inject;

public class UpdateUserPrescriptionDomainMapper extends Mapper<UserPrescriptionModelDomain, UpdateUserPrescriptionModelData> {
    private final AlertDomainMapper mAlertDomainMapper;
    private final DateUtils mDateUtils;

    @Inject
    public UpdateUserPrescriptionDomainMapper(AlertDomainMapper alertDomainMapper, DateUtils dateUtils) {
        mAlertDomainMapper = alertDomainMapper;
        mDateUtils = dateUtils;
    }

    @Override
    protected UpdateUserPrescriptionModelData transform(@Nullable UserPrescriptionModelDomain entity) {
        return new UpdateUserPrescriptionModelData.Builder()
                .mAlerts((AlertModelData) mAlertDomainMapper.unmap(entity.getAlerts()))
                .mEndDate(mDateUtils.getFormatYYYYMMDD(entity.getEndDate()))
                .mInitialDate(mDateUtils.getFormatYYYYMMDD(entity.getInitialDate()))
                .mNationalCode(entity.getNationalCode())
                .mObservations(entity.getObservations())
                .mIdPrescription(entity.getPrescriptionID())
                .mRegistration(entity.getRegistration())
                .mIsSSPA(entity.isSPPA())
                .build();
    }

    @Override
    protected UserPrescriptionModelDomain untransform(@Nullable UpdateUserPrescriptionModelData entity) {
        return null;
    }
}
