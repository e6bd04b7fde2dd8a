/*
 * Holds one medicine entry with its registration, codes, posology, dates and state, filled by the
 * nested Builder whose values the private constructor copies in through the setters. Setting the
 * historic list, whether during build() or later, sorts those history entries newest first and
 * derives summary values from them. These are the latest dispensation, renewal and prescription,
 * plus the posology text, instructions, description and national code to show as the most recent.
 * An entry with neither a prescription nor a renewal counts as a dispensation. The derived getters
 * return null until a non-empty list has been set.
 */
package es.landavo.miprescripcion.domain.model;

import java.util.Collections;
import java.util.List;

public class MedicineSSPAModelDomain {

    // Fields
    private String mRegistration;
    private String mMedicationCode;
    private String mDescription;
    private boolean mCommercialBrand;
    private PosologyModelDomain mPosology;
    private long mInitialDate;
    private long mEndDate;
    private String mDescriptionState;
    private int mStateId;
    private long mInitialMargin;
    /**
     * Raw list whose elements are cast to HistoricalModelDomain when sorted and scanned, so any
     * other element type fails with a ClassCastException.
     */
    private List mHistoricList = null;

    /**
     * The list goes through setHistoricList rather than straight into the field, so build() also
     * computes the derived last-event values at construction time.
     */
    private MedicineSSPAModelDomain(Builder builder) {
        setRegistration(builder.mRegistration);
        setMedicationCode(builder.mMedicationCode);
        setDescription(builder.mDescription);
        setCommercialBrand(builder.mCommercialBrand);
        setPosology(builder.mPosology);
        setInitialDate(builder.mInitialDate);
        setEndDate(builder.mEndDate);
        setDescriptionState(builder.mDescriptionState);
        setStateId(builder.mStateId);
        setInitialMargin(builder.mInitialMargin);
        setHistoricList(builder.mHistoricList);
    }

    public String getRegistration() {
        return mRegistration;
    }

    public void setRegistration(String registration) {
        this.mRegistration = registration;
    }

    public String getMedicationCode() {
        return mMedicationCode;
    }

    public void setMedicationCode(String medicationCode) {
        this.mMedicationCode = medicationCode;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public boolean isCommercialBrand() {
        return mCommercialBrand;
    }

    public void setCommercialBrand(boolean commercialBrand) {
        mCommercialBrand = commercialBrand;
    }

    public PosologyModelDomain getPosology() {
        return mPosology;
    }

    public void setPosology(PosologyModelDomain posology) {
        this.mPosology = posology;
    }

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

    public String getDescriptionState() {
        return mDescriptionState;
    }

    public void setDescriptionState(String descriptionState) {
        this.mDescriptionState = descriptionState;
    }

    public int getStateId() {
        return mStateId;
    }

    public void setStateId(int _stateId) {
        this.mStateId = _stateId;
    }

    public long getInitialMargin() {
        return mInitialMargin;
    }

    public void setInitialMargin(long initialMargin) {
        this.mInitialMargin = initialMargin;
    }

    public List getHistoricList() {
        return mHistoricList;
    }

    /**
     * Stores the reference, then sorts that same list in place and derives the last-event fields,
     * so the caller's list order changes. The derived fields are never cleared here, so a later
     * call only fills those that are still null.
     */
    public void setHistoricList(List mHistoricList) {
        this.mHistoricList = mHistoricList;
        setHistoricalItems(mHistoricList);
    }

    public HistoricalModelDomain getLastRenewal() {
        return mLastRenewal;
    }

    public HistoricalModelDomain getLastPrescription() {
        return mLastPrescription;
    }

    public HistoricalModelDomain getLastDispensation() {
        return mLastDispensation;
    }

    public String getLastPosology() {
        return mLastPosology;
    }

    public String getLastDescription() {
        return mLastDescription;
    }

    /**
     * Returns the same field as getLastInstructions below.
     */
    public String getlastInstructions() {
        return mLastInstructions;
    }

    public String getLastInstructions() {
        return mLastInstructions;
    }

    public String getLastNationalCode() {
        return mLastNationalCode;
    }

    /**
     * Derived by setHistoricalItems: each holds the newest entry of its kind, or null if the list
     * had none.
     */
    private HistoricalModelDomain mLastRenewal;
    private HistoricalModelDomain mLastPrescription;
    private HistoricalModelDomain mLastDispensation;
    /**
     * Entry with the earliest event date, taken from the end of the list after sorting.
     */
    private HistoricalModelDomain mFirstHistorical;
    /**
     * Posology description and instructions come from the newest renewal when one exists.
     * Otherwise they come from the newest prescription.
     */
    private String mLastPosology;
    private String mLastDescription;
    private String mLastInstructions;
    private String mLastNationalCode;

    /**
     * Sorts the list newest first, then scans it once, keeping the first dispensation, renewal and
     * prescription it meets, so each is the newest of its kind. Null or empty input returns at
     * once and leaves every derived field unchanged.
     */
    private void setHistoricalItems(List historicList) {
        if (historicList == null || historicList.size() <= 0) {
            return;
        }

        // Newest events first
        Collections.sort(historicList, (o1, o2) -> {
            // The comparator returns -1 when o1 is newer, 0 on equal dates and 1 otherwise, which
            // gives descending order. For example, event dates 5, 9, 7 sort to 9, 7, 5, and
            // entries with equal dates keep their relative order because Collections.sort is
            // stable.
            int result = 1;
            if (((HistoricalModelDomain) o1).getEventDate() > ((HistoricalModelDomain) o2).getEventDate())
            {
                result = -1;
            }
            else if (((HistoricalModelDomain) o1).getEventDate() == ((HistoricalModelDomain) o2).getEventDate())
            {
                result = 0;
            }
            return result;
        });

        // The list is now descending, so the last element has the earliest date; in the 9, 7, 5
        // example that is the entry dated 5.
        mFirstHistorical = (HistoricalModelDomain)historicList.get(historicList.size() - 1);

        for (HistoricalModelDomain item : (List<HistoricalModelDomain>)historicList) {

            if (item != null) {
                item.getDispensationModelDomain();
            }
            // Only the first matching entry met, the newest, is kept. Its description and medicine
            // code are assigned unconditionally, so they replace values that a newer renewal or
            // prescription set earlier in the scan.
            if ((item != null && (item.getPrescription() == null && item.getRenewalModelDomain() == null) &&
                    mLastDispensation == null)) {

                mLastDispensation = item;
                mLastDescription = item.getMedicineDescription();
                mLastNationalCode = mLastDispensation.getMedicineCode();
            }
            else if (mLastRenewal == null && item.getRenewalModelDomain() != null){
                mLastRenewal = item;
                mLastPosology = item.getRenewalModelDomain().getPosology().getDescription();
                mLastInstructions = mLastRenewal.getRenewalModelDomain().getPosology().getInstructions();
                // Falls back to the renewal's description only while no newer entry has supplied a
                // non-empty one.
                if (mLastDescription == null || mLastDescription.isEmpty()){
                    mLastDescription = mLastRenewal.getMedicineDescription();
                }
                // The national code is taken from the renewal only when it is a commercial brand;
                // otherwise it stays null or empty for a later entry to fill.
                if (mLastNationalCode == null || mLastNationalCode.isEmpty()){
                    if (mLastRenewal.isCommercialBrand()) {
                        mLastNationalCode = mLastRenewal.getMedicineCode();
                    }
                }
            }
            else if (mLastPrescription == null && item.getPrescription() != null){
                mLastPrescription = item;
                if (mLastPosology == null || mLastPosology.isEmpty()) {
                    mLastPosology = mLastPrescription.getPrescription().getPosology().getDescription();
                }
                if (mLastInstructions == null || mLastInstructions.isEmpty()) {
                    mLastInstructions = mLastPrescription.getPrescription().getPosology().getInstructions();
                }
                if (mLastDescription == null || mLastDescription.isEmpty()){
                    mLastDescription = mLastPrescription.getMedicineDescription();
                }

                if (mLastNationalCode == null || mLastNationalCode.isEmpty()){
                    if (mLastPrescription.isCommercialBrand()) {
                        mLastNationalCode = mLastPrescription.getMedicineCode();
                    }
                }
            }
        }
    }

    /**
     * <b>Builder class.</b>
     * Remember to update this builder when a new field is added.
     */
    public static final class Builder {

        // fields
        private String mRegistration;
        /**
         * Builder copies of the model fields; any left unset stay at their Java defaults (null,
         * false or 0) until build().
         */
        private String mMedicationCode;
        private String mDescription;
        private boolean mCommercialBrand;
        private PosologyModelDomain mPosology;
        private long mInitialDate;
        private long mEndDate;
        private String mDescriptionState;
        private int mStateId;
        private long mInitialMargin;
        private List mHistoricList;

        /**
         * Sets registration.
         *
         * @param registration the new registration
         * @return this builder
         */
        public Builder mRegistration(String registration){
            this.mRegistration = registration;
            return this;
        }

        /**
         * Sets medication code.
         *
         * @param medicationCode the new medication code
         * @return this builder
         */
        public Builder mMedicationCode(String medicationCode){
            this.mMedicationCode = medicationCode;
            return this;
        }

        /**
         * Sets description.
         *
         * @param description the new description
         * @return this builder
         */
        public Builder mDescription(String description){
            this.mDescription = description;
            return this;
        }

        /**
         * Sets commercial brand.
         *
         * @param commercialBrand the new commercial brand
         * @return this builder
         */
        public Builder mCommercialBrand(boolean commercialBrand){
            this.mCommercialBrand = commercialBrand;
            return this;
        }

        /**
         * Sets posology.
         *
         * @param posology the new posology
         * @return this builder
         */
        public Builder mPosology(PosologyModelDomain posology){
            this.mPosology = posology;
            return this;
        }

        /**
         * Sets initial date.
         *
         * @param initialDate the new initial date
         * @return this builder
         */
        public Builder mInitialDate(long initialDate){
            this.mInitialDate = initialDate;
            return this;
        }

        /**
         * Sets end date.
         *
         * @param endDate the new end date
         * @return this builder
         */
        public Builder mEndDate(long endDate){
            this.mEndDate = endDate;
            return this;
        }

        /**
         * Sets description state.
         *
         * @param descriptionState the new description state
         * @return this builder
         */
        public Builder mDescriptionState(String descriptionState){
            this.mDescriptionState = descriptionState;
            return this;
        }

        /**
         * Sets state id.
         *
         * @param stateId the new state id
         * @return this builder
         */
        public Builder mStateId(int stateId){
            this.mStateId = stateId;
            return this;
        }

        /**
         * Sets initial margin.
         *
         * @param initialMargin the new initial margin
         * @return this builder
         */
        public Builder mInitialMargin(long initialMargin){
            this.mInitialMargin = initialMargin;
            return this;
        }

        /**
         * Keeps the reference only; sorting and derivation happen when build() hands it to the
         * model, which reorders this same list.
         */
        public Builder mHistoricList(List historicList){
            this.mHistoricList = historicList;
            return this;
        }

        /**
         * Each call creates a new model from the current values, so several instances built from
         * one builder share the same list and posology references.
         */
        public MedicineSSPAModelDomain build() {
            return new MedicineSSPAModelDomain(this);
        }
    }
}
