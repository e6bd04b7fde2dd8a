/*
 * Holds one row of mp_usuarios_app_table: an Integer idusuario key plus the text columns foto,
 * fototipo and alias. Room builds instances through the public no-argument constructor and the
 * setters when it reads rows. Callers can instead assemble one with the nested Builder, whose
 * build copies the staged values through those same setters.
 */
package es.landavo.miprescripcion.data.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Queries and the DAO use the column names given in ColumnInfo, not the field names, so renaming a
 * field leaves the table unchanged.
 */
@Entity(tableName = "mp_usuarios_app_table")
public class MpUsuariosAppEntityDB {
    //region Atributos
    @PrimaryKey
    @ColumnInfo(name = "idusuario")
    private Integer mIdUsuario;

    @ColumnInfo(name = "foto")
    private String mFoto;

    @ColumnInfo(name = "fototipo")
    private String mFotoTipo;

    @ColumnInfo(name = "alias")
    private String mAlias;
    //endregion

    //region Constructores
    public MpUsuariosAppEntityDB() { }

    /**
     * Any value never set on the builder stays null; for example, a builder given only an alias
     * yields idusuario, foto and fototipo all null.
     */
    private MpUsuariosAppEntityDB(Builder builder) {
        setIdUsuario(builder.mIdUsuario);
        setFoto(builder.mFoto);
        setFotoTipo(builder.mFotoTipo);
        setAlias(builder.mAlias);
    }
    //endregion

    //region Getters y Setters

    public Integer getIdUsuario() {
        return mIdUsuario;
    }

    public void setIdUsuario(Integer mIdUsuario) {
        this.mIdUsuario = mIdUsuario;
    }

    public String getFoto() {
        return mFoto;
    }

    public void setFoto(String mFoto) {
        this.mFoto = mFoto;
    }

    public String getFotoTipo() {
        return mFotoTipo;
    }

    public void setFotoTipo(String mFotoTipo) {
        this.mFotoTipo = mFotoTipo;
    }

    public String getAlias() {
        return mAlias;
    }

    public void setAlias(String mAlias) {
        this.mAlias = mAlias;
    }

    //endregion
    //region Builder

    public static final class Builder {
        private Integer mIdUsuario;
        private String mFoto;
        private String mFotoTipo;
        private String mAlias;

        public Builder mIdUsuario(Integer val) {
            mIdUsuario = val;
            return this;
        }

        public Builder mFoto(String val) {
            mFoto = val;
            return this;
        }

        public Builder mFotoTipo(String val) {
            mFotoTipo = val;
            return this;
        }

        public Builder mAlias(String val) {
            mAlias = val;
            return this;
        }

        /**
         * Each call returns a fresh entity, so one builder can be reused to produce several.
         */
        public MpUsuariosAppEntityDB build() {
            return new MpUsuariosAppEntityDB(this);
        }
    }
    //endregion
}
