package es.landavo.miprescripcion.data.net.sspa.mapper;

import es.landavo.miprescripcion.data.net.sspa.model.Renovacion;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.RenewalModelDomain;

import javax.inject.Inject;

/**
 * Builds a RenewalModelDomain whose only field set here is the posology.
 */
public class RenewalDomainMapper extends Mapper<Renovacion, RenewalModelDomain> {

    private final PosologyDomainMapper mPosologyDomainMapper;

    @Inject
    public RenewalDomainMapper(PosologyDomainMapper posologyDomainMapper){
        mPosologyDomainMapper = posologyDomainMapper;
    }

    /**
     * Transform JSON model to model domain
     *
     * @param renovacion the JSON model to transform
     * @return the model domain
     */
    @Override
    protected RenewalModelDomain transform(Renovacion renovacion) {
        return new RenewalModelDomain.Builder()
                .mPosology(mPosologyDomainMapper.transform(renovacion.getPosologia()))
                .build();
    }

    /**
     * Reverse transformation: Transform model domain to WS model
     *
     * @param renewalModelDomain the model domain to transform
     * @return the JSON model
     */
    @Override
    protected Renovacion untransform(RenewalModelDomain renewalModelDomain) {
        // Always returns null.
        return null;
    }
}
