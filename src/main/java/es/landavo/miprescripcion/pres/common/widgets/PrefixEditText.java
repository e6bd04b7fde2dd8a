/*
 * An edit text that paints its String tag as a fixed prefix and shifts the typed text right by the
 * prefix's width. The first onMeasure measures the tag and widens the left padding once; onDraw
 * then paints the tag in the freed space on the first line's baseline.
 */
package es.landavo.miprescripcion.pres.common.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that draws its tag as a prefix before the text.
 */
public class PrefixEditText extends AppCompatEditText {
	/**
	 * -1 means the prefix has not been measured yet; afterwards it holds the left offset where
	 * onDraw paints the prefix.
	 */
	float mOriginalLeftPadding = -1;

	public PrefixEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		calculatePrefix();
	}

	private void calculatePrefix() {
		if (mOriginalLeftPadding == -1) {
			String prefix = (String) getTag();
			// Get tag's characters' sizes
			float[] widths = new float[prefix.length()];
			getPaint().getTextWidths(prefix, widths);

			// Sum the sizes
			float textWidth = 0;
			for (float w : widths) {
				textWidth += w;
			}

			mOriginalLeftPadding = getCompoundPaddingLeft();
			// For example, a compound left padding of 16 and a prefix 24.5 wide give a padding of
			// 40 after truncation.
			setPadding((int) (mOriginalLeftPadding + textWidth), getPaddingTop(), getPaddingRight(), getPaddingBottom());
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawText((String) getTag(), mOriginalLeftPadding, getLineBounds(0, null), getPaint());
	}
}
