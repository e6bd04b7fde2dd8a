/*
 * Declares the Room access to mp_usuarios_table: a bulk insert and a lookup by nuhsa that yields
 * an RxJava Maybe, empty when nothing matches.
 */
package es.landavo.miprescripcion.data.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Maybe;

@Dao
public interface MpUsuariosEntityDBDao {
    @Insert
    void insertAll(MpUsuariosEntityDB... usuarios);

    @Query("SELECT * FROM mp_usuarios_table WHERE nuhsa == :nuhsa")
    Maybe<MpUsuariosEntityDB> findByNuhsa(String nuhsa);
}
