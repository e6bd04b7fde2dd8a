/*
 * Converts alert settings both ways between AlertModelData and AlertModelDomain, using DateUtils
 * for the start time. transform copies the fields through the builder and then parses horaInicio
 * into the initial hour. untransform copies them back and formats that hour with getFormatHHMM.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import es.landavo.miprescripcion.data.net.miprescripcion.model.AlertModelData;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.AlertModelDomain;
import es.landavo.miprescripcion.domain.utils.DateUtils;

public class AlertDomainMapper extends Mapper {

    private final DateUtils mDateUtils;

    /**
     * The cast selects the typed overload below instead of recursing into this method; any other
     * argument type throws ClassCastException.
     */
    @Override
    protected Object transform(Object o) {
        return transform((AlertModelData) o);
    }

    @Override
    protected Object untransform(Object o) {
        return untransform((AlertModelDomain) o);
    }

    public AlertDomainMapper(DateUtils dateUtils) {this.mDateUtils = dateUtils;}

    protected AlertModelDomain transform(AlertModelData alertModelData) {
        // idPeriodicidad is copied as is, with no default applied.
        AlertModelDomain alert = new AlertModelDomain.Builder()
                .mAlerts(alertModelData.isRecibirAlertas())
                .mBreak(alertModelData.getMerienda())
                .mDinner(alertModelData.getCena())
                .mBreakfast(alertModelData.getDesayuno())
                .mLunch(alertModelData.getAlmuerzo())
                .mFast(alertModelData.getAyuno())
                .mNight(alertModelData.getNoche())
                .mPeriodID(alertModelData.getIdPeriodicidad())
                .mPeriodNumber(alertModelData.getNumPeriodos())
                .mQuantity(alertModelData.getCantidad())
                .mUnitID(alertModelData.getIdUnidad())
                .build();
        long initialHour = 0L;
        try {
            // horaInicio is passed unchanged, with no colon stripping, so it must already be in
            // the form getCurrentTimeMillisFromHHMM parses. Otherwise a NumberFormatException
            // leaves the initial hour at 0.
            initialHour = mDateUtils.getCurrentTimeMillisFromHHMM(alertModelData.getHoraInicio());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } finally {
            // Because this is set in finally, a parse failure still yields an alert, with an
            // initial hour of 0.
            alert.setInitialHour(initialHour);
        }
        return alert;
    }

    protected AlertModelData untransform(AlertModelDomain alertModelDomain){
        // Each domain field goes back to its data counterpart, and the initial hour in
        // milliseconds becomes a string through getFormatHHMM.
        return new AlertModelData.Builder()
                .almuerzo(alertModelDomain.getLunch())
                .ayuno(alertModelDomain.getFast())
                .cantidad(alertModelDomain.getQuantity())
                .horaInicio(mDateUtils.getFormatHHMM(alertModelDomain.getInitialHour()))
                .cena(alertModelDomain.getDinner())
                .desayuno(alertModelDomain.getBreakfast())
                .idUnidad(alertModelDomain.getUnitID())
                .noche(alertModelDomain.getNight())
                .merienda(alertModelDomain.getBreak())
                .idPeriodicidad(alertModelDomain.getPeriodID())
                .numPeriodos(alertModelDomain.getPeriodNumber())
                .recibirAlertas(alertModelDomain.isAlerts())
                .build();
    }
}
