package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.MPPrescripcionesModelDomain;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * Wraps a single prescription update in the repository and casts each emitted item to
 * MPPrescripcionesModelDomain. No setter is shown, so the fields keep their defaults (null, 0,
 * false) unless assigned elsewhere in this class.
 */
public class UpdateMPPrescriptionUseCase extends UseCase {

    private final SessionManager mSessionManager;
    private String  mDescripcion;
    private String  mFechaFin;
    private int     mIdUsuario;
    private int     mIdPrescripcion;
    private boolean mRecibirAlertas;
    private String  mObservaciones;
    private boolean mEsSspa;
    private float   mCantidad;
    private String  mNuhsa;
    private String  mIdUnidad;
    private int     mNumPeriodos;
    private String  mIdPeriodicidad;
    private String  mFechaInicio;
    private String  mHoraToma;
    private String  mMatricula;
    private String  mCodigoNacional;
    private String  mAyuno;
    private String  mDesayuno;
    private String  mAlmuerzo;
    private String  mMerienda;
    private String  mCena;
    private String  mNoche;
    private boolean mUpdate;

    private LocalDataRepository mLocalDataRepository;

    protected UpdateMPPrescriptionUseCase(SessionManager sessionManager, LocalDataRepository localDataRepository, Scheduler scheduler, Scheduler postExecutionScheduler) {
        super(scheduler, postExecutionScheduler);
        this.mLocalDataRepository = localDataRepository;
        this.mSessionManager = sessionManager;
    }

    @Override
    protected Observable buildObservable() {

        // Argument order must match updateMpPrescription exactly; many neighbours share a type
        // (String, int), so a swap still compiles. The cast throws ClassCastException if the
        // repository emits another type.
        return mLocalDataRepository.updateMpPrescription(mIdPrescripcion, mIdUsuario, mNuhsa, mEsSspa, mMatricula, mCodigoNacional,
                mFechaInicio, mFechaFin, mObservaciones, mRecibirAlertas, mCantidad, mIdUnidad, mNumPeriodos, mIdPeriodicidad,
                mHoraToma, mAyuno, mDesayuno, mAlmuerzo, mMerienda, mCena, mNoche, mDescripcion, mUpdate).map(data -> MPPrescripcionesModelDomain.class.cast(data));
    }
}
