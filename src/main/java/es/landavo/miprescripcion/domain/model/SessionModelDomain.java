/*
 * Holds the data of one logged-in session: authorization, the user's names and age, identifiers,
 * login origin, an expiry value and a map of prescriptions keyed by string. Instances come from
 * Builder.build(), which passes the builder to the private constructor, and the constructor copies
 * each builder field in through its setter. Food habits are not among those fields and are
 * attached afterwards with setFoodHabits. Prescriptions are then read, added and replaced in place
 * through the map.
 */
package es.landavo.miprescripcion.domain.model;

import java.util.Map;

public class SessionModelDomain {

	private String mAuthorization;
	private String mName;
	private String mSurname1;
	private String mSurname2;
	private int mAge;
	private String mNuhsa;
	private String mPicture;
	private String mAlias;
	private int mLoginFrom;
	private long mExpireDate;
	/**
	 * Raw map whose values the getters cast to PrescriptionModelDomain, so every entry supplied
	 * through setPrescription must be of that type or the cast fails when it is read.
	 */
	private Map mPrescription;
	private FoodHabitModelDomain mFoodHabits;
	private boolean mThereIsRenewedPrescription;

	private SessionModelDomain(Builder builder) {
		setAuthorization(builder.mAuthorization);
		setName(builder.mName);
		setSurname1(builder.mSurname1);
		setSurname2(builder.mSurname2);
		setAge(builder.mAge);
		setNuhsa(builder.mNuhsa);
		setPicture(builder.mPicture);
		setAlias(builder.mAlias);
		setLoginFrom(builder.mLoginFrom);
		setExpireDate(builder.mExpireDate);
		setPrescription(builder.mPrescription);
		setThereIsRenewedPrescription(builder.mThereIsRenewedPrescription);
	}

	public void setAuthorization(String mAuthorization) {
		this.mAuthorization = mAuthorization;
	}

	public String getName() {
		return mName;
	}

	public void setName(String mName) {
		this.mName = mName;
	}

	/**
	 * Joins the two surnames with one space, e.g. "Perez" and "Ruiz" give "Perez Ruiz"; under Java
	 * string concatenation a null part shows up as the text null.
	 */
	public String getSurname() {
		return mSurname1+" "+mSurname2;
	}

	public String getSurname1() {
		return mSurname1;
	}

	public void setSurname1(String mSurname) {
		this.mSurname1 = mSurname;
	}

	public String getSurname2() {
		return mSurname2;
	}

	public void setSurname2(String mSurname) {
		this.mSurname2 = mSurname;
	}


	public int getAge() {
		return mAge;
	}

	public void setAge(int mAge) {
		this.mAge = mAge;
	}

	public String getNuhsa() {
		return mNuhsa;
	}

	public void setNuhsa(String mNuhsa) {
		this.mNuhsa = mNuhsa;
	}

	public String getPicture() {
		return mPicture;
	}

	public void setPicture(String mPicture) {
		this.mPicture = mPicture;
	}

	public String getAlias() {
		return mAlias;
	}

	public void setAlias(String mAlias) {
		this.mAlias = mAlias;
	}

	public void setLoginFrom(int mLoginFrom) {
		this.mLoginFrom = mLoginFrom;
	}

	public void setExpireDate(long mExpireDate) {
		this.mExpireDate = mExpireDate;
	}


	public Map<String, PrescriptionModelDomain> getPrescriptions() {
		return mPrescription;
	}

	public PrescriptionModelDomain getPrescription(String id) {
		return (PrescriptionModelDomain) mPrescription.get(id);
	}

	/**
	 * Inserts or replaces the entry under key and returns what Map.put returns: the prescription
	 * previously stored there, or null if the key was absent.
	 */
	public PrescriptionModelDomain addUpdatePrescription(String key, PrescriptionModelDomain value) {
		return (PrescriptionModelDomain) mPrescription.put(key, value);
	}

	public void setPrescription(Map prescriptions) {
		mPrescription = prescriptions;
	}

	public void setFoodHabits(FoodHabitModelDomain foodHabit) {
		mFoodHabits = foodHabit;
	}

	public FoodHabitModelDomain getFoodHabits() {
		return mFoodHabits;
	}

	public void setThereIsRenewedPrescription(boolean mThereIsRenewedPrescription) {
		this.mThereIsRenewedPrescription = mThereIsRenewedPrescription;
	}

	public static final class Builder {

		private String mAuthorization;
		private String mName;
		private String mSurname1;
		private String mSurname2;
		private int mAge;
		private String mNuhsa;
		private String mPicture;
		private String mAlias;
		private int mLoginFrom;
		private long mExpireDate;
		private Map mPrescription;
		private boolean mThereIsRenewedPrescription;

		public SessionModelDomain build() {
			return new SessionModelDomain(this);
		}
	}
}
