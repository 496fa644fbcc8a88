/*
 * Callbacks a line chart raises while touched: resets, touch-intercept requests, range changes and
 * selection changes, each with the motion event.
 */
package com.jalbenex.feature.investment.view.details

interface BitPandaLineListener {
    fun reset()
    fun requestDisallowInterceptTouchEvent(enable: Boolean)
    fun onRangeChanged(startIndex: Float?, endIndex: Float, motionEvent: Int)

    fun onSelectionChanged(
        allData: List<BitPandaLineChart.ChartPoint>,
        start: BitPandaLineChart.ChartPoint?,
        end: BitPandaLineChart.ChartPoint,
        motionEvent: Int
    )
}
