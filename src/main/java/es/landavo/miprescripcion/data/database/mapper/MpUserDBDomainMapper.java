/*
 * Maps user records between MpUsuariosEntityDB and MPUserModelDomain by copying the user id and
 * Nuhsa in each direction. The Object overrides cast and delegate to the typed overloads.
 */
package es.landavo.miprescripcion.data.database.mapper;

import es.landavo.miprescripcion.data.database.MpUsuariosEntityDB;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.MPUserModelDomain;

public class MpUserDBDomainMapper extends Mapper {

    @Override
    protected Object transform(final Object input) {
        // A wrong argument type throws ClassCastException.
        return transform((MpUsuariosEntityDB)input);
    }

    @Override
    protected Object untransform(final Object output) {
        return untransform((MPUserModelDomain)output);
    }

    /**
     * Only two fields are copied, so any field added to either class must be added here too.
     */
    protected MPUserModelDomain transform(final MpUsuariosEntityDB input){
        return new MPUserModelDomain.Builder()
                .mIdUsuario(input.getIdUsuario())
                .mNuhsa(input.getNuhsa())
                .build();
    }

    protected MpUsuariosEntityDB untransform(final MPUserModelDomain output){
        return new MpUsuariosEntityDB.Builder()
                .mIdUsuario(output.getIdUsuario())
                .mNuhsa(output.getNuhsa())
                .build();
    }
}
