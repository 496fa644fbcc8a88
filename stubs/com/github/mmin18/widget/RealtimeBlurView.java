// Stand-in for com.github.mmin18:realtimeblurview (not the real thing; not served): a plain
// FrameLayout that keeps its blur settings and draws no blur.
package com.github.mmin18.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout here, so it can hold children, while the real RealtimeBlurView is a plain View.
 */
public class RealtimeBlurView extends FrameLayout {
    private float blurRadius;
    private float downsampleFactor = 4f;
    private int overlayColor;

    public RealtimeBlurView(Context context) {
        super(context);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurRadius(float radius) {
        if (blurRadius != radius) {
            blurRadius = radius;
            invalidate();
        }
    }

    public void setDownsampleFactor(float factor) {
        if (factor <= 0) throw new IllegalArgumentException("Downsample factor must be greater than 0.");
        downsampleFactor = factor;
    }

    public void setOverlayColor(int color) {
        if (overlayColor != color) {
            overlayColor = color;
            invalidate();
        }
    }
}
