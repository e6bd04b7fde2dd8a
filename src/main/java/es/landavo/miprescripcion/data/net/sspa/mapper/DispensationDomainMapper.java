package es.landavo.miprescripcion.data.net.sspa.mapper;

import es.landavo.miprescripcion.data.net.cima.model.Dispensacion;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.DispensationModelDomain;

import javax.inject.Inject;

/**
 * Maps a Dispensacion to a DispensationModelDomain. Callers such as HistoricalDomainMapper get
 * whatever transform returns.
 */
public class DispensationDomainMapper extends Mapper<Dispensacion, DispensationModelDomain> {

    @Inject
    public DispensationDomainMapper(){

    }

    /**
     * Transform JSON model to model domain
     *
     * @param dispensacion the JSON model to transform
     * @return the model domain
     */
    @Override
    protected DispensationModelDomain transform(Dispensacion dispensacion) {
        // Always returns null, so a historical entry's dispensation ends up as whatever map makes
        // of a null result.
        return null;
    }

    /**
     * Reverse transformation: Transform model domain to WS model
     *
     * @param dispensationModelDomain the model domain to transform
     * @return the JSON model
     */
    @Override
    protected Dispensacion untransform(DispensationModelDomain dispensationModelDomain) {
        // Always returns null whatever the input.
        return null;
    }
}
