// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, not served by any registry): only the members the app calls; not the real library.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets of a chart and their common bounds. */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
        calcMinMax();
    }

    public ChartData(List<T> sets) {
        // Unlike the library, which keeps the given list as is, a null list is replaced here with
        // an empty one, so calcMinMax and the other loops always have a list to walk.
        mDataSets = sets == null ? new ArrayList<>() : sets;
        calcMinMax();
    }

    /**
     * Only the overall x and y bounds are computed here; the library's ChartData also keeps
     * separate bounds for the left and right y axes, which this stub lacks.
     */
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T set : mDataSets) {
            if (set.getEntryCount() == 0) continue;
            mYMax = Math.max(mYMax, set.getYMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mXMin = Math.min(mXMin, set.getXMin());
        }
    }

    public List<T> getDataSets() { return mDataSets; }

    public int getDataSetCount() { return mDataSets.size(); }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public float getYMin() { return mYMin; }

    public float getYMax() { return mYMax; }

    public float getXMin() { return mXMin; }

    public float getXMax() { return mXMax; }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) set.setDrawValues(enabled);
    }

    public void notifyDataChanged() { calcMinMax(); }
}
