package es.landavo.miprescripcion.data.net.sspa.mapper;

import es.landavo.miprescripcion.data.net.sspa.model.Prescripcion;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.Prescription;

import javax.inject.Inject;

/**
 * Builds a Prescription whose only field set here is the posology.
 */
public class PrescriptionDomainMapper extends Mapper<Prescripcion, Prescription> {

    private final PosologyDomainMapper mPosologyDomainMapper;

    @Inject
    public PrescriptionDomainMapper(PosologyDomainMapper posologyDomainMapper){
        mPosologyDomainMapper = posologyDomainMapper;
    }

    /**
     * Transform JSON model to model domain
     *
     * @param prescripcion the JSON model to transform
     * @return the model domain
     */
    @Override
    protected Prescription transform(Prescripcion prescripcion) {
        // The call goes through map rather than transform, so the base Mapper decides how a
        // missing posology is handled. prescripcion itself must not be null.
        return new Prescription.Builder()
                .mPosology(mPosologyDomainMapper.map(prescripcion.getPosologia()))
                .build();
    }

    /**
     * Reverse transformation: Transform model domain to WS model
     *
     * @param prescription the model domain to transform
     * @return the JSON model
     */
    @Override
    protected Prescripcion untransform(Prescription prescription) {
        // Always returns null.
        return null;
    }
}
