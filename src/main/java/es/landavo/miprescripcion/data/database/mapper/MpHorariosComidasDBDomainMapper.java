/*
 * Maps meal-time schedule rows between MpHorarioComidasEntityDB and MPHorarioComidasModelDomain.
 * The user id and six time strings are copied as they are. The Object overrides cast and delegate
 * to the typed methods.
 */
package es.landavo.miprescripcion.data.database.mapper;

import es.landavo.miprescripcion.data.database.MpHorarioComidasEntityDB;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.MPHorarioComidasModelDomain;

public class MpHorariosComidasDBDomainMapper extends Mapper {
	
	@Override
	protected Object transform(final Object input) {
		// A wrong argument type fails with ClassCastException.
		return transform((MpHorarioComidasEntityDB) input);
	}
	
	@Override
	protected Object untransform(final Object output) {
		return untransform((MPHorarioComidasModelDomain) output);
	}
	
	/**
	 * Unlike HorariosComidasModelDomainMapper, no colons are removed here, so "08:30" stays
	 * "08:30". The user id is copied from the row instead of being set to -1.
	 */
	protected MPHorarioComidasModelDomain transform(final MpHorarioComidasEntityDB input){
		return new MPHorarioComidasModelDomain.Builder()
				.mIdUsuario(input.getIdUsuario())
				.mAyuno(input.getAyuno())
				.mDesayuno(input.getDesayuno())
				.mAlmuerzo(input.getAlmuerzo())
				.mMerienda(input.getMerienda())
				.mCena(input.getCena())
				.mNoche(input.getNoche())
				.build();
	}
	
	/**
	 * Writes all seven fields back, so a domain object built with id -1 keeps that id in the
	 * entity.
	 */
	protected MpHorarioComidasEntityDB untransform(final MPHorarioComidasModelDomain output){
		return new MpHorarioComidasEntityDB.Builder()
				.mIdUsuario(output.getIdUsuario())
				.mAyuno(output.getAyuno())
				.mDesayuno(output.getDesayuno())
				.mAlmuerzo(output.getAlmuerzo())
				.mMerienda(output.getMerienda())
				.mCena(output.getCena())
				.mNoche(output.getNoche())
				.build();
	}
}
