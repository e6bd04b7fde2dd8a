/*
 * Declares the application-wide bindings: the Application, the same object again as a Context
 * named "ApplicationContext", two named RxJava schedulers, a Logger and an AlarmManager. The
 * @Named qualifiers let consumers pick between the two Scheduler bindings, which share one type.
 */
package es.landavo.miprescripcion.pres.inject.modules;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import es.landavo.miprescripcion.domain.log.Logger;
import es.landavo.miprescripcion.domain.manager.AlarmManager;
import es.landavo.miprescripcion.pres.manager.AlarmManagerImpl;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A module to wrap the Application state and expose it to the graph.
 */
@Module
public class ApplicationModule {
    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }

    /**
     * Returns the same Application object as provideApplication, exposed as a Context for
     * dependents that only need a Context.
     */
    @Provides
    @Named("ApplicationContext")
    Context provideApplicationContext() {
        return this.application;
    }

    @Provides
    @Named("IOThread")
    public Scheduler provideIOScheduler() {
        return Schedulers.io();
    }

    /**
     * Main-thread scheduler, so results observed on it can update Android views.
     */
    @Provides
    @Named("PostExecutionThread")
    public Scheduler providePostExecutionThread() {
        return AndroidSchedulers.mainThread();
    }

    @Provides
    @Singleton
    public Logger provideLogger(){
        // Forwards debug messages to Android's log
        return new Logger() {
            @Override
            public void d(String tag, String message) {
                Log.d(tag, message);
            }
        };
    }

    @Provides
    @Singleton
    public AlarmManager provideAlarmManager(AlarmManagerImpl manager){
        return manager;
    }
}
