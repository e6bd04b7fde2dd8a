/*
 * Resolves a user's app-level record in two local lookups. obtainUser finds the user by the number
 * set through nuhsa, and getUserApp then fetches the app data for that user's id. concatMap runs
 * the second lookup for each user emitted, in order, and the resulting observable emits
 * MPUserAppModelDomain values.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.MPUserAppModelDomain;
import es.landavo.miprescripcion.domain.model.MPUserModelDomain;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

public class GetMPUserUseCase extends UseCase{

    private LocalDataRepository mLocalDataRepository;
    private final SessionManager mSessionManager;
    private String mNuhsa;


    protected GetMPUserUseCase(SessionManager sessionManager,
                               LocalDataRepository localDataRepository,
                               Scheduler executionScheduler,
                               Scheduler postExecutionScheduler) {

        super(executionScheduler, postExecutionScheduler);
        mLocalDataRepository = localDataRepository;
        mSessionManager = sessionManager;
    }


    @Override
    protected Observable buildObservable() {

        return mLocalDataRepository.obtainUser(mNuhsa)
                .concatMap(new Function<MPUserModelDomain, ObservableSource<? extends MPUserAppModelDomain>>() {
                    @Override
                    public ObservableSource<? extends MPUserAppModelDomain> apply(MPUserModelDomain mpUserModelResponse) throws Exception {
                        MPUserModelDomain out;
                        out = mpUserModelResponse;
                        // The map returns its input unchanged, so the emitted items are exactly
                        // those produced by getUserApp.
                        return mLocalDataRepository.getUserApp(out.getIdUsuario()).map(mpUserAppModelDomain -> {
                            return mpUserAppModelDomain;
                        });

                    }
                });

    }

    /**
     * Must be called before the use case executes, since buildObservable reads mNuhsa when it
     * builds the chain. It returns this so the call can be chained.
     */
    public GetMPUserUseCase nuhsa(String nuhsa) {
        mNuhsa = nuhsa;
        return this;
    }

}
