package es.landavo.miprescripcion.data.database;

import io.reactivex.Maybe;
import java.util.List;

/**
 * Data access for prescription rows, looked up by user id.
 */
public interface MpPrescripcionesEntityDBDao {
    void insertAll(MpPrescripcionesEntityDB... users);
    void update(MpPrescripcionesEntityDB... users);
    /**
     * Maybe may complete without a list.
     */
    Maybe<List<MpPrescripcionesEntityDB>> findAllByIdUsuario(int idUsuario);
    /**
     * Same filter as above; emits only the row with the highest id.
     */
    Maybe<MpPrescripcionesEntityDB> findByIdUsuarioOrderByIdPrescripcion(int idUsuario);
}
