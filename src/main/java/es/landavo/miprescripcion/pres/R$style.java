package es.landavo.miprescripcion.pres;

/**
 * Style ids. DialogTheme is passed where a theme resource is expected, such as a dialog
 * constructor.
 */
public abstract class R$style {
    public R$style() {
    }

    public static int DialogTheme = 2131886316;
}
