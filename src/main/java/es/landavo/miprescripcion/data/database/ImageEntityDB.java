/*
 * Room entity for rows of image_table, keyed by a national code string with two further nullable
 * string columns, cardboard and tablet. Instances are made either through the no-argument
 * constructor plus setters, which is how the query code fills rows from a cursor, or through the
 * nested Builder, whose values pass through the same setters.
 */
package es.landavo.miprescripcion.data.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "image_table")
public class ImageEntityDB {

    @NonNull
    @PrimaryKey()
    @ColumnInfo(name = "national_code")
    private String mNationalCode = "";
    @ColumnInfo(name = "cardboard")
    private String mCardboard;
    @ColumnInfo(name = "tablet")
    private String mTablet;

    /**
     * Needed so the row-reading code can create an empty instance and then fill each column
     * through its setter.
     */
    public ImageEntityDB() {
    }


    public String getCardboard() {
        return mCardboard;
    }

    public void setCardboard(String catalogo) {
        this.mCardboard = catalogo;
    }

    public String getTablet() {
        return mTablet;
    }

    public void setTablet(String mTablet) {
        this.mTablet = mTablet;
    }

    @NonNull
    public String getNationalCode() {
        return mNationalCode;
    }

    public void setNationalCode(@NonNull String mNationalCode) {
        this.mNationalCode = mNationalCode;
    }

    /**
     * Copies the builder's fields as they stand, so a builder whose national code was never set
     * passes null here and replaces the field's initial value.
     */
    private ImageEntityDB(Builder builder) {
        setNationalCode(builder.mNationalCode);
        setCardboard(builder.mCardboard);
        setTablet(builder.mTablet);
    }

    public static final class Builder {
        private String mNationalCode;
        private String mCardboard;
        private String mTablet;

        public Builder() {
        }

        public Builder mNationalCode(String val) {
            mNationalCode = val;
            return this;
        }

        public Builder mCardboard(String val) {
            mCardboard = val;
            return this;
        }

        public Builder mTablet(String val) {
            mTablet = val;
            return this;
        }

        public ImageEntityDB build() {
            return new ImageEntityDB(this);
        }
    }
}
