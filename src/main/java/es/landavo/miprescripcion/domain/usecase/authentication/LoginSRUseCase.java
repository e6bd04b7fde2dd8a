/*
 * Emits whatever the authentication repository's isSRInstalled stream reports, on the base class
 * schedulers. params(...) stores a flag and returns this, so it can be chained before execute.
 */
package es.landavo.miprescripcion.domain.usecase.authentication;

import es.landavo.miprescripcion.domain.repository.AuthenticationRepository;
import es.landavo.miprescripcion.domain.usecase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class LoginSRUseCase extends UseCase{

    AuthenticationRepository mAuthenticationRepository;
    boolean mOpenLogin;

    protected LoginSRUseCase(AuthenticationRepository authenticationRepository, Scheduler scheduler, Scheduler postExecutionScheduler) {
        super(scheduler, postExecutionScheduler);
        this.mAuthenticationRepository = authenticationRepository;
    }

    @Override
    protected Observable buildObservable() {
        return mAuthenticationRepository.isSRInstalled();
    }

    public LoginSRUseCase params(boolean openLogin)
    {
        mOpenLogin = openLogin;
        return this;
    }

}
