/*
 * Maps one row of mp_tomas_sspa_table to a mutable object with the same id, prescription and text
 * date columns as the other toma table, but with a boolean notomada flag instead of a text one.
 * Room reads rows into it through the no-argument constructor and the setters. Callers can build
 * one with the nested Builder, whose build() passes itself to the private constructor.
 */
package es.landavo.miprescripcion.data.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "mp_tomas_sspa_table")
public class MpTomasSSPAEntityDB {

    /**
     * Identificador de la toma.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "idtoma")
    private  int mIdToma;

    @ColumnInfo(name = "idprescripcion")
    private  int mIdPrescripcion;

    @ColumnInfo(name = "fecha")
    private  String mFecha;

    /**
     * The DAO stores this as 1 or 0 and reads it back as true for any nonzero value. true is only
     * the default of the no-argument constructor.
     */
    @ColumnInfo(name = "notomada")
    private boolean mNoTomada = true;

    public MpTomasSSPAEntityDB() {
    }

    /**
     * Copies every Builder field through the setters. Because the Builder's flag starts false, an
     * object built without calling mNoTomada has notomada false, unlike the field default of true.
     * An mIdToma of 0 makes the insert assign a new id.
     */
    private MpTomasSSPAEntityDB(MpTomasSSPAEntityDB.Builder builder) {

        this.setIdToma(builder.mIdToma);
        this.setIdPrescripcion(builder.mIdPrescripcion);
        this.setFecha(builder.mFecha);
        this.setNoTomada(builder.mNoTomada);
    }

    public int getIdToma() {
        return mIdToma;
    }

    public void setIdToma(int mIdToma) {
        this.mIdToma = mIdToma;
    }

    public int getIdPrescripcion() {
        return mIdPrescripcion;
    }

    public void setIdPrescripcion(int mIdPrescripcion) {
        this.mIdPrescripcion = mIdPrescripcion;
    }

    public String getFecha() {
        return mFecha;
    }

    public void setFecha(String mFecha) { this.mFecha = mFecha; }

    public boolean isNoTomada() {
        return mNoTomada;
    }

    public void setNoTomada(boolean mNoTomada) {
        this.mNoTomada = mNoTomada;
    }


    /**
     * Builder's class called for create object
     */
    public static final class Builder {
        private int mIdToma;
        private int mIdPrescripcion;
        private String mFecha;
        private boolean mNoTomada;

        public Builder() {
        }

        public MpTomasSSPAEntityDB.Builder mIdToma(int mIdToma) {
            this.mIdToma = mIdToma;
            return this;
        }

        public MpTomasSSPAEntityDB.Builder mIdPrescripcion(int mIdPrescripcion) {
            this.mIdPrescripcion = mIdPrescripcion;
            return this;
        }

        public MpTomasSSPAEntityDB.Builder mFechas(String mFechas) {
            this.mFecha = mFechas;
            return this;
        }

        public MpTomasSSPAEntityDB.Builder mNoTomada(boolean mNoTomada) {
            this.mNoTomada = mNoTomada;
            return this;
        }


        public MpTomasSSPAEntityDB build() {
            return new MpTomasSSPAEntityDB(this);
        }
    }
}
