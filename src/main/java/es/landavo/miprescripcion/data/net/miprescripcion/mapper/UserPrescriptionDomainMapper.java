package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import es.landavo.miprescripcion.data.net.miprescripcion.model.UserPrescriptionModelData;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.UserPrescriptionModelDomain;
import es.landavo.miprescripcion.domain.utils.DateUtils;

/**
 * Mapper between the user prescription domain model and its data-layer model.
 */
public class UserPrescriptionDomainMapper
    extends Mapper<UserPrescriptionModelData, UserPrescriptionModelDomain> {

  private final DateUtils mDateUtils;
  private final AlertDomainMapper mAlertDomainMapper;

  public UserPrescriptionDomainMapper(AlertDomainMapper alertDomainMapper, DateUtils dateUtils) {
    mAlertDomainMapper = alertDomainMapper;
    mDateUtils = dateUtils;
  }

  /**
   * Any call throws NullPointerException; the builder created first is thrown away, so callers
   * cannot rely on this direction.
   */
  @Override protected UserPrescriptionModelDomain transform(
      UserPrescriptionModelData userPrescriptionModelData) {
    new UserPrescriptionModelDomain.Builder();
    throw new NullPointerException();
  }

  /**
   * Always returns null, so callers must handle a missing result.
   */
  @Override
  protected UserPrescriptionModelData untransform(
      UserPrescriptionModelDomain userPrescriptionModelDomain) {
    return null;
  }
}
