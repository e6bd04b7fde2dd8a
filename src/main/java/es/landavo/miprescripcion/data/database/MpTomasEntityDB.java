package es.landavo.miprescripcion.data.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "mp_tomas_table")
public class MpTomasEntityDB {

    /**
     * Identificador de la toma.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "idtoma")
    private  int mIdToma;

    /**
     * No foreign key is declared on the entity, so the table does not check that the prescription
     * exists; the DAO groups and deletes rows by this value.
     */
    @ColumnInfo(name = "idprescripcion")
    private  int mIdPrescripcion;

    @ColumnInfo(name = "fecha")
    private  String mFecha;

    /**
     * Starts as "n" only for objects made with the no-argument constructor; the DAO's update
     * writes whatever string it is given.
     */
    @ColumnInfo(name = "tomada")
    private String mTomada = "n";

    public MpTomasEntityDB() {
    }

    /**
     * Copies every Builder field through the setters, so a Builder on which mTomada was never
     * called sets tomada to null, not "n". A Builder left at mIdToma 0 lets the insert assign a
     * new id.
     */
    private MpTomasEntityDB(MpTomasEntityDB.Builder builder) {

        this.setIdToma(builder.mIdToma);
        this.setIdPrescripcion(builder.mIdPrescripcion);
        this.setFecha(builder.mFecha);
        this.setTomada(builder.mTomada);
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

    public void setFecha(String mFecha) {
        this.mFecha = mFecha;
    }

    public String getTomada() {
        return mTomada;
    }

    public void setTomada(String mTomada) {
        this.mTomada = mTomada;
    }
    /**
     * Builder's class called for create object
     */
    public static final class Builder {
        private int mIdToma;
        private int mIdPrescripcion;
        private String mFecha;
        private String mTomada;

        public Builder() {
        }

        public MpTomasEntityDB.Builder mIdToma(int mIdToma) {
            this.mIdToma = mIdToma;
            return this;
        }

        public MpTomasEntityDB.Builder mIdPrescripcion(int mIdPrescripcion) {
            this.mIdPrescripcion = mIdPrescripcion;
            return this;
        }

        public MpTomasEntityDB.Builder mFechas(String mFechas) {
            this.mFecha = mFechas;
            return this;
        }

        public MpTomasEntityDB.Builder mTomada(String mTomada) {
            this.mTomada = mTomada;
            return this;
        }



        public MpTomasEntityDB build() {
            return new MpTomasEntityDB(this);
        }
    }
}
