/*
 * Sort order for the buy/hold/sell triples that ExpertAdviceBinder styles and highlights.
 */
package com.jalbenex.feature.investment.view.details.adapter

import android.widget.TextView
import com.google.android.material.progressindicator.LinearProgressIndicator

// Orders the advice rows by percentage, highest first
class ExpertAdviceTripleComparator : Comparator<Triple<Int, LinearProgressIndicator, TextView>> {

    /**
     * Swapping the arguments reverses the natural order: with left at 70 and right at 20, the
     * result is negative, so 70 comes first.
     */
    override fun compare(
        left: Triple<Int, LinearProgressIndicator, TextView>,
        right: Triple<Int, LinearProgressIndicator, TextView>
    ): Int = compareValues(right.first, left.first)

}
