/*
 * Declares the mapper between the real user prescription data and domain models. Its constructor
 * takes a historic mapper and a posology mapper and keeps them in final fields, and the paired
 * factory supplies them in that order.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import es.landavo.miprescripcion.data.net.miprescripcion.model.UserPrescriptionRealModelData;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.UserPrescriptionRealModelDomain;

public class UserPrescriptionRealDomainMapper
    extends Mapper<UserPrescriptionRealModelData, UserPrescriptionRealModelDomain> {

  private final HistoricRealDomainMapper mHistoricRealDomainMapper;
  private final PosologyRealDomainMapper mPosologyDomainMapper;

  /**
   * The posology argument is stored in mPosologyDomainMapper, a field name that differs from the
   * parameter name.
   */
  public UserPrescriptionRealDomainMapper(HistoricRealDomainMapper historicRealDomainMapper,
      PosologyRealDomainMapper posologyRealDomainMapper) {
    mHistoricRealDomainMapper = historicRealDomainMapper;
    mPosologyDomainMapper = posologyRealDomainMapper;
  }

  @Override
  protected UserPrescriptionRealModelDomain transform(
      UserPrescriptionRealModelData userPrescriptionRealModelData) {
    throw new NullPointerException();
  }

  @Override protected UserPrescriptionRealModelData untransform(
      UserPrescriptionRealModelDomain userPrescriptionRealModelDomain) {
    return null;
  }
}
