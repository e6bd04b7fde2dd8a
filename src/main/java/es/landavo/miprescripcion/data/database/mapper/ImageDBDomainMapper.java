/*
 * Copies prescription image data (cardboard, tablet, national code) between ImageEntityDB and
 * PrescriptionImageModelDomain with no conversion. The Object overrides cast to the typed
 * overloads.
 */
package es.landavo.miprescripcion.data.database.mapper;

import es.landavo.miprescripcion.data.database.ImageEntityDB;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.PrescriptionImageModelDomain;

public class ImageDBDomainMapper extends Mapper {
	
	@Override
	protected Object transform(final Object input) {
		// A wrong argument type throws ClassCastException here.
		return transform((ImageEntityDB) input);
	}
	
	@Override
	protected Object untransform(final Object output) {
		return untransform((PrescriptionImageModelDomain)output);
	}
	
	
	/**
	 * The entity getter is getCardboard, but the domain builder method is mCardBoard. Keep both
	 * spellings in mind when renaming.
	 */
	protected PrescriptionImageModelDomain transform(final ImageEntityDB input) {
		return new PrescriptionImageModelDomain.Builder()
				.mCardBoard(input.getCardboard())
				.mTablet(input.getTablet())
				.mNationalCode(input.getNationalCode())
				.build();
	}
	
	/**
	 * Round-tripping through transform and then untransform yields the same three values.
	 */
	protected ImageEntityDB untransform(final PrescriptionImageModelDomain output){
		return new ImageEntityDB.Builder()
				.mNationalCode(output.getNationalCode())
				.mCardboard(output.getCardBoard())
				.mTablet(output.getTablet())
				.build();
	}
}
