/*
 * Builds CreateUserPrescriptionModelData from a UserPrescriptionModelDomain, in the transform
 * direction only. Alerts go through the injected AlertDomainMapper's unmap and dates through
 * DateUtils, while the other fields copy straight across.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import es.landavo.miprescripcion.data.net.miprescripcion.model.AlertModelData;
import es.landavo.miprescripcion.data.net.miprescripcion.model.CreateUserPrescriptionModelData;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.UserPrescriptionModelDomain;
import es.landavo.miprescripcion.domain.utils.DateUtils;

public class CreateUserPrescriptionDomainMapper extends Mapper {

    private final AlertDomainMapper mAlertDomainMapper;
    private final DateUtils mDateUtils;

    /**
     * The cast picks the typed overload and avoids recursion; a wrong argument type throws
     * ClassCastException.
     */
    @Override
    protected Object transform(Object o) {
        return transform((UserPrescriptionModelDomain) o);
    }

    @Override
    protected Object untransform(Object o) {
        return untransform((CreateUserPrescriptionModelData) o);
    }

    public CreateUserPrescriptionDomainMapper(AlertDomainMapper alertDomainMapper, DateUtils dateUtils) {
        this.mAlertDomainMapper = alertDomainMapper;
        this.mDateUtils = dateUtils;
    }

    protected CreateUserPrescriptionModelData transform(UserPrescriptionModelDomain domain) {
        // The unmap result is cast to AlertModelData, so the alert mapper must return that type or
        // a ClassCastException follows. Both dates are formatted with getFormatYYYYMMDD, and
        // isSPPA feeds mIsSSPA.
        return new CreateUserPrescriptionModelData.Builder()
                .mAlerts((AlertModelData) mAlertDomainMapper.unmap(domain.getAlerts()))
                .mEndDate(mDateUtils.getFormatYYYYMMDD(domain.getEndDate()))
                .mInitialDate(mDateUtils.getFormatYYYYMMDD(domain.getInitialDate()))
                .mNationalCode(domain.getNationalCode())
                .mObservations(domain.getObservations())
                .mIdPrescription(domain.getPrescriptionID())
                .mRegistration(domain.getRegistration())
                .mIsSSPA(domain.isSPPA())
                .build();
    }

    protected UserPrescriptionModelDomain untransform(CreateUserPrescriptionModelData createUserPrescriptionModelData) {
        return null;
    }
}
