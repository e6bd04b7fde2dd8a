package es.landavo.miprescripcion.pres;

/**
 * Android resource ids for colours. Each value packs package, type and entry as 0xPPTTEEEE:
 * 2131034145 is 0x7F050021, so package 0x7F, type 0x05, entry 0x21. The fields are not final, so
 * the build can renumber them when the app is assembled, and they cannot serve as switch case
 * labels.
 */
public abstract class R$color {
    public R$color() {
    }

    public static int black = 2131034145;
    public static int blackSemiTransparent = 2131034146;
    public static int colorAccent = 2131034174;
    public static int colorPrimary = 2131034180;
    public static int colorPrimaryDark = 2131034181;
    public static int white = 2131034390;
}
