/*
 * Maps app user records between MpUsuariosAppEntityDB and MPUserAppModelDomain, copying the user
 * id, Foto, FotoTipo and Alias fields unchanged. The Object overrides cast and call the typed
 * overloads.
 */
package es.landavo.miprescripcion.data.database.mapper;

import es.landavo.miprescripcion.data.database.MpUsuariosAppEntityDB;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.MPUserAppModelDomain;

public class MpUserAppDBDomainMapper extends Mapper {

    @Override
    protected Object transform(final Object input) {
        // A wrong argument type fails with ClassCastException.
        return transform((MpUsuariosAppEntityDB)input);
    }

    @Override
    protected Object untransform(final Object output) {
        return untransform((MPUserAppModelDomain)output);
    }

    /**
     * Foto and FotoTipo are copied together. Changing one without the other would leave the pair
     * out of step.
     */
    protected MPUserAppModelDomain transform(final MpUsuariosAppEntityDB input){
        return new MPUserAppModelDomain.Builder()
                .mIdUsuario(input.getIdUsuario())
                .mFoto(input.getFoto())
                .mFotoTipo(input.getFotoTipo())
                .mAlias(input.getAlias())
                .build();
    }

    /**
     * This mirrors transform, so a round trip keeps all four values.
     */
    protected MpUsuariosAppEntityDB untransform(final MPUserAppModelDomain output){
        return new MpUsuariosAppEntityDB.Builder()
                .mIdUsuario(output.getIdUsuario())
                .mFoto(output.getFoto())
                .mFotoTipo(output.getFotoTipo())
                .mAlias(output.getAlias())
                .build();
    }
}
