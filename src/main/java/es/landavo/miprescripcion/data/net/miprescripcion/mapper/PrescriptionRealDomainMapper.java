/*
 * Maps PrescriptionRealModelData from the network into PrescriptionRealModelDomain through the
 * domain builder. Dagger supplies a DateUtils and a PosologyRealDomainMapper to the constructor,
 * and the posology mapper is kept for the lifetime of this object.
 * HistoricRealDomainMapper_Factory builds each HistoricRealDomainMapper around an instance of this
 * class.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import androidx.annotation.Nullable;

import es.landavo.miprescripcion.data.net.miprescripcion.model.PrescriptionRealModelData;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.PrescriptionRealModelDomain;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import javax.inject.Inject;

public class PrescriptionRealDomainMapper extends Mapper<PrescriptionRealModelData, PrescriptionRealModelDomain> {
    /**
     * Set once at construction and shared by every call on this mapper.
     */
    private final PosologyRealDomainMapper mPosologyRealDomainMapper;

    @Inject
    public PrescriptionRealDomainMapper(DateUtils dateUtils, PosologyRealDomainMapper posologyRealDomainMapper) {
        this.mPosologyRealDomainMapper = posologyRealDomainMapper;
    }

    @Override
    protected PrescriptionRealModelDomain transform(@Nullable PrescriptionRealModelData entity) {
        return new PrescriptionRealModelDomain.Builder()
                .build();
    }

    @Override
    protected PrescriptionRealModelData untransform(@Nullable PrescriptionRealModelDomain entity) {
        return null;
    }
}
