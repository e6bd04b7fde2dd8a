package es.landavo.miprescripcion.data.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One row per user, keyed by the user id; each column holds one text value per meal slot and may
 * be null.
 */
@Entity(tableName = "mp_horarios_comidas_table")
public class MpHorarioComidasEntityDB {
    /**
     * The user id is the primary key, so each user can have at most one row.
     */
    @PrimaryKey
    @ColumnInfo(name = "idusuario")
    private int mIdUsuario;
    @ColumnInfo(name = "ayuno")
    private String mAyuno;
    @ColumnInfo(name = "desayuno")
    private String mDesayuno;
    @ColumnInfo(name = "almuerzo")
    private String mAlmuerzo;
    @ColumnInfo(name = "merienda")
    private String mMerienda;
    @ColumnInfo(name = "cena")
    private String mCena;
    @ColumnInfo(name = "noche")
    private String mNoche;

    /**
     * When Room (or an ORM) needs to perform a SELECT operation on a table,
     * it creates an instance of your entity by using an empty constructor.
     * If you offer a constructor that takes certain fields in the entity,
     * you should also expose (for example, by using a public or <package-private>
     * field or setter) an empty constructor.
     */
    public MpHorarioComidasEntityDB() {
    }

    /**
     * When a constructor of an entity has the same number and names of the fields,
     * Room assumes that this is the one suitable for Room to use.
     * If you don't want to use empty constructor or there is no empty constructor in which
     * case you can use the @Ignore annotation to tell Room this constructor is not used by Room.
     * @param builder
     */
    @Ignore
    private MpHorarioComidasEntityDB(@NonNull Builder builder) {
        // Every field is copied as given, including nulls; nothing is derived or checked here.
        this.setIdUsuario(builder.mIdUsuario);
        this.setAyuno(builder.mAyuno);
        this.setDesayuno(builder.mDesayuno);
        this.setAlmuerzo(builder.mAlmuerzo);
        this.setMerienda(builder.mMerienda);
        this.setCena(builder.mCena);
        this.setNoche(builder.mNoche);
    }

    public int getIdUsuario() {
        return mIdUsuario;
    }

    public void setIdUsuario(int idUsuario) {
        this.mIdUsuario = idUsuario;
    }

    public String getAyuno() {
        return mAyuno;
    }

    public void setAyuno(String ayuno) {
        this.mAyuno = ayuno;
    }

    public String getDesayuno() {
        return mDesayuno;
    }

    public void setDesayuno(String desayuno) {
        this.mDesayuno = desayuno;
    }

    public String getAlmuerzo() {
        return mAlmuerzo;
    }

    public void setAlmuerzo(String almuerzo) {
        this.mAlmuerzo = almuerzo;
    }

    public String getMerienda() {
        return mMerienda;
    }

    public void setMerienda(String merienda) {
        this.mMerienda = merienda;
    }

    public String getCena() {
        return mCena;
    }

    public void setCena(String cena) {
        this.mCena = cena;
    }

    public String getNoche() {
        return mNoche;
    }

    public void setNoche(String noche) {
        this.mNoche = noche;
    }


    /**
     * Any slot left unset stays null and is stored as NULL; an unset user id stays 0.
     */
    public static final class Builder {

        private int mIdUsuario;
        private String mAyuno;
        private String mDesayuno;
        private String mAlmuerzo;
        private String mMerienda;
        private String mCena;
        private String mNoche;

        public Builder mIdUsuario(int idUsuario) {
            this.mIdUsuario = idUsuario;
            return this;
        }

        public Builder mAyuno(String ayuno) {
            this.mAyuno = ayuno;
            return this;
        }

        public Builder mDesayuno(String desayuno) {
            this.mDesayuno = desayuno;
            return this;
        }

        public Builder mAlmuerzo(String almuerzo) {
            this.mAlmuerzo = almuerzo;
            return this;
        }

        public Builder mMerienda(String merienda) {
            this.mMerienda = merienda;
            return this;
        }

        public Builder mCena(String cena) {
            this.mCena = cena;
            return this;
        }

        public Builder mNoche(String noche) {
            this.mNoche = noche;
            return this;
        }

        public MpHorarioComidasEntityDB build() {
            return new MpHorarioComidasEntityDB(this);
        }
    }
}
