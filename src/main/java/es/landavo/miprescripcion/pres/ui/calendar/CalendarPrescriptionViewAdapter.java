/*
 * Shows the intakes of one calendar group as a list. onCreateViewHolder builds a widget in code
 * for each holder. bind copies the view model's title, posology, images, icon, SSPA mark, check
 * visibility and check state into the widget. The item list is the one given at construction, held
 * by reference, so the count and positions follow that list. A check on an item goes to the
 * presenter together with that item's view model.
 */
package es.landavo.miprescripcion.pres.ui.calendar;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import es.landavo.miprescripcion.pres.base.BaseViewHolder;
import es.landavo.miprescripcion.pres.common.widgets.CalendarPrescriptionItemWidget;
import es.landavo.miprescripcion.pres.model.CalendarPrescriptionViewModel;

import java.util.List;

/**
 * Adapter of one calendar group: a CalendarPrescriptionItemWidget per intake, whose check is
 * reported to the presenter.
 */
public class CalendarPrescriptionViewAdapter extends RecyclerView.Adapter<CalendarPrescriptionViewAdapter.CalendarPrescriptionViewHolder> {
    private final Context context;
    private final CalendarPresenter presenter;
    /**
     * Held as given, so changes to the list show only after the adapter is notified.
     */
    private final List<CalendarPrescriptionViewModel> data;

    public CalendarPrescriptionViewAdapter(Context context, CalendarPresenter presenter, List<CalendarPrescriptionViewModel> data) {
        this.context = context;
        this.presenter = presenter;
        this.data = data;
    }

    @NonNull
    @Override
    public CalendarPrescriptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is a widget built in code, not inflated, so it needs layout params of its own.
        CalendarPrescriptionItemWidget widget = new CalendarPrescriptionItemWidget(context);
        // RecyclerView expects RecyclerView.LayoutParams on its children; the row fills the width
        // and is as tall as its content.
        widget.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CalendarPrescriptionViewHolder(widget);
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarPrescriptionViewHolder holder, int position) {
        // position indexes the same list that getItemCount measures.
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class CalendarPrescriptionViewHolder extends BaseViewHolder<CalendarPrescriptionViewModel> {
        private final CalendarPrescriptionItemWidget mWidget;

        public CalendarPrescriptionViewHolder(@NonNull CalendarPrescriptionItemWidget widget) {
            super(widget);
            mWidget = widget;
        }

        @Override
        public void bind(CalendarPrescriptionViewModel viewModel) {
            mWidget.setTitle(viewModel.getTitle());
            mWidget.setPosology(viewModel.getPosology(), 0);
            mWidget.setImages(viewModel.getPictureVisibility(), viewModel.getCarboardImageURI(), viewModel.getTabletImageURI());
            mWidget.setIcon(viewModel.getPrescriptionIconId());
            mWidget.setSSPAIndicator(viewModel.getSSPAIndicator());
            mWidget.setCheckVisibility(viewModel.getCheckVisibility());
            mWidget.setChecked(viewModel.isChecked());
            // The listener is set on every bind and replaces the one for the item this recycled
            // widget showed before, so a check reports the view model now bound.
            mWidget.setOnCheckListener(checked -> presenter.onPrescriptionChecked(viewModel, checked));
        }
    }
}
