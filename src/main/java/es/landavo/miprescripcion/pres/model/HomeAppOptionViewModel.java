package es.landavo.miprescripcion.pres.model;

/**
 * Base for app options; it passes a null name and id 0 up, so getName() returns null unless a
 * subclass assigns name.
 */
public abstract class HomeAppOptionViewModel extends HomeOptionViewModel {

    protected HomeAppOptionViewModel() {
        super(null, 0);
    }

    /**
     * Package of the app that this option opens.
     */
    public abstract String getUrlPackage();
}
