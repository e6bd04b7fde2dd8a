/*
 * Builds calendar entries from prescriptions: transform wraps a PrescriptionModelDomain in a new
 * CalendarPrescriptionModelDomain through its builder, and untransform gives back null, so this
 * mapper only works in the forward direction.
 */
package es.landavo.miprescripcion.domain.model.mapper;

import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.CalendarPrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.TakeRecordModelDomain;

public class CalendarPrescriptionMapper extends Mapper<PrescriptionModelDomain, CalendarPrescriptionModelDomain> {

    public CalendarPrescriptionMapper() {}

    /**
     * Pairs a prescription with one take record: the inherited single-argument map builds the
     * calendar model first, then the take is set on that result before it is returned.
     */
    public CalendarPrescriptionModelDomain map(PrescriptionModelDomain from, TakeRecordModelDomain take) {
        CalendarPrescriptionModelDomain prescription = map(from);
        prescription.setTakeRecord(take);

        return prescription;
    }

    @Override
    protected CalendarPrescriptionModelDomain transform(PrescriptionModelDomain from) {
       return new CalendarPrescriptionModelDomain.Builder()
               .mPrescription(from)
               .build();
    }

    @Override
    protected PrescriptionModelDomain untransform(CalendarPrescriptionModelDomain from) {
        return null;
    }
}
