package es.landavo.miprescripcion.pres.ui.calendar;

import es.landavo.miprescripcion.pres.base.BaseView;
import es.landavo.miprescripcion.pres.model.CalendarPrescriptionViewModel;

import java.util.List;

/**
 * Callbacks the calendar presenter uses to drive the calendar screen.
 */
public interface CalendarViewInterface extends BaseView {

    void checkDemo();

    /**
     * Removes the groups of the day shown before.
     */
    void clearGroups();

    /**
     * Adds one group of the day's intakes, titled and with the image of its meal or hour.
     */
    void addGroup(String title, int image, List<CalendarPrescriptionViewModel> prescriptions);

    /**
     * Hides the groups' container; the next clearGroups shows it again.
     */
    void showNoDataAvailable();

    void showCheckError();
}
