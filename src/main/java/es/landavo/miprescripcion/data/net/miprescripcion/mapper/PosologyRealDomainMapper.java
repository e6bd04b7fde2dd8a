/*
 * Maps a PosologyModelData from the network layer to a PosologyRealModelDomain, producing the
 * result through the domain builder. Having no dependencies, it is built by Dagger from the empty
 * injected constructor, and PrescriptionRealDomainMapper receives it by injection.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import androidx.annotation.Nullable;

import es.landavo.miprescripcion.data.net.miprescripcion.model.PosologyModelData;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.PosologyRealModelDomain;

import javax.inject.Inject;

public class PosologyRealDomainMapper extends Mapper<PosologyModelData, PosologyRealModelDomain> {
    @Inject
    public PosologyRealDomainMapper() {
    }

    @Override
    protected PosologyRealModelDomain transform(@Nullable PosologyModelData entity) {
        return new PosologyRealModelDomain.Builder()

                .build();
    }

    @Override
    protected PosologyModelData untransform(@Nullable PosologyRealModelDomain entity) {
        return null;
    }
}
