/*
 * Declares conversions between posology codes and display text. Units, moments, periods and meal
 * names map to strings, and a food-habit model plus a date resolves to a SimpleModelDomain.
 */
package es.landavo.miprescripcion.domain.function;

import es.landavo.miprescripcion.domain.model.FoodHabitModelDomain;
import es.landavo.miprescripcion.domain.model.SimpleModelDomain;

public interface PosologyUnitDecoder {

    String getUnitText(String unit);

    String getMomentText(int moment);

    String getPeriodText(int period);

    int getMealMomentCode(String moment);

    String getMealMoment(String meal);

    boolean isMealActive(String meal);

    String getMealString(boolean early, int meal);

    SimpleModelDomain assignMealGroup(FoodHabitModelDomain foodHabitModel, long date);
}
