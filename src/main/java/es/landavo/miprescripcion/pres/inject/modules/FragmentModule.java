/*
 * Exposes a Fragment to the graph and binds ScanService to ScanServiceImpl. Both bindings are
 * @PerFragment, so each fragment-scoped component holds one instance of each.
 */
package es.landavo.miprescripcion.pres.inject.modules;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;
import es.landavo.miprescripcion.data.service.ScanServiceImpl;
import es.landavo.miprescripcion.domain.service.ScanService;

/**
 * A module to wrap the Fragment state and expose it to the graph.
 */
@Module
public class FragmentModule {

    private final Fragment mFragment;


    public FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    @Provides
    @PerFragment
    Fragment fragment() {
        return mFragment;
    }

    /**
     * The ScanServiceImpl argument comes from the graph, so ScanServiceImpl needs its own binding.
     */
    @Provides
    @PerFragment
    public ScanService provideScanService(ScanServiceImpl scanManager){
        return scanManager;
    }
}
