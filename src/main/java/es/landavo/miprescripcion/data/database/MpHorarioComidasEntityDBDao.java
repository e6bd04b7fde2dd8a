package es.landavo.miprescripcion.data.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Maybe;

@Dao
public interface MpHorarioComidasEntityDBDao {
    /**
     * ABORT makes inserting a second row for the same user fail instead of overwriting, so
     * existing rows must go through update.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(MpHorarioComidasEntityDB... horariosComidas);

    /**
     * Rows are matched by user id; an entity with no stored row changes nothing and raises no
     * error.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(MpHorarioComidasEntityDB... horariosComidas);

/*
    Without ORM , we have to open and close a cursor, iterate over the rows returned by the query, and then move the data from each column into the fields of an object model
*/
    @Query("SELECT * FROM mp_horarios_comidas_table WHERE idusuario == :idUsuario")
    Maybe<MpHorarioComidasEntityDB> findByIdUsuario(int idUsuario);
}
