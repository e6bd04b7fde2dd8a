package es.landavo.miprescripcion.data.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

/**
 * CRUD base description is implemented to {@link MpTomasEntityDB} entity.
 *
 */
@Dao
public interface MpTomasEntityDBDao {

    /**
     * Create a new row in Table mp_tomas_table for each entity
     *
     * @param vararg mEntities table.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(MpTomasEntityDB... vararg);

    /**
     * Update the row represent by {@link MpTomasEntityDB} in the table.
     *
     * @param idPrescripcion identificador de la prescripcion.
     * @param idtoma identificador de la toma.
     */
    @Query("UPDATE mp_tomas_table "
            + "SET tomada = :tomada "
            + "WHERE ((idprescripcion == :idPrescripcion) AND (idtoma == :idtoma))")
    void update(int idPrescripcion, int idtoma, String tomada);

    /**
     * Delete a {@link MpTomasEntityDB} from medicine prescripcion.
     *
     * @param idPrescripcion identificador de la prescripcion.
     */
    @Query("DELETE FROM mp_tomas_table WHERE idprescripcion= :idPrescripcion")
    void delete(int idPrescripcion);

    /**
     * Select every row in mp_tomas_table of a prescripcion.
     *
     * @param idPrescripcion identificador de la prescripcion.
     * @return list of rows.
     */
    @Query("SELECT * FROM mp_tomas_table WHERE idprescripcion == :idPrescripcion")
    Maybe<List<MpTomasEntityDB>> findByIdPrescripcion(int idPrescripcion);

    /**
     * Row with the highest idtoma, or null if the table is empty.
     */
    @Query("SELECT * FROM mp_tomas_table ORDER BY idtoma DESC LIMIT 1")
    MpTomasEntityDB findOrderedByIdToma();
}
