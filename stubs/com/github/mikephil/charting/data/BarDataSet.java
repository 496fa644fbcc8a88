// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, not served by any registry): only the members the app calls; not the real library.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.List;

/**
 * Highlight color stays the inherited default here, while the library's BarDataSet constructor
 * sets it to black.
 */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int mHighLightAlpha = 120;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public int getHighLightAlpha() { return mHighLightAlpha; }

    public void setHighLightAlpha(int alpha) { mHighLightAlpha = alpha; }
}
