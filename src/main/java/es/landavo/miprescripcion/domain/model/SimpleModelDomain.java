package es.landavo.miprescripcion.domain.model;

/**
 * A code with its display name and an optional value; the base of the simple catalogue entries
 * (units, periodicities) and the meal group of an intake.
 */
public class SimpleModelDomain {

    /**
     * All three start null and stay mutable; subclasses such as the periodicity fill them through
     * the public setters.
     */
    private String mCode;
    private String mName;
    private String mValue;

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }
}
