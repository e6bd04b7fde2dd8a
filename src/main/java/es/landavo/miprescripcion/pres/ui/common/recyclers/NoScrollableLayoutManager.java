/*
 * A LinearLayoutManager that lays items out as usual but always reports that it cannot scroll
 * vertically, so a RecyclerView using it never scrolls vertically itself.
 */
package es.landavo.miprescripcion.pres.ui.common.recyclers;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NoScrollableLayoutManager extends LinearLayoutManager
{

    public NoScrollableLayoutManager(Context context, int orientation, boolean reverseLayout)
    {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically()
    {
        return false;
    }
}
