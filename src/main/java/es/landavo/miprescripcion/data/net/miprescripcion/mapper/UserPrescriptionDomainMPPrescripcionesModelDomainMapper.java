/*
 * Converts in both directions between the flat MPPrescripciones domain value and the nested user
 * prescription domain value. On the way in, a dedicated alert mapper reads the whole
 * MPPrescripciones value, and DateUtils turns its YYYYMMDD date strings into milliseconds. On the
 * way out, each alert getter is spread into separate meal, hour, period and unit fields, and the
 * millisecond dates are formatted back to YYYYMMDD and HHMM text. The only state is the
 * collaborators passed to the constructor and kept in final fields.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.AlertModelDomain;
import es.landavo.miprescripcion.domain.model.MPPrescripcionesModelDomain;
import es.landavo.miprescripcion.domain.model.PosologyModelDomain;
import es.landavo.miprescripcion.domain.model.UserPrescriptionModelDomain;
import es.landavo.miprescripcion.domain.utils.DateUtils;

/**
 * Maps between the user prescription domain model and the MPPrescripciones domain model:
 * transform reads an MPPrescripciones value and untransform writes one.
 */
public class UserPrescriptionDomainMPPrescripcionesModelDomainMapper extends
    Mapper<MPPrescripcionesModelDomain, UserPrescriptionModelDomain> {

  /**
   * Used in both directions: it parses YYYYMMDD text into milliseconds in transform and formats
   * milliseconds as YYYYMMDD or HHMM text in untransform.
   */
  private final DateUtils mDateUtils;
  private final AlertDomainMapper mAlertDomainMapper;
  /**
   * Builds the alert part of the result from the entire MPPrescripciones value, not from a nested
   * object.
   */
  private final AlertDomainFromMPPrescripcionesModelDomainMapper
      mAlertDomainFromMPPrescripcionesModelDomainMapper;

  /**
   * The second argument is stored as the MPPrescripciones alert mapper; the paired factory passes
   * the arguments in this same order.
   */
  public UserPrescriptionDomainMPPrescripcionesModelDomainMapper(
      AlertDomainMapper alertDomainMapper,
      AlertDomainFromMPPrescripcionesModelDomainMapper alertDomainMapper2,
      DateUtils dateUtils) {

    mAlertDomainMapper = alertDomainMapper;
    mAlertDomainFromMPPrescripcionesModelDomainMapper = alertDomainMapper2;
    mDateUtils = dateUtils;
  }

  @Override
  protected UserPrescriptionModelDomain transform(
      MPPrescripcionesModelDomain mpPrescripcionesModelDomain) {
    AlertModelDomain alertModelDomain =
        mAlertDomainFromMPPrescripcionesModelDomainMapper.transform(mpPrescripcionesModelDomain);

    // A new posology object is built on every call: its period, period count, unit and quantity
    // are copied from the source, and its food model is left null, so any reader of the posology
    // must cope with a null food model.
    return new UserPrescriptionModelDomain.Builder()
        .mAlerts(alertModelDomain)
        .mEndDate(
            mDateUtils.getCurrentTimeMillisFromYYYYMMDD(mpPrescripcionesModelDomain.getFechaFin()))
        .mInitialDate(mDateUtils.getCurrentTimeMillisFromYYYYMMDD(
            mpPrescripcionesModelDomain.getFechaInicio()))
        .mNationalCode(mpPrescripcionesModelDomain.getCodigoNacional())
        .mObservations(mpPrescripcionesModelDomain.getObservaciones())
        .mPrescriptionID(mpPrescripcionesModelDomain.getIdPrescripcion())
        .mRegistration(mpPrescripcionesModelDomain.getMatricula())
        .mSPPA(mpPrescripcionesModelDomain.isEsSSPA())
        .mDescripcionMedicamento(mpPrescripcionesModelDomain.getDescripcion())
        .mPosology(new PosologyModelDomain.Builder()
            .mDescription("")
            .mInstructions("")
            .mPeriodId(mpPrescripcionesModelDomain.getIdPeriodicidad())
            .mPeriodText("")
            .mPeriods(mpPrescripcionesModelDomain.getNumPeriodos())
            .mPosologyFoodModelDomain(null)
            .mUnitId(mpPrescripcionesModelDomain.getIdUnidad())
            .mUnitText(mpPrescripcionesModelDomain.getIdUnidad())
            .mUnits(mpPrescripcionesModelDomain.getCantidad())
            .build())
        .build();
  }

  /**
   * Every alert-derived field calls getAlerts() again, so a prescription whose alerts are null
   * throws NullPointerException at the first of these getters, before anything is built.
   */
  @Override protected MPPrescripcionesModelDomain untransform(
      UserPrescriptionModelDomain userPrescriptionModelDomain) {
    // String.valueOf sends the period id as its text form, and the two dates are formatted back to
    // YYYYMMDD strings, the format transform parses.
    return new MPPrescripcionesModelDomain.Builder()
        .mAlmuerzo(userPrescriptionModelDomain.getAlerts().getLunch())
        .mDesayuno(userPrescriptionModelDomain.getAlerts().getBreakfast())
        .mAyuno(userPrescriptionModelDomain.getAlerts().getFast())
        .mMerienda(userPrescriptionModelDomain.getAlerts().getBreak())
        .mCena(userPrescriptionModelDomain.getAlerts().getDinner())
        .mNoche(userPrescriptionModelDomain.getAlerts().getNight())
        .mHoraToma(
            mDateUtils.getFormatHHMM(userPrescriptionModelDomain.getAlerts().getInitialHour()))
        .mIdPeriodicidad(String.valueOf(userPrescriptionModelDomain.getAlerts().getPeriodID()))
        .mNumPeriodos(userPrescriptionModelDomain.getAlerts().getPeriodNumber())
        .mIdUnidad(userPrescriptionModelDomain.getAlerts().getUnitID())
        .mCantidad(userPrescriptionModelDomain.getAlerts().getQuantity())
        .mRecibirAlertas(userPrescriptionModelDomain.getAlerts().getAlerts())
        .mIdPrescripcion(userPrescriptionModelDomain.getPrescriptionID())
        .mFechaFin(mDateUtils.getFormatYYYYMMDD(userPrescriptionModelDomain.getEndDate()))
        .mFechaInicio(mDateUtils.getFormatYYYYMMDD(userPrescriptionModelDomain.getInitialDate()))
        .mCodigoNacional(userPrescriptionModelDomain.getNationalCode())
        .mObservaciones(userPrescriptionModelDomain.getObservations())
        .mIdPrescripcion(userPrescriptionModelDomain.getPrescriptionID())
        .mMatricula(userPrescriptionModelDomain.getRegistration())
        .mEsSspa(userPrescriptionModelDomain.isSPPA())
        .mDescripcion(userPrescriptionModelDomain.getDescripcionMedicamento())
        .build();
  }
}
