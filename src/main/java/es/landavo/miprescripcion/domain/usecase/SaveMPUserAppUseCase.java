/*
 * Saves app profile data for a user who already exists in the local data repository. idUsu(...)
 * stores the NUHSA and nine string values. buildObservable looks the user up with obtainUser, then
 * passes that user's id and the stored values to saveMpUserApp, casting each result to
 * MPUserAppModelDomain. Unlike SaveMPUserUseCase, it never saves the user record itself first.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.MPUserAppModelDomain;
import es.landavo.miprescripcion.domain.model.MPUserModelDomain;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class SaveMPUserAppUseCase extends UseCase {
    private LocalDataRepository mLocalDataRepository;
    private final SessionManager mSessionManager;

    /**
     * Holds the NUHSA even though the setter names its parameter idUsuario. The id given to the
     * repository comes from the user returned by obtainUser.
     */
    private String mNuhsa;
    private String mFoto;
    private String mFotoTipo;
    private String mAlias;
    private String mAyuno;
    private String mDesayuno;
    private String mAlmuerzo;
    private String mMerienda;
    private String mCena;
    private String mNoche;

    protected SaveMPUserAppUseCase(SessionManager sessionManager,
                                   LocalDataRepository localDataRepository,
                                   Scheduler bkScheduler,
                                   Scheduler uiScheduler) {
        super(bkScheduler, uiScheduler);
        mLocalDataRepository = localDataRepository;
        mSessionManager = sessionManager;
    }

    @Override
    protected Observable buildObservable() {
        // The cast map is inside concatMap, so it applies to each saveMpUserApp result. If
        // obtainUser emits no user, no save happens and the stream completes empty.
        return mLocalDataRepository
                .obtainUser(mNuhsa)
                .concatMap((MPUser)->mLocalDataRepository.saveMpUserApp(
                        ((MPUserModelDomain)MPUser).getIdUsuario(),
                        mFoto,
                        mFotoTipo,
                        mAlias,
                        mAyuno,
                        mDesayuno,
                        mAlmuerzo,
                        mMerienda,
                        mCena,
                        mNoche
                ).map(userApp -> (MPUserAppModelDomain) userApp));
    }

    /**
     * The setter's parameters shadow the fields of the same name, which is why every assignment
     * needs this.
     */
    public SaveMPUserAppUseCase idUsu(String idUsuario,
                                      String mFoto,
                                      String mFotoTipo,
                                      String mAlias,
                                      String mAyuno,
                                      String mDesayuno,
                                      String mAlmuerzo,
                                      String mMerienda,
                                      String mCena,
                                      String mNoche) {
        this.mNuhsa = idUsuario;
        this.mFoto = mFoto;
        this.mFotoTipo = mFotoTipo;
        this.mAlias = mAlias;
        this.mAyuno = mAyuno;
        this.mDesayuno = mDesayuno;
        this.mAlmuerzo = mAlmuerzo;
        this.mMerienda = mMerienda;
        this.mCena = mCena;
        this.mNoche = mNoche;
        return this;
    }
}
