package es.landavo.miprescripcion.pres;

/**
 * Layout resource ids passed to setContentView or to inflate. All share type byte 0x0C; for
 * example, 2131492892 is 0x7F0C001C.
 */
public abstract class R$layout {
  public static int activity_container = 2131492892;
  public static int activity_home_view = 2131492893;
  public static int activity_medicine_search_scanner = 2131492894;
  public static int base_toolbar_activity = 2131492900;
  public static int custom_popup = 2131492904;
  public static int dialog_base = 2131492920;
  public static int dialog_radio_list = 2131492923;
  public static int dialog_unit = 2131492924;
  public static int fragment_calendar = 2131492925;
  public static int fragment_home_auth = 2131492926;
  public static int fragment_home_unauth = 2131492927;
  public static int fragment_legal = 2131492928;
  public static int fragment_medicine_detail = 2131492930;
  public static int fragment_medicine_prospect = 2131492931;
  public static int fragment_medicine_search = 2131492932;
  public static int fragment_personal_data = 2131492933;
  public static int fragment_preferences_view = 2131492935;
  public static int fragment_prescription = 2131492936;
  public static int fragment_prescription_list = 2131492937;
  public static int fragment_splash = 2131492938;
  public static int fragment_srlogin = 2131492939;
  public static int fragment_tuto = 2131492940;
  public static int fragment_tuto_container = 2131492941;
  public static int item_calendar_prescription = 2131492944;
  public static int item_home_app = 2131492946;
  public static int item_home_section = 2131492947;
  public static int item_preferences_intake_list = 2131492948;
  public static int item_prescription_list = 2131492949;
  public static int layout_calendar = 2131492951;
  public static int layout_calendar_day_selector = 2131492952;
  public static int layout_editable = 2131492953;
  public static int layout_personal_card = 2131492954;
  public static int layout_spinner = 2131492955;
  public static int mp_accept_cancel_dialog_layout = 2131492972;
  public static int mp_save_dialog_layout = 2131492974;

  public R$layout() {
  }
}
