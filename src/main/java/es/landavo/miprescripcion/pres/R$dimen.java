package es.landavo.miprescripcion.pres;

/**
 * Dimension resource ids. All share type byte 0x06; for example, 2131099916 is 0x7F06010C.
 */
public abstract class R$dimen {
    public R$dimen() {
    }

    public static int medium_space = 2131099916;
    public static int no_space = 2131100064;
    public static int small_space = 2131100091;
}
