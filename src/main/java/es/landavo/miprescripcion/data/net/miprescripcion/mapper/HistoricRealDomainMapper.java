/*
 * Declares a raw Mapper between HistoricRealModelData and HistoricRealModelDomain, holding the
 * PrescriptionRealDomainMapper given to its constructor.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import es.landavo.miprescripcion.data.net.miprescripcion.model.HistoricRealModelData;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.HistoricRealModelDomain;

public class HistoricRealDomainMapper extends Mapper {

    private final PrescriptionRealDomainMapper mPrescriptionRealDomainMapper;

    /**
     * The casts route each raw call to its typed overload instead of back into itself; an argument
     * of another type throws ClassCastException first.
     */
    @Override
    protected Object transform(Object o) {
        return transform((HistoricRealModelData) o);
    }

    @Override
    protected Object untransform(Object o) {
        untransform((HistoricRealModelDomain) o);
        return null;
    }

    public HistoricRealDomainMapper(PrescriptionRealDomainMapper domainMapper) {this.mPrescriptionRealDomainMapper = domainMapper;}

    protected HistoricRealModelDomain transform(HistoricRealModelData historicRealModelData) {
        // Always fails with a NullPointerException
        throw null;
    }

    protected HistoricRealModelData untransform(HistoricRealModelDomain historicRealModelDomain) {
        return null;
    }
}
