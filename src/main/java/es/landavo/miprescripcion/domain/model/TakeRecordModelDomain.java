/*
 * Records one take of a prescription: its id, a date as a long, whether it was done and the id of
 * the prescription it belongs to. It is built either through Builder or with the no-argument
 * constructor followed by setters, and clone() gives a shallow copy of all four fields.
 */
package es.landavo.miprescripcion.domain.model;

public class TakeRecordModelDomain implements Cloneable{
	long mTakeID;
	long mDate;
	boolean mDone;
	String prescriptionID;

	public TakeRecordModelDomain() {

	}

	private TakeRecordModelDomain(Builder builder) {
		setTakeID(builder.mTakeID);
		setDate(builder.mDate);
		setDone(builder.mDone);
		setPrescriptionID(builder.prescriptionID);
	}

	public long getTakeID() {
		return mTakeID;
	}

	/**
	 * Accepts an int that widens into the long field, so ids above Integer.MAX_VALUE cannot be set
	 * through this method.
	 */
	public void setTakeID(int mTakeID) {
		this.mTakeID = mTakeID;
	}

	public long getDate() {
		return mDate;
	}

	public void setDate(long mDate) {
		this.mDate = mDate;
	}

	public boolean isDone() {
		return mDone;
	}

	public void setDone(boolean mDone) {
		this.mDone = mDone;
	}

	public String getPrescriptionID() {
		return prescriptionID;
	}

	public void setPrescriptionID(String prescriptionID) {
		this.prescriptionID = prescriptionID;
	}

	/**
	 * Object.clone copies every field as it is; because the class implements Cloneable, the branch
	 * that prints the trace and returns null is not reached.
	 */
	@Override
	protected Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static final class Builder {

		private int mTakeID;
		private long mDate;
		private boolean mDone;
		private String prescriptionID;

		public Builder mTakeID(int val) {
			mTakeID = val;
			return this;
		}

		public Builder mDate(long val) {
			mDate = val;
			return this;
		}

		public Builder mDone(boolean val) {
			mDone = val;
			return this;
		}

		public Builder prescriptionID(String val) {
			prescriptionID = val;
			return this;
		}

		public TakeRecordModelDomain build() {
			return new TakeRecordModelDomain(this);
		}
	}


}
