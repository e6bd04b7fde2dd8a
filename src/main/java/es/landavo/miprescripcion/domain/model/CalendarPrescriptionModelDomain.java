/*
 * Pairs a prescription with a take record; the Builder sets only the prescription, so the take
 * record stays null until setTakeRecord is called.
 */
package es.landavo.miprescripcion.domain.model;

public class CalendarPrescriptionModelDomain {

    private PrescriptionModelDomain mPrescription;
    /**
     * Not part of the builder; it is filled later through setTakeRecord and can be replaced at any
     * time.
     */
    private TakeRecordModelDomain mTakeRecord;

    /**
     * Private, so instances are created only through Builder.build().
     */
    private CalendarPrescriptionModelDomain(Builder builder) {
        setPrescription(builder.mPrescription);
    }

    public void setPrescription(PrescriptionModelDomain prescription) {
        this.mPrescription = prescription;
    }

    public PrescriptionModelDomain getPrescription() {
        return mPrescription;
    }

    public void setTakeRecord(TakeRecordModelDomain takeRecord) {
        mTakeRecord = takeRecord;
    }

    public TakeRecordModelDomain getTakeRecord() {
        return mTakeRecord;
    }

    public static final class Builder {
        private PrescriptionModelDomain mPrescription;

        public Builder() {
        }

        public Builder mPrescription(PrescriptionModelDomain val) {
            mPrescription = val;
            return this;
        }

        public CalendarPrescriptionModelDomain build() {
            return new CalendarPrescriptionModelDomain(this);
        }
    }
}
