package es.landavo.miprescripcion.data.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface MpAlarmEntityDBDao {
    /**
     * REPLACE means inserting an alarm whose id already exists overwrites the stored row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(MpAlarmEntityDB... alarms);

    /**
     * Clears every alarm at once; there is no per-row delete in this interface.
     */
    @Query("DELETE FROM mp_alarms_table")
    void deleteAll();

/*
    Without ORM , we have to open and close a cursor, iterate over the rows returned by the query, and then move the data from each column into the fields of an object model
*/
    @Query("SELECT * FROM mp_alarms_table")
    List<MpAlarmEntityDB> findAll();
}
