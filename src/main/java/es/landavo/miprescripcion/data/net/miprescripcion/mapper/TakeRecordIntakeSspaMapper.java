/*
 * Converts between MPTomasSSPAModelDomain records and TakeRecordModelDomain in both directions,
 * with DateUtils turning formatted date strings into milliseconds and back. It follows
 * TakeRecordIntakeMapper, except that the source carries an isNoTomada boolean and done is its
 * negation.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import androidx.annotation.Nullable;

import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.MPTomasSSPAModelDomain;
import es.landavo.miprescripcion.domain.model.TakeRecordModelDomain;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import javax.inject.Inject;

public class TakeRecordIntakeSspaMapper extends Mapper<MPTomasSSPAModelDomain, TakeRecordModelDomain> {
    private final DateUtils mDateUtils;

    @Inject
    public TakeRecordIntakeSspaMapper(DateUtils dateUtils) {
        mDateUtils = dateUtils;
    }

    @Override
    protected TakeRecordModelDomain transform(@Nullable MPTomasSSPAModelDomain MPTomasModelDomain) {
        return new TakeRecordModelDomain.Builder()
                .prescriptionID(String.valueOf(MPTomasModelDomain.getIdPrescripcion()))
                .mTakeID(MPTomasModelDomain.getIdToma())
                .mDate(mDateUtils.getCurrentTimeMillisFromYYYYMMDDHHMM(MPTomasModelDomain.getFecha()))
                .mDone(!MPTomasModelDomain.isNoTomada())
                .build();
    }

    @Override
    protected MPTomasSSPAModelDomain untransform(@Nullable TakeRecordModelDomain takeRecordModelDomain) {

        return new MPTomasSSPAModelDomain.Builder()
                .mIdPrescripcion(Integer.valueOf(takeRecordModelDomain.getPrescriptionID()))
                .mFecha(mDateUtils.getFormatYYYYMMDDHHMM(takeRecordModelDomain.getDate()))
                .mIdToma((int)takeRecordModelDomain.getTakeID())
                .mNoTomada(!takeRecordModelDomain.isDone())
                .build();
    }
}
