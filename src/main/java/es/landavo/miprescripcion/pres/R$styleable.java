package es.landavo.miprescripcion.pres;

/**
 * Styleable data for reading custom attributes with obtainStyledAttributes.
 */
public abstract class R$styleable {
    public R$styleable() {
    }

    /**
     * Attribute resource ids, type byte 0x03; for example, 2130903402 is 0x7F03016A. They are kept
     * in ascending order, and the order of this array fixes the index constants below it.
     */
    public static int[] FoodHabitWidget = new int[]{2130903402, 2130903403, 2130903404, 2130903593, 2130903594, 2130903598, 2130903599};
    /**
     * Index into FoodHabitWidget, not a resource id. Index 0 refers to the first array entry.
     * Reordering the array without updating these indices makes the widget read the wrong
     * attribute.
     */
    public static int FoodHabitWidget_foodHour = 0;
    public static int FoodHabitWidget_foodMinute = 1;
    public static int FoodHabitWidget_foodName = 2;
    /**
     * The max and min hour/minute indices read the bounds of the time the widget accepts,
     * alongside foodHour and foodMinute.
     */
    public static int FoodHabitWidget_maxTimeHour = 3;
    public static int FoodHabitWidget_maxTimeMinute = 4;
    public static int FoodHabitWidget_minTimeHour = 5;
    public static int FoodHabitWidget_minTimeMinute = 6;
}
