/*
 * Maps intake records between MpTomasEntityDB and MPTomasModelDomain, copying prescription id,
 * intake id, date and a taken flag. The Object overrides cast and dispatch to the typed overloads.
 */
package es.landavo.miprescripcion.data.database.mapper;

import es.landavo.miprescripcion.data.database.MpTomasEntityDB;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.MPTomasModelDomain;

public class MpTomasDBDomainMapper extends Mapper {

    @Override
    protected Object transform(final Object input) {
        // A wrong argument type fails here with ClassCastException.
        return transform((MpTomasEntityDB)input);
    }

    @Override
    protected Object untransform(final Object output) {
        return untransform((MPTomasModelDomain)output);
    }

    /**
     * The taken flag is read with getTomada on the entity.
     */
    protected MPTomasModelDomain transform(final MpTomasEntityDB input){
        return new MPTomasModelDomain.Builder()
                .mIdPrescripcion(input.getIdPrescripcion())
                .mIdToma(input.getIdToma())
                .mFecha(input.getFecha())
                .mTomada(input.getTomada())
                .build();
    }

    /**
     * On the domain side the flag is read with isTomada, and the date goes into the builder method
     * mFechas.
     */
    protected MpTomasEntityDB untransform(final MPTomasModelDomain output){
        return new MpTomasEntityDB.Builder()
                .mIdPrescripcion(output.getIdPrescripcion())
                .mIdToma(output.getIdToma())
                .mFechas(output.getFecha())
                .mTomada(output.isTomada())
                .build();
    }
}
