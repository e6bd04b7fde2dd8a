package es.landavo.miprescripcion.pres.inject;

/**
 * Interface to be implemented by any {@link android.app.Activity} that wants
 * to expose a component for use via dependency injection.
 */
public interface HasComponent<C> {
  /**
   * Returns the component that fragments use to inject themselves.
   */
  C getComponent();
}
