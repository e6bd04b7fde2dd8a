/*
 * Declares the Room access to mp_usuarios_app_table: a bulk insert, a bulk update matched on the
 * primary key, and a lookup by idusuario that returns an RxJava Maybe, which completes empty when
 * no row matches.
 */
package es.landavo.miprescripcion.data.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Maybe;

@Dao
public interface MpUsuariosAppEntityDBDao {
    @Insert
    void insertAll(MpUsuariosAppEntityDB... usuarios);

    @Update
    void update(MpUsuariosAppEntityDB... usuarios);

    @Query("SELECT * FROM mp_usuarios_app_table WHERE idusuario == :idUsuario")
    Maybe<MpUsuariosAppEntityDB> findByIdUsuario(Integer idUsuario);
}
