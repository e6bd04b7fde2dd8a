/*
 * Converts meal-time schedules between FoodHabitModelDomain and MPHorarioComidasModelDomain,
 * removing every colon from the six time strings in both directions. The Object overrides cast
 * their argument and delegate to the typed overloads below.
 */
package es.landavo.miprescripcion.data.database.mapper;

import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.FoodHabitModelDomain;
import es.landavo.miprescripcion.domain.model.MPHorarioComidasModelDomain;

public class HorariosComidasModelDomainMapper extends Mapper {
	
	@Override
	protected Object transform(final Object input) {
		// The cast selects the typed overload; an argument of any other type throws
		// ClassCastException.
		return transform((FoodHabitModelDomain) input);
	}
	
	@Override
	protected Object untransform(final Object output) {
		return untransform((MPHorarioComidasModelDomain) output);
	}
	
	/**
	 * The user id is fixed at -1 instead of being read from the input. Each of the six getters
	 * must return non-null, or replace throws NullPointerException. Example: "08:30" becomes
	 * "0830".
	 */
	protected MPHorarioComidasModelDomain transform(final FoodHabitModelDomain input){
		return new MPHorarioComidasModelDomain.Builder()
				.mIdUsuario(-1)
				.mAyuno(input.getFast().replace(":",""))
				.mDesayuno(input.getBreakfast().replace(":",""))
				.mAlmuerzo(input.getLunch().replace(":",""))
				.mMerienda(input.getBreak().replace(":",""))
				.mCena(input.getDinner().replace(":",""))
				.mNoche(input.getNight().replace(":",""))
				.build();
	}
	
	/**
	 * Colons are stripped here as well, so "0830" stays "0830". The -1 user id is not carried
	 * back.
	 */
	protected FoodHabitModelDomain untransform(final MPHorarioComidasModelDomain output){
		return new FoodHabitModelDomain.Builder()
				.mFast(output.getAyuno().replace(":",""))
				.mBreakfast(output.getDesayuno().replace(":",""))
				.mLunch(output.getAlmuerzo().replace(":",""))
				.mBreak(output.getMerienda().replace(":",""))
				.mDinner(output.getCena().replace(":",""))
				.mNight(output.getNoche().replace(":",""))
				.build();
	}
}
