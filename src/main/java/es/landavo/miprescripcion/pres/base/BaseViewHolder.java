package es.landavo.miprescripcion.pres.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder whose bind takes the item of type T.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T item);
}
