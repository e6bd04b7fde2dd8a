/*
 * RecyclerView decoration that paints a divider drawable under every visible child, spanning the
 * list's width between its left and right padding. The drawable is loaded once in the constructor
 * and reused, and only its bounds change from child to child.
 */
package es.landavo.miprescripcion.pres.common.recyclers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.common.utils.GraphicUtils;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    private final Context mContext;

    public SimpleDividerItemDecoration(Context context) {
        mContext = context;
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int top = child.getBottom() + params.bottomMargin;
            // The divider's height is its intrinsic height passed through GraphicUtils.px2dp, so
            // at 320 dpi a 2 px drawable gives 1 and the divider covers one pixel just below the
            // child's bottom margin.
            int bottom = (int) (top + GraphicUtils.px2dp(mContext, mDivider.getIntrinsicHeight()));

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
