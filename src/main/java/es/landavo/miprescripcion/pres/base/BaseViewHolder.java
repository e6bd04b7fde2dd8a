package es.landavo.miprescripcion.pres.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder whose bind takes an untyped item, so subclasses cast it themselves.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Object item);
}
