// Stand-in for com.github.chrisbanes.photoview.PhotoView, which no registry serves: an ImageView
// that layouts can inflate. It shows its image as a plain ImageView does (no zoom gestures).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }

    /**
     * PhotoView also offers a defStyle constructor; this stub does not.
     */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
