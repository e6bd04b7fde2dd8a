/*
 * Pairs a display text with a code, both given through a nested chained Builder; the text can
 * change later through setText, while the code has no setter and stays fixed once built.
 */
package es.landavo.miprescripcion.pres.model;

public class ListItemViewModel {

    private String mText;
    private String mCode;

    private ListItemViewModel(Builder builder) {
        setText(builder.mText);
        mCode = builder.mCode;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        this.mText = text;
    }

    public String getCode() {
        return mCode;
    }

    /**
     * Returns only the text, so anything that renders the item as a string shows it without the
     * code; a null text gives null.
     */
    @Override
    public String toString() {
        return mText;
    }

    public static final class Builder {
        private String mText;
        private String mCode;

        public Builder() {
        }

        public Builder mText(String val) {
            mText = val;
            return this;
        }

        public Builder mCode(String val) {
            mCode = val;
            return this;
        }

        public ListItemViewModel build() {
            return new ListItemViewModel(this);
        }
    }
}
