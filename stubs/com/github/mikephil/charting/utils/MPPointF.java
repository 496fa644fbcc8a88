// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, not served by any registry): only the members the app calls; not the real library.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Always new here; MPAndroidChart reuses pooled points.
     */
    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    public float getX() { return x; }

    public float getY() { return y; }
}
