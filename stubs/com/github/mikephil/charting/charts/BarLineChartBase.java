// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, not served by any registry): only the members the app calls; not the real library.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;

/** Charts with x and y axes: value/pixel transformers, a horizontal viewport (visible range, scroll) and tap highlight. */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T>
        implements BarLineScatterCandleBubbleDataProvider {
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mDrawBorders = false;
    protected boolean mCustomViewPortEnabled = false;
    protected float mVisibleXRangeMaximum = Float.MAX_VALUE;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    private float mLastTouchX;
    private boolean mDragged;
    private ValueAnimator mMoveAnimator;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        mData.calcMinMax();
        calcMinMax();
        if (mRenderer != null) mRenderer.initBuffers();
        prepareMatrices();
        applyVisibleRange();
        invalidate();
    }

    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    /**
     * Unless custom offsets were set, the content fills the whole view with zero offsets, whereas
     * the library computes offsets from the axis labels, legend and description.
     */
    protected void prepareMatrices() {
        if (!mCustomViewPortEnabled) {
            mViewPortHandler.restrainViewPort(0f, 0f, 0f, 0f);
        }
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixOffset(mAxisRight.isInverted());
        mLeftAxisTransformer.prepareMatrixOffset(mAxisLeft.isInverted());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mCustomViewPortEnabled) {
            mViewPortHandler.restrainViewPort(mViewPortHandler.offsetLeft(), mViewPortHandler.offsetTop(),
                    mViewPortHandler.offsetRight(), mViewPortHandler.offsetBottom());
        }
    }

    /**
     * Draws only limit lines, data, highlights and markers, with no grid lines, axis lines, axis
     * labels, borders, legend or description, all of which the library draws.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        prepareMatrices();
        if (mAxisLeft.isEnabled()) mAxisRendererLeft.renderLimitLines(canvas);
        if (mAxisRight.isEnabled()) mAxisRendererRight.renderLimitLines(canvas);
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        if (valuesToHighlight()) {
            for (Highlight h : mIndicesToHighlight) {
                MPPointD px = getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(h.getX(), h.getY());
                h.setDraw((float) px.x, (float) px.y);
            }
        }
        drawMarkers(canvas);
    }

    /**
     * Handles only horizontal dragging while zoomed in and tap highlighting; the pinch, scale and
     * double-tap settings are stored but never used, unlike the library's touch listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (!mTouchEnabled || mData == null) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                mDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mLastTouchX;
                if (Math.abs(dx) > 1f && scaleX() > 1f) {
                    mDragged = true;
                    translateTouchX(touchValues()[Matrix.MTRANS_X] + dx);
                    mLastTouchX = event.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragged && mHighLightPerTapEnabled) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h == null || (valuesToHighlight() && h.equalTo(mIndicesToHighlight[0]))) {
                        highlightValue(null, true);
                    } else {
                        highlightValue(h, true);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /** The highlight of the entry (of any data set) whose x is nearest to the touched x. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        float xValue = (float) getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(x, y).x;
        Highlight closest = null;
        float closestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isVisible()) continue;
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float distance = Math.abs(e.getX() - xValue);
                if (distance < closestDistance) {
                    closestDistance = distance;
                    MPPointD px = getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
                    closest = new Highlight(e.getX(), e.getY(), (float) px.x, (float) px.y, i);
                }
            }
        }
        return closest;
    }

    public Entry getEntryByTouchPoint(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        return h == null ? null : entryForHighlight(h);
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        return getAxis(axis).isInverted();
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public YAxisRenderer getRendererLeftYAxis() { return mAxisRendererLeft; }

    public void setRendererLeftYAxis(YAxisRenderer renderer) { mAxisRendererLeft = renderer; }

    public YAxisRenderer getRendererRightYAxis() { return mAxisRendererRight; }

    public void setRendererRightYAxis(YAxisRenderer renderer) { mAxisRendererRight = renderer; }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }

    public boolean isPinchZoomEnabled() { return mPinchZoomEnabled; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }

    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoomEnabled; }

    /**
     * Stored but never drawn here, while the library draws a border around the content when this
     * is set.
     */
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }

    /** Fixed offsets of the content in pixels, in place of the computed ones. */
    public void setViewPortOffsets(final float left, final float top, final float right, final float bottom) {
        mCustomViewPortEnabled = true;
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        prepareMatrices();
        invalidate();
    }

    /** At most [maxXRange] x values are visible at once; the rest is reached by scrolling. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        applyVisibleRange();
    }

    private void applyVisibleRange() {
        float range = mXAxis.mAxisRange;
        float scale = (mVisibleXRangeMaximum > 0f && range > mVisibleXRangeMaximum) ? range / mVisibleXRangeMaximum : 1f;
        float[] values = touchValues();
        values[Matrix.MSCALE_X] = scale;
        mViewPortHandler.getMatrixTouch().setValues(values);
        translateTouchX(values[Matrix.MTRANS_X]);
    }

    /** Scrolls so that [xValue] is at the left of the content, over [duration] ms. */
    public void moveViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        float[] pts = new float[] {xValue, yValue};
        getTransformer(axis).pointValuesToPixel(pts);
        final float from = touchValues()[Matrix.MTRANS_X];
        final float to = from - (pts[0] - mViewPortHandler.contentLeft());
        if (mMoveAnimator != null) mMoveAnimator.cancel();
        if (duration <= 0) {
            translateTouchX(to);
            return;
        }
        mMoveAnimator = ValueAnimator.ofFloat(0f, 1f);
        mMoveAnimator.setDuration(duration);
        mMoveAnimator.addUpdateListener(a -> translateTouchX(from + (to - from) * a.getAnimatedFraction()));
        mMoveAnimator.start();
    }

    public void moveViewToX(float xValue) {
        moveViewToAnimated(xValue, 0f, YAxis.AxisDependency.LEFT, 0);
    }

    private float[] touchValues() {
        float[] values = new float[9];
        mViewPortHandler.getMatrixTouch().getValues(values);
        return values;
    }

    private float scaleX() {
        return touchValues()[Matrix.MSCALE_X];
    }

    private void translateTouchX(float transX) {
        float[] values = touchValues();
        float maxTrans = -mViewPortHandler.contentWidth() * (values[Matrix.MSCALE_X] - 1f);
        values[Matrix.MTRANS_X] = Math.min(Math.max(transX, Math.min(maxTrans, 0f)), 0f);
        mViewPortHandler.getMatrixTouch().setValues(values);
        postInvalidate();
    }

    @Override
    public float getLowestVisibleX() {
        double x = getTransformer(YAxis.AxisDependency.LEFT)
                .getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom()).x;
        return (float) Math.max(mXAxis.mAxisMinimum, x);
    }

    @Override
    public float getHighestVisibleX() {
        double x = getTransformer(YAxis.AxisDependency.LEFT)
                .getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentBottom()).x;
        return (float) Math.min(mXAxis.mAxisMaximum, x);
    }
}
