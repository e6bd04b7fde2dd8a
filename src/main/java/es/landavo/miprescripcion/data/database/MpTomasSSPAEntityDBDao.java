package es.landavo.miprescripcion.data.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

/**
 * CRUD base description is implemented to {@link MpTomasSSPAEntityDB} entity.
 *
 */
@Dao
public interface MpTomasSSPAEntityDBDao {

    /**
     * Create a new row in Table mp_tomas_sspa_table for each entity
     *
     * @param vararg mEntities table.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(MpTomasSSPAEntityDB... vararg);

    /**
     * Delete the row represent by {@link MpTomasSSPAEntityDB} in the table.
     *
     * @param mEntity represent one row in table.
     */
    @Delete
    void delete(MpTomasSSPAEntityDB mEntity);

    /**
     * Update the row represent by {@link MpTomasSSPAEntityDB} in the table.
     *
     * @param idPrescripcion identificador de la prescripcion.
     * @param idtoma identificador de la toma.
     */
    @Query("UPDATE mp_tomas_sspa_table "
            + "SET notomada = :notomada "
            + "WHERE ((idprescripcion == :idPrescripcion) AND (idtoma == :idtoma))")
    void update(int idPrescripcion, int idtoma, boolean notomada);

    /**
     * Delete a {@link MpTomasSSPAEntityDB} from medicine prescripcion.
     *
     * @param idPrescripcion identificador de la prescripcion.
     */
    @Query("DELETE FROM mp_tomas_sspa_table WHERE idprescripcion= :idPrescripcion")
    void delete(int idPrescripcion);

    /**
     * Select every row in mp_tomas_sspa_table of a prescripcion.
     *
     * @param idPrescripcion identificador de la prescripcion.
     * @return list of rows.
     */
    @Query("SELECT * FROM mp_tomas_sspa_table WHERE idprescripcion == :idPrescripcion")
    Maybe<List<MpTomasSSPAEntityDB>> findByIdPrescripcion(int idPrescripcion);

    /**
     * Row with the highest idtoma, or null if the table is empty.
     */
    @Query("SELECT * FROM mp_tomas_sspa_table ORDER BY idtoma DESC LIMIT 1")
    MpTomasSSPAEntityDB findOrderedByIdToma();
}
