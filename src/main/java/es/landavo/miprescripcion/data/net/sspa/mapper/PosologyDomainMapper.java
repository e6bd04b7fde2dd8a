package es.landavo.miprescripcion.data.net.sspa.mapper;

import es.landavo.miprescripcion.data.net.sspa.model.Posologia;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.PosologyModelDomain;

import javax.inject.Inject;

/**
 * Maps the API's Posologia to PosologyModelDomain. This mapper has no state, so one instance can
 * be reused.
 */
public class PosologyDomainMapper extends Mapper<Posologia, PosologyModelDomain> {

    @Inject
    public PosologyDomainMapper(){
    }

    /**
     * Transform JSON model to model domain
     *
     * @param posologia the JSON model to transform
     * @return the model domain
     */
    @Override
    protected PosologyModelDomain transform(Posologia posologia) {
        // A null posologia throws a NullPointerException here. The periodicity time is copied into
        // both mPeriodType and mPeriodId.
        return new PosologyModelDomain.Builder()
                .mDescription(posologia.getDescription())
                .mPeriods(posologia.getMinPeriodicityFill())
                .mPeriodType(posologia.getPediodicityTime())
                .mPeriodId(posologia.getPediodicityTime())
                .mUnits(posologia.getUnitNumber())
                .mUnitType(posologia.getUnitType())
                .mInstructions(posologia.getIntructions())
                .build();
    }

    /**
     * Reverse transformation: Transform model domain to WS model
     *
     * @param posologiaModelDomain the model domain to transform
     * @return the JSON model
     */
    @Override
    protected Posologia untransform(PosologyModelDomain posologiaModelDomain) {
        // Always returns null.
        return null;
    }
}
