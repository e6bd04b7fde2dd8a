/*
 * Builds an AlertModelDomain from a prescription record's alert settings, in the transform
 * direction only. The fields copy across through the builder, and the intake time is then parsed
 * and set with setInitialHour.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.AlertModelDomain;
import es.landavo.miprescripcion.domain.model.MPPrescripcionesModelDomain;
import es.landavo.miprescripcion.domain.utils.DateUtils;

public class AlertDomainFromMPPrescripcionesModelDomainMapper extends Mapper {

    private final DateUtils mDateUtils;

    /**
     * The cast picks the typed overload below instead of recursing here; any other argument type
     * throws ClassCastException.
     */
    @Override
    protected Object transform(Object o) {
        return transform((MPPrescripcionesModelDomain) o);
    }

    @Override
    protected Object untransform(Object o) {
        return untransform((AlertModelDomain) o);
    }

    public AlertDomainFromMPPrescripcionesModelDomainMapper(DateUtils dateUtils) {this.mDateUtils = dateUtils;}

    protected AlertModelDomain transform(MPPrescripcionesModelDomain MPData) {
        // A null or empty idPeriodicidad falls back to 3. A non-numeric one makes Integer.valueOf
        // throw NumberFormatException here, outside the try below, so it reaches the caller.
        AlertModelDomain alert = new AlertModelDomain.Builder()
                .mAlerts(MPData.isRecibirAlertas())
                .mBreak(MPData.getMerienda())
                .mDinner(MPData.getCena())
                .mBreakfast(MPData.getDesayuno())
                .mLunch(MPData.getAlmuerzo())
                .mFast(MPData.getAyuno())
                .mNight(MPData.getNoche())
                .mPeriodID(MPData.getIdPeriodicidad() != null && !MPData.getIdPeriodicidad().isEmpty() ? Integer.valueOf(MPData.getIdPeriodicidad()) : 3)
                .mPeriodNumber(MPData.getNumPeriodos())
                .mQuantity(MPData.getCantidad())
                .mUnitID(MPData.getIdUnidad())
                .build();
        long initialHour = 0L;
        try {
            // The colon is stripped first, so "08:30" is passed as "0830".
            initialHour = mDateUtils.getCurrentTimeMillisFromHHMM(MPData.getHoraToma().replace(":",""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } finally {
            // Runs even when parsing fails, leaving 0 as the initial hour. Exceptions other than
            // NumberFormatException still propagate after this runs.
            alert.setInitialHour(initialHour);
        }
        return alert;
    }

    protected MPPrescripcionesModelDomain untransform(AlertModelDomain alertModelDomain){
        return null;
    }
}
