/*
 * Logout is just the authentication repository's clearData stream, run on the base class
 * schedulers. It takes no parameters, so it can be executed without any setup call.
 */
package es.landavo.miprescripcion.domain.usecase.authentication;

import es.landavo.miprescripcion.domain.repository.AuthenticationRepository;
import es.landavo.miprescripcion.domain.usecase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class LogOutUseCase extends UseCase {

    private AuthenticationRepository mAuthenticationRepository;

    protected LogOutUseCase(Scheduler scheduler, Scheduler postExecutionScheduler, AuthenticationRepository authenticationRepository) {
        super(scheduler, postExecutionScheduler);
        mAuthenticationRepository = authenticationRepository;
    }

    @Override
    protected Observable buildObservable() {
        return mAuthenticationRepository.clearData();
    }
}
