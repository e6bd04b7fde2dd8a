/*
 * Maps prescription records between MpPrescripcionesEntityDB and MPPrescripcionesModelDomain by
 * copying 22 fields one to one in each direction. The copied fields are ids, flags, dates, dose
 * quantity and unit, periodicity, intake time, the six meal slots, description and the update
 * flag. The Object overrides cast and delegate to the typed overloads.
 */
package es.landavo.miprescripcion.data.database.mapper;

import es.landavo.miprescripcion.data.database.MpPrescripcionesEntityDB;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.MPPrescripcionesModelDomain;

public class MpPrescripcionesDBDomainMapper extends Mapper {
	
	@Override
	protected Object transform(final Object input) {
		// A wrong argument type throws ClassCastException.
		return transform((MpPrescripcionesEntityDB) input);
	}
	
	@Override
	protected Object untransform(final Object output) {
		return untransform((MPPrescripcionesModelDomain) output);
	}
	
	/**
	 * Boolean fields (EsSSPA, RecibirAlertas, Update) are read with is-getters; the rest use
	 * get-getters. No value is converted, so meal slots keep whatever format the row holds.
	 */
	protected MPPrescripcionesModelDomain transform(final MpPrescripcionesEntityDB input){
		return new MPPrescripcionesModelDomain.Builder()
				.mIdPrescripcion(input.getIdPrescripcion())
				.mIdUsuario(input.getIdUsuario())
				.mEsSspa(input.isEsSSPA())
				.mMatricula(input.getMatricula())
				.mCodigoNacional(input.getCodigoNacional())
				.mFechaInicio(input.getFechaInicio())
				.mFechaFin(input.getFechaFin())
				.mObservaciones(input.getObservaciones())
				.mRecibirAlertas(input.isRecibirAlertas())
				.mCantidad(input.getCantidad())
				.mIdUnidad(input.getIdUnidad())
				.mNumPeriodos(input.getNumPeriodos())
				.mIdPeriodicidad(input.getIdPeriodicidad())
				.mHoraToma(input.getHoraToma())
				.mAyuno(input.getAyuno())
				.mDesayuno(input.getDesayuno())
				.mAlmuerzo(input.getAlmuerzo())
				.mMerienda(input.getMerienda())
				.mCena(input.getCena())
				.mNoche(input.getNoche())
				.mDescripcion(input.getDescripcion())
				.mUpdate(input.isUpdate())
				.build();
	}
	
	/**
	 * This mirrors transform field for field. A field added to only one direction is lost on a
	 * round trip, so any new field needs a line in both methods.
	 */
	protected MpPrescripcionesEntityDB untransform(final MPPrescripcionesModelDomain output){
		return new MpPrescripcionesEntityDB.Builder()
				.mIdPrescripcion(output.getIdPrescripcion())
				.mIdUsuario(output.getIdUsuario())
				.mEsSspa(output.isEsSSPA())
				.mMatricula(output.getMatricula())
				.mCodigoNacional(output.getCodigoNacional())
				.mFechaInicio(output.getFechaInicio())
				.mFechaFin(output.getFechaFin())
				.mObservaciones(output.getObservaciones())
				.mRecibirAlertas(output.isRecibirAlertas())
				.mCantidad(output.getCantidad())
				.mIdUnidad(output.getIdUnidad())
				.mNumPeriodos(output.getNumPeriodos())
				.mIdPeriodicidad(output.getIdPeriodicidad())
				.mHoraToma(output.getHoraToma())
				.mAyuno(output.getAyuno())
				.mDesayuno(output.getDesayuno())
				.mAlmuerzo(output.getAlmuerzo())
				.mMerienda(output.getMerienda())
				.mCena(output.getCena())
				.mNoche(output.getNoche())
				.mDescripcion(output.getDescripcion())
				.mUpdate(output.isUpdate())
				.build();
	}
}
