/*
 * Holds the values of one prescription update in mutable fields and passes them, in a single
 * repository call, to the local repository when the base class builds the stream. Callers must
 * invoke prescription(...) before execute or observable, because buildObservable reads the fields
 * only at that moment. A field never set passes through as null, zero or false. Each run reuses
 * whatever the last prescription(...) call left, so an instance that is reused keeps the previous
 * update's values until they are overwritten.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.MPPrescripcionesModelDomain;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * Wraps a single prescription update in the repository and casts each emitted item to
 * MPPrescripcionesModelDomain. prescription(...) sets the fields before the use case runs.
 */
public class UpdateMPPrescriptionUseCase extends UseCase {

    private final SessionManager mSessionManager;
    /**
     * These fields are declared in a different order from the one the repository call receives
     * them in, so match them to parameters by name, not by position.
     */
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

    /**
     * Overwrites every field at once and returns this, so the call can be chained straight into
     * execute. Nothing is validated here, so nulls and any numeric values reach the repository
     * unchanged.
     */
    public UpdateMPPrescriptionUseCase prescription(int idPrescripcion, int idUsuario, String nuhsa, boolean esSspa,
            String matricula, String codigoNacional, String fechaInicio, String fechaFin, String observaciones,
            boolean recibirAlertas, float cantidad, String idUnidad, int numPeriodos, String idPeriodicidad,
            String horaToma, String ayuno, String desayuno, String almuerzo, String merienda, String cena, String noche,
            String descripcion, boolean update) {
        mIdPrescripcion = idPrescripcion;
        mIdUsuario = idUsuario;
        mNuhsa = nuhsa;
        mEsSspa = esSspa;
        mMatricula = matricula;
        mCodigoNacional = codigoNacional;
        mFechaInicio = fechaInicio;
        mFechaFin = fechaFin;
        mObservaciones = observaciones;
        mRecibirAlertas = recibirAlertas;
        mCantidad = cantidad;
        mIdUnidad = idUnidad;
        mNumPeriodos = numPeriodos;
        mIdPeriodicidad = idPeriodicidad;
        mHoraToma = horaToma;
        mAyuno = ayuno;
        mDesayuno = desayuno;
        mAlmuerzo = almuerzo;
        mMerienda = merienda;
        mCena = cena;
        mNoche = noche;
        mDescripcion = descripcion;
        mUpdate = update;
        return this;
    }

    @Override
    protected Observable buildObservable() {

        // The arguments must follow the repository's parameter order exactly; many neighbouring
        // parameters are Strings, so a swap still compiles. If the repository emits anything other
        // than MPPrescripcionesModelDomain, the cast throws ClassCastException inside map, and
        // RxJava delivers it to the observer's onError.
        return mLocalDataRepository.updateMpPrescription(mIdPrescripcion, mIdUsuario, mNuhsa, mEsSspa, mMatricula, mCodigoNacional,
                mFechaInicio, mFechaFin, mObservaciones, mRecibirAlertas, mCantidad, mIdUnidad, mNumPeriodos, mIdPeriodicidad,
                mHoraToma, mAyuno, mDesayuno, mAlmuerzo, mMerienda, mCena, mNoche, mDescripcion, mUpdate).map(data -> MPPrescripcionesModelDomain.class.cast(data));
    }
}
