/*
 * Carries a user's profile: photo, alias, name, surname, nick, card number, age, a validity
 * timestamp and food habits. Builder collects values through chained methods, and build() hands
 * the builder to the private constructor, which routes each value through the matching public
 * setter. After construction, the setters change the fields in place.
 */
package es.landavo.miprescripcion.domain.model;

public class UserDataDomainModel {
	private String mPhoto;
	private String mAlias;
	private String mName;
	private String mSurname;
	private String mNick;
	private String mCardNumber;
	private int mAge;
	private long mValidityTimestamp;
	/**
	 * Package-private, unlike the other fields, so classes in this package can read or write it
	 * directly as well as through getFoodHabits and setFoodHabits.
	 */
	FoodHabitModelDomain mFoodHabits;

	/**
	 * Every value passes through its setter, so any logic placed in a setter also applies at
	 * construction time.
	 */
	private UserDataDomainModel(Builder builder) {
		setPhoto(builder.mPhoto);
		setAlias(builder.mAlias);
		setName(builder.mName);
		setSurname(builder.mSurname);
		setNick(builder.mNick);
		setCardNumber(builder.mCardNumber);
		setAge(builder.mAge);
		setValidityTimestamp(builder.mValidityTimestamp);
		setFoodHabits(builder.mFoodHabits);
	}

	public String getPhoto() {
		return mPhoto;
	}

	public void setPhoto(String mPhoto) {
		this.mPhoto = mPhoto;
	}

	public String getAlias() {
		return mAlias;
	}

	public void setAlias(String mAlias) {
		this.mAlias = mAlias;
	}

	public FoodHabitModelDomain getFoodHabits() {
		return mFoodHabits;
	}

	public void setFoodHabits(FoodHabitModelDomain mFoodHabits) {
		this.mFoodHabits = mFoodHabits;
	}

	public String getName() {
		return mName;
	}

	public void setName(String mName) {
		this.mName = mName;
	}

	public String getSurname() {
		return mSurname;
	}

	public void setSurname(String mSurname) {
		this.mSurname = mSurname;
	}

	public void setNick(String mNick) {
		this.mNick = mNick;
	}

	public String getCardNumber() {
		return mCardNumber;
	}

	public void setCardNumber(String mCardNumber) {
		this.mCardNumber = mCardNumber;
	}

	public int getAge() {
		return mAge;
	}

	public void setAge(int mAge) {
		this.mAge = mAge;
	}

	public long getValidityTimestamp() {
		return mValidityTimestamp;
	}

	public void setValidityTimestamp(long validityTimestamp) {
		this.mValidityTimestamp = validityTimestamp;
	}

	/**
	 * Mutable builder: each method stores one value and returns the same builder for chaining, and
	 * every build() call makes a new instance from the values held at that moment.
	 */
	public static final class Builder {

		private String mPhoto;
		private String mAlias;
		private String mName;
		private String mSurname;
		private String mNick;
		private String mCardNumber;
		private int mAge;
		private long mValidityTimestamp;
		private FoodHabitModelDomain mFoodHabits;

		public Builder mPhoto(String val) {
			mPhoto = val;
			return this;
		}

		public Builder mAlias(String val) {
			mAlias = val;
			return this;
		}

		public Builder mName(String val) {
			mName = val;
			return this;
		}

		public Builder mSurname(String val) {
			mSurname = val;
			return this;
		}

		public Builder mNick(String val) {
			mNick = val;
			return this;
		}

		public Builder mCardNumber(String val) {
			mCardNumber = val;
			return this;
		}

		public Builder mAge(int val) {
			mAge = val;
			return this;
		}

		public Builder mFoodHabits(FoodHabitModelDomain val) {
			mFoodHabits = val;
			return this;
		}

		public UserDataDomainModel build() {
			return new UserDataDomainModel(this);
		}
	}
}
