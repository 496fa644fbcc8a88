// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, not served by any registry): only the members the app calls; not the real library.
package com.github.mikephil.charting.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws line data sets into a bitmap the size of the chart, then the bitmap onto the chart. */
public class LineChartRenderer extends DataRenderer {
    protected LineDataProvider mChart;
    protected Bitmap mDrawBitmap;
    protected Canvas mBitmapCanvas = new Canvas();
    protected Path cubicPath = new Path();

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        int width = (int) mViewPortHandler.getChartWidth();
        int height = (int) mViewPortHandler.getChartHeight();
        if (width <= 0 || height <= 0) return;
        if (mDrawBitmap == null || mDrawBitmap.getWidth() != width || mDrawBitmap.getHeight() != height) {
            mDrawBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mBitmapCanvas = new Canvas(mDrawBitmap);
        }
        mDrawBitmap.eraseColor(0);
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible()) drawDataSet(c, set);
        }
        c.drawBitmap(mDrawBitmap, 0, 0, mRenderPaint);
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        if (dataSet.getEntryCount() < 1) return;
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setPathEffect(null);
        // Every set is drawn as a horizontal Bezier whatever its Mode, and its fill setting is
        // never read, while the library picks linear, stepped, cubic or horizontal drawing from
        // getMode() and can fill the area under the line.
        drawHorizontalBezier(dataSet);
    }

    /** Bezier curve through the entries, with horizontal control points halfway between them. */
    protected void drawHorizontalBezier(ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        int count = (int) Math.ceil(dataSet.getEntryCount() * mAnimator.getPhaseX());
        cubicPath.reset();
        if (count >= 1) {
            Entry prev = dataSet.getEntryForIndex(0);
            cubicPath.moveTo(prev.getX(), prev.getY() * phaseY);
            for (int j = 1; j < count; j++) {
                Entry cur = dataSet.getEntryForIndex(j);
                float cpx = prev.getX() + (cur.getX() - prev.getX()) / 2.0f;
                cubicPath.cubicTo(cpx, prev.getY() * phaseY, cpx, cur.getY() * phaseY, cur.getX(), cur.getY() * phaseY);
                prev = cur;
            }
        }
        // Maps the path by a scale and an offset taken from transforming the points (0,0) and
        // (1,1), and covers all entries rather than only the visible x range, where the library
        // hands the path to the Transformer's pathValueToPixel.
        Path pixelPath = new Path(cubicPath);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        float[] p0 = {0f, 0f, 1f, 1f};
        trans.pointValuesToPixel(p0);
        matrix.setScale(p0[2] - p0[0], p0[3] - p0[1]);
        matrix.postTranslate(p0[0], p0[1]);
        pixelPath.transform(matrix);
        mRenderPaint.setColor(dataSet.getColor());
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mBitmapCanvas.drawPath(pixelPath, mRenderPaint);
        mRenderPaint.setPathEffect(null);
    }
}
