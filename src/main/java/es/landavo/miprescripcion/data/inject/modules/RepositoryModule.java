/*
 * Binds each domain repository interface to its data-layer implementation for Dagger. Each
 * @Provides method receives the implementation object that Dagger supplies and returns it
 * unchanged as the interface type, so code that injects the interface gets the Impl object.
 * Because every method is @Singleton, the component keeps the first returned reference and reuses
 * it for all later injections of that interface.
 */
package es.landavo.miprescripcion.data.inject.modules;

import dagger.Module;
import dagger.Provides;

import es.landavo.miprescripcion.data.repository.AuthenticationRepositoryImpl;
import es.landavo.miprescripcion.data.repository.CimaRepositoryImpl;
import es.landavo.miprescripcion.data.repository.MiPrescripcionRepositoryImpl;
import es.landavo.miprescripcion.data.repository.PreferenceRepositoryImpl;
import es.landavo.miprescripcion.data.repository.SspaRepositoryImpl;
import es.landavo.miprescripcion.data.repository.UserRepositoryImpl;
import es.landavo.miprescripcion.domain.repository.AuthenticationRepository;
import es.landavo.miprescripcion.domain.repository.CimaRepository;
import es.landavo.miprescripcion.domain.repository.MiPrescripcionRepository;
import es.landavo.miprescripcion.domain.repository.PreferenceRepository;
import es.landavo.miprescripcion.domain.repository.SspaRepository;
import es.landavo.miprescripcion.domain.repository.UserRepository;

import javax.inject.Singleton;

@Module
public class RepositoryModule {

    @Provides
    @Singleton
    public SspaRepository provideSspaRepository(
            SspaRepositoryImpl sspaRepositoryImpl
    ){
        return sspaRepositoryImpl;
    }

    @Provides
    @Singleton
    public CimaRepository provideCimaRepository(CimaRepositoryImpl cimaRepositoryImpl){
        return cimaRepositoryImpl;
    }

    @Provides
    @Singleton
    public MiPrescripcionRepository provideMiPrescripcionRepository(MiPrescripcionRepositoryImpl miPrescripcionRepositoryImpl){
        return miPrescripcionRepositoryImpl;
    }

    @Provides
    @Singleton
    public UserRepository provideUserRepository(UserRepositoryImpl userRepositoryImpl){
        return userRepositoryImpl;
    }

    @Provides
    @Singleton
    public AuthenticationRepository provideAuthentication(AuthenticationRepositoryImpl authenticationRepositoryImpl) {
        return authenticationRepositoryImpl;
    }

    @Provides
    @Singleton
    public PreferenceRepository providePreferencesRepository(PreferenceRepositoryImpl preferenceRepositoryImpl) {
        return preferenceRepositoryImpl;
    }
}
