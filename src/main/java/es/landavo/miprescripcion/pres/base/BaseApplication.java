package es.landavo.miprescripcion.pres.base;

import android.app.Application;

import es.landavo.miprescripcion.pres.inject.components.ApplicationComponent;
import es.landavo.miprescripcion.pres.inject.components.DaggerApplicationComponent;
import es.landavo.miprescripcion.pres.inject.modules.ApplicationModule;

/**
 * Application base that builds the app-wide Dagger graph once, when the application is created,
 * and hands it to the activities.
 */
public class BaseApplication extends Application {

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built in onCreate, so getApplicationComponent returns null to anything that runs
        // earlier, such as a content provider, which Android creates before onCreate.
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
