/*
 * Turns the data form of a user prescription into the domain form. It copies the identifier, the
 * flag read by isEsSSPA, the registration, the national code and the observations, and converts
 * both dates with DateUtils. The nested alerts go through the alert mapper's public map method.
 * Posology and medicine description are not set here.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import es.landavo.miprescripcion.data.net.miprescripcion.model.UserPrescriptionModelData;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.AlertModelDomain;
import es.landavo.miprescripcion.domain.model.UserPrescriptionModelDomain;
import es.landavo.miprescripcion.domain.utils.DateUtils;

public class UserPrescriptionDomainMapper
    extends Mapper<UserPrescriptionModelData, UserPrescriptionModelDomain> {

  private final DateUtils mDateUtils;
  private final AlertDomainMapper mAlertDomainMapper;

  public UserPrescriptionDomainMapper(AlertDomainMapper alertDomainMapper, DateUtils dateUtils) {
    mAlertDomainMapper = alertDomainMapper;
    mDateUtils = dateUtils;
  }

  /**
   * Dates come as YYYYMMDD strings and the alerts through the alert mapper.
   */
  @Override protected UserPrescriptionModelDomain transform(
      UserPrescriptionModelData userPrescriptionModelData) {
    return new UserPrescriptionModelDomain.Builder()
        .mPrescriptionID(userPrescriptionModelData.getIdPrescripcion())
        .mSPPA(userPrescriptionModelData.isEsSSPA())
        .mRegistration(userPrescriptionModelData.getMatricula())
        .mNationalCode(userPrescriptionModelData.getCodigoNacional())
        .mInitialDate(mDateUtils.getCurrentTimeMillisFromYYYYMMDD(userPrescriptionModelData.getFechaInicio()))
        .mEndDate(mDateUtils.getCurrentTimeMillisFromYYYYMMDD(userPrescriptionModelData.getFechaFin()))
        .mObservations(userPrescriptionModelData.getObservaciones())
        .mAlerts((AlertModelDomain) mAlertDomainMapper.map(userPrescriptionModelData.getAlertas()))
        .build();
  }

  @Override
  protected UserPrescriptionModelData untransform(
      UserPrescriptionModelDomain userPrescriptionModelDomain) {
    return null;
  }
}
