package es.landavo.miprescripcion.pres;

/**
 * Mipmap ids for the tutorial pages. Mipmaps are picked by screen density at runtime, so one id
 * covers every density variant.
 */
public abstract class R$mipmap {
  public static int ic_tuto_demo = 2131623940;
  public static int ic_tuto_login = 2131623941;
  public static int ic_tuto_medical_consultation = 2131623942;
  public static int ic_tuto_medicine_tab = 2131623943;
  public static int ic_tuto_my_medicine = 2131623944;

  public R$mipmap() {
  }
}
