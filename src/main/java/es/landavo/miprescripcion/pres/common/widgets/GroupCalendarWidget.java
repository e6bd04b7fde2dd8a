/*
 * A titled block with an icon and a RecyclerView of calendar prescriptions, built from
 * LayoutCalendarBinding. setup gives the list a vertical NoScrollableLayoutManager, and callers
 * then supply a CalendarPrescriptionViewAdapter, a title and an icon resource through the utility
 * methods.
 */
package es.landavo.miprescripcion.pres.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import es.landavo.miprescripcion.pres.base.BaseLayout;
import es.landavo.miprescripcion.pres.databinding.LayoutCalendarBinding;
import es.landavo.miprescripcion.pres.ui.calendar.CalendarPrescriptionViewAdapter;
import es.landavo.miprescripcion.pres.ui.common.recyclers.NoScrollableLayoutManager;

public class GroupCalendarWidget extends BaseLayout {
	public GroupCalendarWidget(Context context) {
		super(context);
	}

	@Override
	public void setup(View view) {
		// Set vertical layout manager
		((LayoutCalendarBinding) binding).rvCalendarWidgetContent.setLayoutManager(new NoScrollableLayoutManager(getContext(), RecyclerView.VERTICAL, false));
	}

	@Override
	public void setupAttributes(TypedArray attributes) {
		// Without attributes
	}

	@Override
	public int[] getAttributeStyleableID() {
		// An empty array means there are no styleable attributes to read.
		return new int[0];
	}

	@Override
	protected LayoutCalendarBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
		// Attaches the inflated layout directly to the container, so the binding's views become
		// children of this widget.
		return LayoutCalendarBinding.inflate(inflater, container, true);
	}

	// Utils
	public void setRecyclerAdapter(CalendarPrescriptionViewAdapter adapter) {
		((LayoutCalendarBinding) this.binding).rvCalendarWidgetContent.setAdapter(adapter);
	}

	public void setText(String text) {
		((LayoutCalendarBinding) this.binding).tvCalendarWidgetTitle.setText(text);
	}

	public void setIco(int drawable) {
		((LayoutCalendarBinding) this.binding).ivCalendarWidgetIco.setImageResource(drawable);
	}
}
