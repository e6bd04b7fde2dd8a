package es.landavo.miprescripcion.data;

public abstract class R$string {
    public static int error_connectivity = 0x7f11006c;
    public static int error_technical = 0x7f11006e;
    public static int fabric_acercaDe = 0x7f110072;

    //Meal periods
    public static int meal_breakfast = 0x7f110110;
    public static int meal_lunch = 0x7f110113;
    public static int meal_dinner = 0x7f110111;
    public static int meal_break = 0x7f11010f;
    public static int meal_night = 0x7f110114;
    public static int meal_fast = 0x7f110112;

    //Secondary elements
    //singular
    public static int posology_unit_singledose_wrap_s = 0x7f1101c9;
    public static int posology_unit_pouch_s = 0x7f1101c7;
    public static int posology_unit_touch_s = 0x7f1101d7;
    public static int posology_unit_wipe_s = 0x7f1101dd;
    public static int posology_unit_strip_s = 0x7f1101cd;
    public static int posology_unit_bottle_s = 0x7f11018c;
    public static int posology_unit_drop_s = 0x7f1101a3;
    public static int posology_unit_injectable_s = 0x7f1101ad;
    public static int posology_unit_g_s = 0x7f1101a7;
    public static int posology_unit_monthly_tablet_s = 0x7f1101b7;
    public static int posology_unit_ovule_s = 0x7f1101bd;
    public static int posology_unit_intrauterine_device_s = 0x7f1101af;
    public static int posology_unit_pack_s = 0x7f1101bf;
    public static int posology_unit_packet_s = 0x7f1101c1;
    public static int posology_unit_dressing_s = 0x7f1101a1;
    public static int posology_unit_ui_s = 0x7f1101d9;
    public static int posology_unit_patch_s = 0x7f1101c3;
    public static int posology_unit_needle_s = 0x7f1101b9;
    public static int posology_unit_capsule_s = 0x7f110194;
    public static int posology_unit_brik_s = 0x7f11018e;
    public static int posology_unit_ml_s = 0x7f1101b5;
    public static int posology_unit_syringe_s = 0x7f1101d1;
    public static int posology_unit_pen_s = 0x7f1101c5;
    public static int posology_unit_spray_s = 0x7f1101ca;
    public static int posology_unit_jar_s = 0x7f1101b1;
    public static int posology_unit_dose_s = 0x7f11019d;
    public static int posology_unit_enema_s = 0x7f1101a5;
    public static int posology_unit_mg_s = 0x7f1101b3;
    public static int posology_unit_container_s = 0x7f11019a;
    public static int posology_unit_canister_s = 0x7f110192;
    public static int posology_unit_cartridge_s = 0x7f110196;
    public static int posology_unit_bar_s = 0x7f110188;
    public static int posology_unit_can_s = 0x7f110190;
    public static int posology_unit_dragee_s = 0x7f11019f;
    public static int posology_unit_other_s = 0x7f1101bb;
    public static int posology_unit_unity_s = 0x7f1101db;
    public static int posology_unit_suppository_s = 0x7f1101cf;
    public static int posology_unit_tablet_s = 0x7f1101d3;
    public static int posology_unit_tablet_week_s = 0x7f1101d5;
    public static int posology_unit_application_s = 0x7f110186;
    public static int posology_unit_implant_s = 0x7f1101ab;
    public static int posology_unit_cup_s = 0x7f11019c;
    public static int posology_unit_granule_s = 0x7f1101a9;
    public static int posology_unit_case_s = 0x7f110198;
    public static int posology_unit_blister_s = 0x7f11018a;

    //Plural
    public static int posology_unit_singledose_wrap_p = 0x7f1101c8;
    public static int posology_unit_pouch_p = 0x7f1101c6;
    public static int posology_unit_wipe_p = 0x7f1101dc;
    public static int posology_unit_monthly_tablet_p = 0x7f1101b6;
    public static int posology_unit_tablet_week_p = 0x7f1101d4;
    public static int posology_unit_tablet_p = 0x7f1101d2;
    public static int posology_unit_ui_p = 0x7f1101d8;
    public static int posology_unit_ovule_p = 0x7f1101bc;
    public static int posology_unit_injectable_p = 0x7f1101ac;
    public static int posology_unit_g_p = 0x7f1101a6;
    public static int posology_unit_jar_p = 0x7f1101b0;
    public static int posology_unit_container_p = 0x7f110199;
    public static int posology_unit_other_p = 0x7f1101ba;
    public static int posology_unit_patch_p = 0x7f1101c2;
    public static int posology_unit_intrauterine_device_p = 0x7f1101ae;
    public static int posology_unit_drop_p = 0x7f1101a2;
    public static int posology_unit_bottle_p = 0x7f11018b;
    public static int posology_unit_bar_p = 0x7f110187;
    public static int posology_unit_enema_p = 0x7f1101a4;
    public static int posology_unit_dressing_p = 0x7f1101a0;
    public static int posology_unit_brik_p = 0x7f11018d;
    public static int posology_unit_implant_p = 0x7f1101aa;
    public static int posology_unit_can_p = 0x7f11018f;
    public static int posology_unit_cup_p = 0x7f11019b;
    public static int posology_unit_capsule_p = 0x7f110193;
    public static int posology_unit_pen_p = 0x7f1101c4;
    public static int posology_unit_cartridge_p = 0x7f110195;
    public static int posology_unit_packet_p = 0x7f1101c0;
    public static int posology_unit_suppository_p = 0x7f1101ce;
    public static int posology_unit_strip_p = 0x7f1101cc;
    public static int posology_unit_syringe_p = 0x7f1101d0;
    public static int posology_unit_sray_p = 0x7f1101cb;
    public static int posology_unit_canister_p = 0x7f110191;
    public static int posology_unit_granule_p = 0x7f1101a8;
    public static int posology_unit_needle_p = 0x7f1101b8;
    public static int posology_unit_application_p = 0x7f110185;
    public static int posology_unit_pack_p = 0x7f1101be;
    public static int posology_unit_case_p = 0x7f110197;
    public static int posology_unit_mg_p = 0x7f1101b2;
    public static int posology_unit_ml_p = 0x7f1101b4;
    public static int posology_unit_blister_p = 0x7f110189;
    public static int posology_unit_dragee_p = 0x7f11019e;
    public static int posology_unit_touch_p = 0x7f1101d6;

    //Moments
    public static int posology_moment_after = 0x7f110175;
    public static int posology_moment_at = 0x7f110176;
    public static int posology_moment_before = 0x7f110177;

    //Period patterns
    public static int posology_period_days = 0x7f11017a;
    public static int posology_period_week = 0x7f110182;
    public static int posology_period_month = 0x7f110180;
    public static int posology_period_hours = 0x7f11017f;
    public static int posology_period_hour= 0x7f11017c;
    public static int posology_period_x_hour = 0x7f110184;
    public static int posology_period_demand = 0x7f11017b;
    public static int posology_period_with_lunch = 0x7f110183;
    public static int posology_period_other = 0x7f110181;
}
