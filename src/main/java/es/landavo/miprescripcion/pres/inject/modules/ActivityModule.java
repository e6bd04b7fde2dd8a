package es.landavo.miprescripcion.pres.inject.modules;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
@Module
public class ActivityModule {

    /**
     * Held for the module's lifetime, so graphs built from this module keep the activity reachable
     * until the component is dropped.
     */
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Expose the activity to dependents in the graph.
     */
    @Provides
    @PerActivity
    Activity activity() {
        // No null check here; the generated factory rejects a null activity when it is provided.
        return activity;
    }
}
