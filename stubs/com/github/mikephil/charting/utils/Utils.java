// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, not served by any registry): only the members the app calls; not the real library.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class Utils {
    private static final Rect TEXT_BOUNDS = new Rect();

    /** Converts dp to pixels with the display metrics of the system. */
    public static float convertDpToPixel(float dp) {
        // Uses the system density always, while MPAndroidChart needs Utils.init first and returns
        // dp unchanged without it.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text == null ? "" : text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        synchronized (TEXT_BOUNDS) {
            String s = text == null ? "" : text;
            TEXT_BOUNDS.set(0, 0, 0, 0);
            paint.getTextBounds(s, 0, s.length(), TEXT_BOUNDS);
            return TEXT_BOUNDS.height();
        }
    }
}
