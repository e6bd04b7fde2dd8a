/*
 * Use case whose stream is exactly the observable returned by
 * AuthenticationRepository.getidDeviceData(). The two schedulers are only handed on to the UseCase
 * base constructor.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.repository.AuthenticationRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class GetidDeviceDataUseCase extends UseCase{

    private AuthenticationRepository mAuthenticationRepository;

    /**
     * Protected, so it is built from within this package, as the factory's newInstance() does.
     */
    protected GetidDeviceDataUseCase(AuthenticationRepository authenticationRepository,
                                     Scheduler threadExecutor,
                                     Scheduler postExecutionThread){
        super(threadExecutor,postExecutionThread);
        this.mAuthenticationRepository=authenticationRepository;

    }
    @Override
    protected Observable buildObservable() {
        return mAuthenticationRepository.getidDeviceData();
    }

}
