package es.landavo.miprescripcion.data.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One row per alarm, keyed by an id derived from its two times rather than assigned by the
 * database.
 */
@Entity(tableName = "mp_alarms_table")
public class MpAlarmEntityDB {
    @PrimaryKey
    @ColumnInfo(name = "id")
    private int mId = 0;
    @ColumnInfo(name = "end_date")
    private long mEndDate = 0;
    @ColumnInfo(name = "initial_hour")
    private long mInitialHour = 0;

    /**
     * When Room (or an ORM) needs to perform a SELECT operation on a table,
     * it creates an instance of your entity by using an empty constructor.
     * If you offer a constructor that takes certain fields in the entity,
     * you should also expose (for example, by using a public or <package-private>
     * field or setter) an empty constructor.
     */
    public MpAlarmEntityDB() {
    }

    /**
     * When a constructor of an entity has the same number and names of the fields,
     * Room assumes that this is the one suitable for Room to use.
     * If you don't want to use empty constructor or there is no empty constructor in which
     * case you can use the @Ignore annotation to tell Room this constructor is not used by Room.
     * @param builder
     */
    @Ignore
    private MpAlarmEntityDB(@NonNull Builder builder) {
        // The id is the hash of the decimal text of initialHour + endDate, so any two alarms whose
        // two values add to the same sum get the same id and replace each other on insert. For
        // example, 1000 + 2000 and 2000 + 1000 both hash "3000".
        this.setId(String.valueOf(builder.mInitialHour + builder.mEndDate).hashCode());  // Can´t have two alarms in the same date-hour
        this.setEndDate(builder.mEndDate);
        this.setInitialHour(builder.mInitialHour);
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public long getEndDate() {
        return mEndDate;
    }

    public void setEndDate(long endDate) {
        this.mEndDate = endDate;
    }

    public long getInitialHour() {
        return mInitialHour;
    }

    public void setInitialHour(long initialHour) {
        this.mInitialHour = initialHour;
    }

    /**
     * Both values default to 0 if their setters are never called, and build() still derives an id
     * from them.
     */
    public static final class Builder {
        private long mEndDate;
        private long mInitialHour;

        public Builder mEndDate(long endDate) {
            this.mEndDate = endDate;
            return this;
        }

        public Builder mInitialHour(long initialHour) {
            this.mInitialHour = initialHour;
            return this;
        }

        public MpAlarmEntityDB build() {
            return new MpAlarmEntityDB(this);
        }
    }
}
