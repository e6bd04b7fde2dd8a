/*
 * Calendar screen that plays the view role for CalendarPresenter. In onViewCreated it installs a
 * back handler, injects its fields, wires the day selector to the presenter and attaches itself
 * before starting the presenter. The presenter then drives the screen through the interface
 * callbacks: clearGroups, then addGroup for each group, or showNoDataAvailable. Each group card's
 * adapter also receives the presenter, and onDestroyView tells the presenter to stop.
 */
package es.landavo.miprescripcion.pres.ui.calendar;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import es.landavo.miprescripcion.domain.error.Notificator;
import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseFragmentToolbar;
import es.landavo.miprescripcion.pres.base.BaseToolbarActivity;
import es.landavo.miprescripcion.pres.common.widgets.GroupCalendarWidget;
import es.landavo.miprescripcion.pres.databinding.FragmentCalendarBinding;
import es.landavo.miprescripcion.pres.model.CalendarPrescriptionViewModel;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows the day selector and, below it, one group card per meal or hour of the chosen day's
 * intakes. When the day has no intakes, the "no data" view is shown instead.
 */
public class CalendarViewFragment extends BaseFragmentToolbar<FragmentCalendarBinding> implements CalendarViewInterface {

    /**
     * Filled by getComponent().inject in onViewCreated; it is null before that, so no code may use
     * it any earlier.
     */
    @Inject
    CalendarPresenter mPresenter;
    @Inject
    Notificator mNotificator;

    /**
     * Takes no arguments and puts nothing in a Bundle, so the screen gets all its data from the
     * presenter.
     */
    public static CalendarViewFragment newInstance() {
        return new CalendarViewFragment();
    }

    /**
     * Back is the only toolbar button this screen shows; the close, demo, notification and menu
     * buttons all return View.GONE.
     */
    @Override
    public int getVisibilityBackToolbarButtonVisible() {
        return View.VISIBLE;
    }

    @Override
    public int getVisibilityCloseToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    public int getVisibilityDemoToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    public int getVisibilityNotificationToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    public int getVisibilityMenuToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    public int getTitleToolbar() {
        return R.string.calendar_title_toolbar;
    }

    /**
     * Passing false leaves the new view unattached here; the fragment machinery adds it to the
     * container.
     */
    @Override
    protected FragmentCalendarBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCalendarBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back leaves the calendar for the prescription list.
        ((BaseToolbarActivity) getActivity()).setBackHandler(() -> {
            ((BaseToolbarActivity) getActivity()).setBackHandler(null);
            // The handler removed itself on the line above, so only the first back press reaches
            // the presenter through it.
            mPresenter.onBackPressed();
            return true;
        });
        // Injection must come before the next lines, which all use mPresenter; the back handler
        // set earlier only reads the field once back is pressed.
        getComponent().inject(this);
        showToolbar();
        binding.cdcwCalendar.setOnCalendarDayListener((textView, dayStamp) -> mPresenter.onDaySelected(dayStamp));
        // The view is attached before onStart so the presenter can already call back into this
        // fragment while it starts.
        mPresenter.setView(this);
        mPresenter.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the presenter together with the view, because its callbacks touch the binding,
        // which belongs to this view.
        mPresenter.onDestroy();
    }

    @Override
    public void checkDemo() {
        SharedPreferences prefs = getActivity().getSharedPreferences("Logged", Context.MODE_PRIVATE);
        // A missing "Demo" entry counts as "no", so the demo image is hidden unless some other
        // value is stored; this method only ever hides it.
        if (prefs.getString("Demo", "no").equals("no")) {
            binding.demoImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void clearGroups() {
        // Besides removing the old cards, it shows the container again and hides the no-data view,
        // undoing an earlier showNoDataAvailable.
        binding.llCalendarContainer.removeAllViews();
        binding.llCalendarContainer.setVisibility(View.VISIBLE);
        binding.llNoDataAvailable.setVisibility(View.GONE);
    }

    @Override
    public void addGroup(String title, int image, List<CalendarPrescriptionViewModel> prescriptions) {
        // Each call appends one card at full width and wrapped height below the earlier ones, so
        // cards appear in the order the presenter adds them.
        GroupCalendarWidget group = new GroupCalendarWidget(getActivity());
        group.setText(title);
        group.setIco(image);
        group.setRecyclerAdapter(new CalendarPrescriptionViewAdapter(getActivity(), mPresenter, prescriptions));
        binding.llCalendarContainer.addView(group, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void showNoDataAvailable() {
        // The old cards are only hidden here; clearGroups is what removes them.
        binding.llCalendarContainer.setVisibility(View.GONE);
        binding.llNoDataAvailable.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCheckError() {
        mNotificator.showError(R.string.calendar_check_error);
    }
}
