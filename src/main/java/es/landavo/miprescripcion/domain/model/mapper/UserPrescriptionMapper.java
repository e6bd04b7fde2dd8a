/*
 * Converts between the stored prescription model and the user-facing prescription model in both
 * directions. The forward path flattens the prescription's fields into one user model and reduces
 * its SSPA part to a flag. The reverse path rebuilds a prescription whose SSPA or user signup part
 * is filled according to that flag, with fixed defaults for fields the user model does not carry.
 */
package es.landavo.miprescripcion.domain.model.mapper;

import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionSSPASignupModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionUserSignupModelDomain;
import es.landavo.miprescripcion.domain.model.UserPrescriptionModelDomain;

public class UserPrescriptionMapper extends Mapper<PrescriptionModelDomain, UserPrescriptionModelDomain> {

    public UserPrescriptionMapper() { }

    @Override
    protected UserPrescriptionModelDomain transform(PrescriptionModelDomain from) {
        // A prescription counts as SSPA exactly when getSSPA is non-null. The id is narrowed to
        // int by a plain cast, so an id outside the int range does not come through unchanged.
        return new UserPrescriptionModelDomain.Builder()
                .mSPPA(from.getSSPA() != null)
                .mPrescriptionID((int) from.getId())
                .mObservations(from.getObservations())
                .mNationalCode(from.getNationalCode())
                .mInitialDate(from.getInitialDate())
                .mEndDate(from.getEndDate())
                .mRegistration(from.getRegistration())
                .mAlerts(from.getAlert())
                .mDescripcionMedicamento(from.getDescription())
                .mCodigoMedicamento(from.getNationalCode())
                .mDescripcionMedicamento(from.getDescription())
                .build();
    }

    @Override
    protected PrescriptionModelDomain untransform(UserPrescriptionModelDomain from) {
        // Exactly one of the SSPA and user parts is built, chosen by isSPPA, and the other is set
        // to null. Both branches read getPosology(), so the user model must carry a posology or
        // this call throws NullPointerException. Way, prospect URL and pharmaceutical form default
        // to empty strings, driving danger to false, and the state id and initial margin to zero.
        return new PrescriptionModelDomain.Builder()
                .mAlert(from.getAlerts())
                .mEndDate(from.getEndDate())
                .mId(from.getPrescriptionID())
                .mInitialDate(from.getInitialDate())
                .mObservations(from.getObservations())
                .mSSPA(from.isSPPA() ?
                        new PrescriptionSSPASignupModelDomain.Builder()
                        .mRegistration(from.getRegistration())
                        .mIdState(0)
                        .mDescription(from.getPosology().getDescription())
                        .mPosology(from.getPosology().getDescription())
                        .mInstrucitons(from.getPosology().getInstructions())
                        .mNationalCode(from.getNationalCode())
                        .mWay("")
                        .mDrivingDanger(false)
                        .mProspectURL("")
                        .mInitialDate(from.getInitialDate())
                        .mEndDate(from.getEndDate())
                        .mInitialMargin(0L)
                        .mDescription(from.getDescripcionMedicamento())
                        .build() : null)
               .mUser(!from.isSPPA() ?
                       new PrescriptionUserSignupModelDomain.Builder()
                       .mNationalCode(from.getNationalCode())
                       .mDescription(from.getPosology().getDescription())
                       .mWay("")
                       .mDrivingDanger(false)
                       .mProspectURL("")
                       .mInitialDate(from.getInitialDate())
                       .mEndDate(from.getEndDate())
                       .mPharmaceuticalForm("")
                       .mDescription(from.getDescripcionMedicamento())
                       .build() : null)
                .build();
    }
}
