/*
 * Row view for one prescription entry: it shows a title, posology text and icon, up to two product
 * images loaded by Glide, an optional indicator, and a check mark the user can toggle. The check
 * state lives in mChecked. Taps go through CheckListener, which notifies the registered
 * OnChecklListener and then redraws through setChecked.
 */
package es.landavo.miprescripcion.pres.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseLayout;
import es.landavo.miprescripcion.pres.databinding.ItemCalendarPrescriptionBinding;

public class CalendarPrescriptionItemWidget extends BaseLayout {

    private OnChecklListener mCheckListener;

    /**
     * Starts unchecked; only setChecked changes it, both for taps and for calls from outside.
     */
    private boolean mChecked = false;

    public CalendarPrescriptionItemWidget(@NonNull Context context) {
        super(context);
    }

    /**
     * Wires the check image to CheckListener once the layout exists.
     */
    @Override
    public void setup(View view) {
        ((ItemCalendarPrescriptionBinding) binding).ivCalendarItemCheck.setOnClickListener(new CheckListener());
    }

    @Override
    public int[] getAttributeStyleableID() {
        return new int[0];
    }

    @Override
    public void setupAttributes(TypedArray styledAttrs) {

    }

    @Override
    protected ItemCalendarPrescriptionBinding inflateBinding(final LayoutInflater inflater,
                                                             final ViewGroup parent) {
        return ItemCalendarPrescriptionBinding.inflate(inflater, parent, true);
    }

    /**
     * SETEAR EL TITULO DEL ÍTEM
     */
    public void setTitle(String title){
        ((ItemCalendarPrescriptionBinding) binding).tvCalendarItemTitle.setText(title);
    }

    public void setOnCheckListener(OnChecklListener listener){
        mCheckListener = listener;
    }


    /**
     * Each image is shown only when its URI string is non-null and non-empty, and is set GONE
     * otherwise. The container's visibility comes from the caller regardless, so passing VISIBLE
     * with two empty strings leaves an empty container showing.
     */
    public void setImages(int visibility, String imageCaja, String imageComprimido) {
        if(imageCaja != null && !imageCaja.isEmpty()) {
            ((ItemCalendarPrescriptionBinding) binding).ivCalendarItemCardboard.setVisibility(VISIBLE);
            Glide.with(getContext()).load(Uri.parse(imageCaja)).into(((ItemCalendarPrescriptionBinding) binding).ivCalendarItemCardboard);
        } else {
            ((ItemCalendarPrescriptionBinding) binding).ivCalendarItemCardboard.setVisibility(GONE);
        }

        if(imageComprimido != null && !imageComprimido.isEmpty()) {
            ((ItemCalendarPrescriptionBinding) binding).ivCalendarItemMedicine.setVisibility(VISIBLE);
            Glide.with(getContext()).load(Uri.parse(imageComprimido)).into(((ItemCalendarPrescriptionBinding) binding).ivCalendarItemMedicine);
        } else
            ((ItemCalendarPrescriptionBinding) binding).ivCalendarItemMedicine.setVisibility(GONE);

        ((ItemCalendarPrescriptionBinding) binding).llCalendarItemImages.setVisibility(visibility);
    }

    public void setPosology(String posology, int concentration) {
        ((ItemCalendarPrescriptionBinding) binding).tvCalendarItemPosology.setText(posology);
    }



    /**
     * Swaps the check drawable and stores the state without notifying the listener, so outside
     * callers can set the state without firing the callback.
     */
    public void setChecked(boolean checked){
        ((ItemCalendarPrescriptionBinding) binding).ivCalendarItemCheck.setBackground(ContextCompat.getDrawable(getContext(),
                checked ? R.drawable.drawable_calendar_check : R.drawable.drawable_calendar_uncheck));
        mChecked = checked;
    }

    public void setCheckVisibility(int visibility){
        ((ItemCalendarPrescriptionBinding) binding).ivCalendarItemCheck.setVisibility(visibility);
    }

    public boolean getChecked(){
        return mChecked;
    }

    public void setSSPAIndicator(int visibility) {
        ((ItemCalendarPrescriptionBinding) binding).tvCalendarLeftLimit.setVisibility(visibility);
    }

    /**
     * Loads a drawable resource ID into the posology icon through Glide.
     */
    public void setIcon(int resourceId) {
        Glide.with(getContext()).load(resourceId).into(((ItemCalendarPrescriptionBinding) binding).ivCalendarItemPosology);
    }

    public boolean isChecked() {
        return mChecked;
    }

    public interface OnChecklListener {
        void onChecked(boolean value);
    }

    private class CheckListener implements OnClickListener{
        @Override
        public void onClick(View v) {
            // The listener receives the new value before setChecked runs, so during the callback
            // getChecked still returns the old one: starting unchecked, onChecked(true) is called
            // while mChecked is still false.
            boolean checked = !mChecked;
            if(mCheckListener != null)
                mCheckListener.onChecked(checked);
            setChecked(checked);
        }
    }
}
