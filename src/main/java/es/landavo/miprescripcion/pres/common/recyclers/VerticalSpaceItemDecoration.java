/*
 * Item decoration that leaves a fixed gap below every list item, converting a dp amount to pixels
 * once at construction.
 */
package es.landavo.miprescripcion.pres.common.recyclers;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int vertical_space_height = 1;

    public VerticalSpaceItemDecoration(Context context, int dp) {
        // The cast truncates, so 3 dp at density 1.5 gives 4.5, stored as 4 px.
        vertical_space_height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = vertical_space_height;
    }
}
