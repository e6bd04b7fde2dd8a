/*
 * Holds one prescription as the user sees it: identifier, SPPA flag, national code, posology,
 * start and end dates as longs, observations, alerts, registration, and medicine description and
 * code. Builder gathers most of these through chained methods, and build() passes them to the
 * private constructor, which applies them through the setters. The state id, the state description
 * and the historic list have no builder methods, so callers set them on the built object.
 */
package es.landavo.miprescripcion.domain.model;

import java.util.List;

public class UserPrescriptionModelDomain {
	private int mPrescriptionID;
	private boolean mSPPA;
	private String mNationalCode;
	private PosologyModelDomain mPosology;
	private long mInitialDate;
	private long mEndDate;
	private String mObservations;
	private AlertModelDomain mAlerts;
	private String mRegistration;
	/**
	 * Raw list of history entries; no element type is enforced, and it stays null until
	 * setListHistoric is called.
	 */
	private List mListHistoric;
	private int idEstado;
	private String mDescripcionEstado;
	private String mDescripcionMedicamento;
	private String mCodigoMedicamento;
	private boolean esMarcaComercial;


	/**
	 * Sets twelve of the fifteen fields; idEstado stays 0, and mDescripcionEstado and
	 * mListHistoric stay null until their setters run.
	 */
	private UserPrescriptionModelDomain(Builder builder) {
		setPrescriptionID(builder.mPrescriptionID);
		setSPPA(builder.mSPPA);
		setNationalCode(builder.mNationalCode);
		setInitialDate(builder.mInitialDate);
		setEndDate(builder.mEndDate);
		setObservations(builder.mObservations);
		setAlerts(builder.mAlerts);
		setRegistration(builder.mRegistration);
		setPosology(builder.mPosology);
		setDescripcionMedicamento(builder.mDescripcionMedicamento);
		setEsMarcaComercial(builder.esMarcaComercial);
		setCodigoMedicamento(builder.mCodigoMedicamento);
	}

	public int getPrescriptionID() {
		return mPrescriptionID;
	}

	public void setPrescriptionID(int mPrescriptionID) {
		this.mPrescriptionID = mPrescriptionID;
	}

	public PosologyModelDomain getPosology() {
		return mPosology;
	}

	public void setPosology(PosologyModelDomain mPosology) {
		this.mPosology = mPosology;
	}

	public boolean isSPPA() {
		return mSPPA;
	}

	public void setSPPA(boolean SPPA) {
		this.mSPPA = SPPA;
	}

	public String getNationalCode() {
		return mNationalCode;
	}

	public void setNationalCode(String nationalCode) {
		this.mNationalCode = nationalCode;
	}

	/**
	 * Dates are plain longs; nothing in this class checks that the initial date comes before the
	 * end date.
	 */
	public long getInitialDate() {
		return mInitialDate;
	}

	public void setInitialDate(long initialDate) {
		this.mInitialDate = initialDate;
	}

	public long getEndDate() {
		return mEndDate;
	}

	public void setEndDate(long endDate) {
		this.mEndDate = endDate;
	}

	public String getObservations() {
		return mObservations;
	}

	public void setObservations(String observations) {
		this.mObservations = observations;
	}

	public AlertModelDomain getAlerts() {
		return mAlerts;
	}

	public void setAlerts(AlertModelDomain alerts) {
		this.mAlerts = alerts;
	}

	public String getRegistration() {
		return mRegistration;
	}

	public void setRegistration(String registration) {
		this.mRegistration = registration;
	}

	public void setIdEstado(int idEstado) {
		this.idEstado = idEstado;
	}

	public void setDescripcionEstado(String descripcionEstado) {
		this.mDescripcionEstado = descripcionEstado;
	}

	public void setEsMarcaComercial(boolean esMarcaComercial) {
		this.esMarcaComercial = esMarcaComercial;
	}

	public String getDescripcionMedicamento() {
		return mDescripcionMedicamento;
	}

	public void setDescripcionMedicamento(String descripcionMedicamento) {
		this.mDescripcionMedicamento = descripcionMedicamento;
	}

	public void setCodigoMedicamento(String codigoMedicamento) {
		this.mCodigoMedicamento = codigoMedicamento;
	}

	public void setListHistoric(List mListHistoric) {
		this.mListHistoric = mListHistoric;
	}

	/**
	 * Mirrors the fields the constructor copies; any value left unset keeps its Java default (0,
	 * false or null), so for example an unset mEndDate reaches the model as 0.
	 */
	public static final class Builder {

		private int mPrescriptionID;
		private boolean mSPPA;
		private String mNationalCode;
		private PosologyModelDomain mPosology;
		private long mInitialDate;
		private long mEndDate;
		private String mObservations;
		private AlertModelDomain mAlerts;
		private String mRegistration;
		private String mDescripcionMedicamento;
		private String mCodigoMedicamento;
		private boolean esMarcaComercial;

		public Builder mDescripcionMedicamento(String val) {
			mDescripcionMedicamento = val;
			return this;
		}

		public Builder mCodigoMedicamento(String val) {
			mCodigoMedicamento = val;
			return this;
		}

		public Builder mPrescriptionID(int val) {
			mPrescriptionID = val;
			return this;
		}

		public Builder mPosology(PosologyModelDomain val) {
			mPosology = val;
			return this;
		}

		public Builder mSPPA(boolean val) {
			mSPPA = val;
			return this;
		}

		public Builder mNationalCode(String val) {
			mNationalCode = val;
			return this;
		}

		public Builder mInitialDate(long val) {
			mInitialDate = val;
			return this;
		}

		public Builder mEndDate(long val) {
			mEndDate = val;
			return this;
		}

		public Builder mObservations(String val) {
			mObservations = val;
			return this;
		}

		public Builder mAlerts(AlertModelDomain val) {
			mAlerts = val;
			return this;
		}

		public Builder mRegistration(String val) {
			mRegistration = val;
			return this;
		}

		/**
		 * Each call creates a new model from the builder's current values, so one builder can
		 * produce several instances that share the same posology and alerts objects.
		 */
		public UserPrescriptionModelDomain build() {
			return new UserPrescriptionModelDomain(this);
		}
	}
}
