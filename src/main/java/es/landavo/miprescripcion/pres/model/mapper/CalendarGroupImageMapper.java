/*
 * Maps a calendar group key string to the drawable resource id of the icon shown for that group.
 * Keys from MEAL_FAST to MEAL_NIGHT each pick their own icon, and MEAL_HOUR and any unknown key
 * fall back to one icon.
 */
package es.landavo.miprescripcion.pres.model.mapper;

import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.pres.R;

public class CalendarGroupImageMapper extends Mapper<String, Integer> {

    @Override
    protected Integer transform(String value) {
        // A switch on a String throws NullPointerException when value is null, so callers must
        // pass a non-null key.
        switch (value) {

            case "MEAL_FAST": {
                return R.drawable.ic_ayuno_24dp;
            }

            case "MEAL_BREAKFAST": {
                return R.drawable.ic_breakfast_24_20dp;
            }

            case "MEAL_LUNCH": {
                return R.drawable.ic_lunch_24dp;
            }

            case "MEAL_BREAK": {
                return R.drawable.ic_break_24dp;
            }

            case "MEAL_DINNER": {
                return R.drawable.ic_dinner_24dp;
            }

            case "MEAL_NIGHT": {
                return R.drawable.ic_night_24dp;
            }

            case "MEAL_HOUR":
            // MEAL_HOUR shares the default branch, so it gets the same icon as any unrecognised
            // key.
            default: {
                return R.drawable.ic_reloj_24dp;
            }

        }
    }

    @Override
    protected String untransform(Integer value) {
        // The reverse mapping returns null for every resource id.
        return null;
    }

}
