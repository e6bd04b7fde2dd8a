/*
 * Use case that emits the login web view URL as a String from the AuthenticationRepository.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.repository.AuthenticationRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class GetLoginWebViewURLUseCase extends UseCase<String> {

    /**
     * Package-private and not final, so same-package code can swap it after construction.
     */
    AuthenticationRepository mAuthenticationRepository;

    @Inject
    protected GetLoginWebViewURLUseCase(AuthenticationRepository authenticationRepository, Scheduler subscribeOnScheduler, Scheduler observeOnScheduler) {
        super(subscribeOnScheduler, observeOnScheduler);
        this.mAuthenticationRepository = authenticationRepository;
    }

    @Override
    protected Observable<String> buildObservable() {
        // Passes the repository stream through unchanged.
        return  mAuthenticationRepository.getLoginWebViewURL();
    }
}
