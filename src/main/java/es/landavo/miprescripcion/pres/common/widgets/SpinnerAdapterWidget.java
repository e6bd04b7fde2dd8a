/*
 * An ArrayAdapter for spinners whose items are ListItemViewModel objects. The closed spinner shows
 * each item's text in the layout_spinner layout. Dropdown rows keep ArrayAdapter's default row and
 * add one padding value, read from the medium_space dimension when the adapter is built.
 */
package es.landavo.miprescripcion.pres.common.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.model.ListItemViewModel;

import java.util.List;

public class SpinnerAdapterWidget extends ArrayAdapter
{
    private int mPadding;
    public SpinnerAdapterWidget(@NonNull Context context, int textViewResourceId, @NonNull List objects)
    {
        super(context, textViewResourceId, objects);
        // The padding is read once here so every dropdown row reuses the same pixel value.
        onCreate(context);
    }

    private void onCreate(Context context)
    {
        mPadding = (int)context.getResources().getDimension(R.dimen.medium_space);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent)
    {
        // Reuses a recycled view when one is given and only inflates otherwise; the inflate has no
        // parent, so the root's XML layout params are not applied.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_spinner, null);
        }

        TextView label = convertView.findViewById(R.id.tv_layout_spinner);
        // Every item must be a ListItemViewModel, otherwise this cast throws ClassCastException.
        label.setText(((ListItemViewModel)getItem(position)).getText());

        return convertView;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent)
    {
        // super builds the row from textViewResourceId and the item's toString text; only the same
        // padding on all four sides is added.
        View v = super.getDropDownView(position, convertView, parent);
        v.setPadding(mPadding,mPadding,mPadding,mPadding);
        return v;
    }
}
