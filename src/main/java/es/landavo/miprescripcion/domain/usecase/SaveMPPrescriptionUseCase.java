/*
 * Stores a medication prescription for a user who is looked up by NUHSA in the local data
 * repository. prescription(...) copies all twenty-one inputs into fields. buildObservable then
 * calls obtainUser, takes that user's id and passes it with the stored fields to
 * saveMpPrescription, casting each result to MPPrescripcionesModelDomain. Because the fields are
 * read when the stream is built, calling prescription(...) again replaces every value for the next
 * run.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.MPPrescripcionesModelDomain;
import es.landavo.miprescripcion.domain.model.MPUserModelDomain;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class SaveMPPrescriptionUseCase extends UseCase {
    private LocalDataRepository mLocalDataRepository;
    private final SessionManager mSessionManager;
    /**
     * This value is used only for the lookup; the repository receives the user's id instead.
     */
    private String mNuhsa;
    private boolean mEsSspa;
    private String mMatricula;
    private String mCodigoNacional;
    private String mFechaInicio;
    private String mFechaFin;
    private String mObservaciones;
    private boolean mRecibirAlertas;
    /**
     * A float, so the quantity can be fractional, for example 0.5 of a unit.
     */
    private float mCantidad;
    private String mIdUnidad;
    private int mNumPeriodos;
    private String mIdPeriodicidad;
    private String mHoraToma;
    private String mAyuno;
    private String mDesayuno;
    private String mAlmuerzo;
    private String mMerienda;
    private String mCena;
    private String mNoche;
    private String mDescripcion;
    /**
     * Passed to saveMpPrescription as its last argument; this class never branches on it.
     */
    private boolean mUpdate;

    protected SaveMPPrescriptionUseCase(SessionManager sessionManager,
                                        LocalDataRepository localDataRepository,
                                        Scheduler bkScheduler,
                                        Scheduler uiScheduler) {
        super(bkScheduler, uiScheduler);
        mLocalDataRepository = localDataRepository;
        mSessionManager = sessionManager;
    }

    /**
     * Set this before the use case runs: the user's NUHSA and the prescription to store.
     */
    public SaveMPPrescriptionUseCase prescription(String nuhsa, boolean esSspa, String matricula, String codigoNacional,
            String fechaInicio, String fechaFin, String observaciones, boolean recibirAlertas, float cantidad,
            String idUnidad, int numPeriodos, String idPeriodicidad, String horaToma, String ayuno, String desayuno,
            String almuerzo, String merienda, String cena, String noche, String descripcion, boolean update) {
        // These are plain assignments in parameter order with no validation, so null strings reach
        // the repository as given.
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
        // concatMap runs one save per user emitted by obtainUser, in order. If obtainUser emits
        // nothing, nothing is saved and the stream completes empty. An error from obtainUser ends
        // the stream before any save.
        return mLocalDataRepository
                .obtainUser(mNuhsa)
                .concatMap(user -> mLocalDataRepository.saveMpPrescription(
                        ((MPUserModelDomain) user).getIdUsuario(),
                        mEsSspa,
                        mMatricula,
                        mCodigoNacional,
                        mFechaInicio,
                        mFechaFin,
                        mObservaciones,
                        mRecibirAlertas,
                        mCantidad,
                        mIdUnidad,
                        mNumPeriodos,
                        mIdPeriodicidad,
                        mHoraToma,
                        mAyuno,
                        mDesayuno,
                        mAlmuerzo,
                        mMerienda,
                        mCena,
                        mNoche,
                        mDescripcion,
                        mUpdate
                ))
                .map(prescription -> (MPPrescripcionesModelDomain) prescription);
    }
}
