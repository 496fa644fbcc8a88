// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, not served by any registry): only the members the app calls; not the real library.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Left, top, right, bottom of each bar of a data set, in values (the transformer makes pixels of them). */
public class BarBuffer {
    public final float[] buffer;
    protected int index = 0;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected int mDataSetIndex = 0;
    protected boolean mInverted = false;
    protected float mBarWidth = 1f;

    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setDataSet(int index) { mDataSetIndex = index; }

    public void setInverted(boolean inverted) { mInverted = inverted; }

    public void setBarWidth(float barWidth) { mBarWidth = barWidth; }

    public int size() { return buffer.length; }

    public void reset() { index = 0; }

    public void feed(IBarDataSet data) {
        reset();
        float size = data.getEntryCount() * phaseX;
        float barWidthHalf = mBarWidth / 2f;
        for (int i = 0; i < size && index + 3 < buffer.length; i++) {
            BarEntry e = data.getEntryForIndex(i);
            if (e == null) continue;
            // Only getY is read, so a stacked entry gives one bar from its y value;
            // MPAndroidChart's BarBuffer also lays out each stack segment as a bar of its own.
            float x = e.getX();
            float y = e.getY();
            float top = mInverted ? (y <= 0 ? y : 0) : (y >= 0 ? y : 0);
            float bottom = mInverted ? (y >= 0 ? y : 0) : (y <= 0 ? y : 0);
            if (top > 0) top *= phaseY; else bottom *= phaseY;
            buffer[index++] = x - barWidthHalf;
            buffer[index++] = top;
            buffer[index++] = x + barWidthHalf;
            buffer[index++] = bottom;
        }
    }
}
