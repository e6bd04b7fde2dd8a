/*
 * Converts between MPTomasModelDomain intake records and TakeRecordModelDomain in both directions.
 * Dates pass through DateUtils between formatted strings and milliseconds, and the prescription id
 * passes between int and String. The taken flag passes between an "s"/"n" string and a boolean.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import androidx.annotation.Nullable;

import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.MPTomasModelDomain;
import es.landavo.miprescripcion.domain.model.TakeRecordModelDomain;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import javax.inject.Inject;

public class TakeRecordIntakeMapper extends Mapper<MPTomasModelDomain, TakeRecordModelDomain> {
    private final DateUtils mDateUtils;

    @Inject
    public TakeRecordIntakeMapper(DateUtils dateUtils) {
        mDateUtils = dateUtils;
    }

    @Override
    protected TakeRecordModelDomain transform(@Nullable MPTomasModelDomain MPTomasModelDomain) {
        return new TakeRecordModelDomain.Builder()
                .prescriptionID(String.valueOf(MPTomasModelDomain.getIdPrescripcion()))
                .mTakeID(MPTomasModelDomain.getIdToma())
                .mDate(mDateUtils.getCurrentTimeMillisFromYYYYMMDDHHMM(MPTomasModelDomain.getFecha()))
                .mDone(MPTomasModelDomain.isTomada().equals("s"))
                .build();
    }

    @Override
    protected MPTomasModelDomain untransform(@Nullable TakeRecordModelDomain takeRecordModelDomain) {

        return new MPTomasModelDomain.Builder()
                .mIdPrescripcion(Integer.valueOf(takeRecordModelDomain.getPrescriptionID()))
                .mFecha(mDateUtils.getFormatYYYYMMDDHHMM(takeRecordModelDomain.getDate()))
                .mIdToma((int)takeRecordModelDomain.getTakeID())
                .mTomada(takeRecordModelDomain.isDone() ? "s" : "n")
                .build();
    }
}
