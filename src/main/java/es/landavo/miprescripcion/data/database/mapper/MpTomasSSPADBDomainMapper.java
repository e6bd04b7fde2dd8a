/*
 * Maps intake records between MpTomasSSPAEntityDB and MPTomasSSPAModelDomain, copying prescription
 * id, intake id, date and a not-taken flag. The Object overrides cast and dispatch to the typed
 * overloads.
 */
package es.landavo.miprescripcion.data.database.mapper;

import es.landavo.miprescripcion.data.database.MpTomasSSPAEntityDB;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.MPTomasSSPAModelDomain;

public class MpTomasSSPADBDomainMapper extends Mapper {

    @Override
    protected Object transform(final Object input) {
        // A wrong argument type throws ClassCastException.
        return transform((MpTomasSSPAEntityDB)input);
    }

    @Override
    protected Object untransform(final Object output) {
        return untransform((MPTomasSSPAModelDomain)output);
    }

    /**
     * The flag is stored as not taken (isNoTomada), so true means the dose was not taken.
     */
    protected MPTomasSSPAModelDomain transform(final MpTomasSSPAEntityDB input){
        return new MPTomasSSPAModelDomain.Builder()
                .mIdPrescripcion(input.getIdPrescripcion())
                .mIdToma(input.getIdToma())
                .mFecha(input.getFecha())
                .mNoTomada(input.isNoTomada())
                .build();
    }

    /**
     * The date is passed to the builder method mFechas. The flag keeps its not-taken meaning
     * unchanged.
     */
    protected MpTomasSSPAEntityDB untransform(final MPTomasSSPAModelDomain output){
        return new MpTomasSSPAEntityDB.Builder()
                .mIdPrescripcion(output.getIdPrescripcion())
                .mIdToma(output.getIdToma())
                .mFechas(output.getFecha())
                .mNoTomada(output.isNoTomada())
                .build();
    }
}
