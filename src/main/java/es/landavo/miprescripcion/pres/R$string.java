package es.landavo.miprescripcion.pres;

/**
 * String resource ids resolved through getString, so the text follows the device locale. All share
 * type byte 0x11; for example, 2131820571 is 0x7F11001B.
 */
public abstract class R$string {
  public static int about_title = 2131820571;
  public static int activate_notification = 2131820572;
  public static int activate_takes = 2131820573;
  public static int alert_advise_takes = 2131820577;
  public static int alert_ask_install_salud_responde = 2131820578;
  public static int alert_ask_open_salud_responde = 2131820579;
  public static int app_name = 2131820590;
  public static int calendar_check_error = 2131820598;
  public static int calendar_title_toolbar = 2131820605;
  public static int car_driving = 2131820614;
  public static int desactivate_notification = 2131820642;
  public static int desactivate_takes = 2131820643;
  public static int do_you_want_to_continue_anyway = 2131820648;
  public static int error_connectivity = 2131820652;
  public static int error_technical = 2131820654;
  public static int food_habit_title = 2131820679;
  public static int general_accept = 2131820681;
  public static int general_cancel = 2131820682;
  public static int general_friday = 2131820683;
  public static int general_monday = 2131820684;
  public static int general_no = 2131820686;
  public static int general_saturday = 2131820687;
  public static int general_sunday = 2131820689;
  public static int general_thursday = 2131820690;
  public static int general_tuesday = 2131820691;
  public static int general_wednesday = 2131820692;
  public static int general_yes = 2131820693;
  public static int home_unauthenticated_option_about = 2131820711;
  public static int home_unauthenticated_option_my_medicine = 2131820713;
  public static int home_unauthenticated_option_preferences = 2131820715;
  public static int home_unauthenticated_option_search_medicine = 2131820716;
  public static int home_unauthenticated_option_start = 2131820717;
  public static int home_unauthenticated_option_tutorial = 2131820718;
  public static int home_unauthenticated_title = 2131820722;
  public static int invalid_bdu_data_err = 2131820730;
  public static int login_error_generic = 2131820754;
  public static int login_how_to_access = 2131820757;
  public static int login_user_title = 2131820765;
  public static int logoutask = 2131820766;
  public static int medicamento_exist = 2131820821;
  public static int medicamento_no_fill = 2131820823;
  public static int medicine_detail_propect_title_toolbar = 2131820834;
  public static int medicine_detail_title_toolbar = 2131820835;
  public static int nodata = 2131820873;
  public static int personal_card_age_card = 2131820880;
  public static int personal_card_age_card_age = 2131820881;
  public static int preferences_fragment_title = 2131821022;
  public static int prescription_create_error = 2131821034;
  public static int prescription_create_success = 2131821035;
  public static int prescription_days_duration = 2131821036;
  public static int prescription_end_date = 2131821041;
  public static int prescription_end_date_error = 2131821042;
  public static int prescription_end_date_low_error = 2131821043;
  public static int prescription_initial_date = 2131821045;
  public static int prescription_initial_date_error = 2131821046;
  public static int prescription_instructions_default = 2131821048;
  public static int prescription_last_dispensed_product_info_title = 2131821049;
  public static int prescription_list_item_end_date = 2131821052;
  public static int prescription_list_item_interval_posology = 2131821053;
  public static int prescription_list_title_toolbar = 2131821055;
  public static int prescription_no_posology = 2131821061;
  public static int prescription_periodicity = 2131821066;
  public static int prescription_periodicity_quantity = 2131821070;
  public static int prescription_product_info_title = 2131821072;
  public static int prescription_quantity = 2131821074;
  public static int prescription_renovation_date = 2131821078;
  /**
   * Unlike its neighbours, this key names a numeric state. Code that maps states to text must
   * reference this field and not the number.
   */
  public static int prescription_state_9 = 2131821079;
  public static int prescription_state_dispensable = 2131821080;
  public static int prescription_state_end_reached = 2131821081;
  public static int prescription_state_error = 2131821082;
  public static int prescription_state_out_margin = 2131821083;
  public static int prescription_take_hour = 2131821084;
  public static int prescription_take_hour_error = 2131821085;
  public static int prescription_title_toolbar = 2131821086;
  public static int prescription_unit = 2131821087;
  public static int prescription_update_error = 2131821089;
  public static int prescription_update_success = 2131821090;

  public static int profile = 2131821092;
  public static int search_medicine_scanner_toolbar_title = 2131821095;
  public static int search_medicine_search_message = 2131821097;
  public static int search_medicine_search_message_not_found = 2131821098;
  public static int search_medicine_search_title = 2131821099;
  public static int search_medicine_search_title_not_found = 2131821100;
  public static int search_medicine_toolbar_title = 2131821101;
  public static int ssl_certificate_error_title = 2131821107;
  public static int ssl_expired_err = 2131821108;
  public static int ssl_idmismatch_err = 2131821109;
  public static int ssl_not_yet_valid_err = 2131821110;
  public static int ssl_untrusted_err = 2131821111;
  public static int state_precautionary_annulment = 2131821112;
  public static int state_visa_denied = 2131821113;
  public static int state_visa_pending = 2131821114;
  public static int tuto_demo_message = 2131821117;
  public static int tuto_demo_title = 2131821118;
  public static int tuto_login_message = 2131821120;
  public static int tuto_login_title = 2131821121;
  public static int tuto_medical_consultation_message = 2131821122;
  public static int tuto_medical_consultation_title = 2131821123;
  public static int tuto_medicine_tab_message = 2131821124;
  public static int tuto_medicine_tab_title = 2131821125;
  public static int tuto_my_medicine_message = 2131821126;
  public static int tuto_my_medicine_title = 2131821127;
  public static int tuto_title_toolbar = 2131821131;

  public R$string() {
  }
}
