/*
 * Use case that emits the login method from the AuthenticationRepository, unchanged.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.repository.AuthenticationRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

/**
 * Raw UseCase, so the emitted type is not fixed here.
 */
public class GetLoginMethodUseCase extends UseCase {

    /**
     * Package-private and not final, so code in the same package can replace the repository after
     * construction.
     */
    AuthenticationRepository mAuthenticationRepository;

    @Inject
    protected GetLoginMethodUseCase(AuthenticationRepository authenticationRepository, Scheduler subscribeOnScheduler, Scheduler observeOnScheduler) {
        super(subscribeOnScheduler, observeOnScheduler);
        this.mAuthenticationRepository = authenticationRepository;
    }

    @Override
    protected Observable buildObservable() {
        // Returns the repository stream as is.
        return  mAuthenticationRepository.getLoginMethod();
    }
}
