package es.landavo.miprescripcion.pres;

/**
 * Drawable resource ids. Values are not contiguous because only the entries this package
 * references are listed, and the entry part keeps the app-wide numbering.
 */
public abstract class R$drawable {
    public R$drawable() {
    }

    public static int capsula = 2131165287;
    public static int comprimido = 2131165312;
    public static int drawable_calendar_check = 2131165331;
    public static int drawable_calendar_uncheck = 2131165332;
    public static int drawable_circle_day_center = 2131165334;
    public static int drawable_circle_gradient_blue = 2131165335;
    public static int drawable_circle_gradient_blue_circle_only = 2131165336;
    public static int drawable_circle_gradient_blue_not_selected = 2131165338;
    public static int drawable_circle_stroke_white = 2131165342;
    public static int gotas_orales = 2131165353;
    public static int ic_alarm_statucs_20_16dp = 2131165356;
    public static int ic_ayuno_24dp = 2131165363;
    public static int ic_break_24dp = 2131165365;
    public static int ic_breakfast_24_20dp = 2131165366;
    public static int ic_danger_28_23dp = 2131165377;
    public static int ic_default_user_24dp = 2131165378;
    public static int ic_dinner_24dp = 2131165382;
    public static int ic_launcher = 2131165390;
    public static int ic_lunch_24dp = 2131165398;
    public static int ic_night_24dp = 2131165407;
    public static int ic_pill_gray_24dp = 2131165410;
    public static int ic_pill_not_found_75_49dp = 2131165411;
    public static int ic_reloj_24dp = 2131165412;
    public static int ic_search_70_24dp = 2131165417;
    public static int ic_tick_24_18dp = 2131165418;
    public static int infografia_envase_medicamento = 2131165425;
    public static int inyectable = 2131165427;
    public static int line_divider = 2131165428;
    public static int ovulo = 2131165464;
    public static int parche_transdermico = 2131165465;
    public static int supositorio = 2131165472;
    public static int sustension_oral = 2131165473;
    public static int upload_photo = 2131165482;
}
