/*
 * Replaces only the offset arithmetic of LinearSmoothScroller; the scroll speed and target lookup
 * stay the library's.
 */
package com.jalbenex.core.platform.view.recycler.util

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller that stops with the target item centred in the recycler.
 */
class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    /**
     * Box midpoint minus view midpoint, with snapPreference ignored. A box of 0..1000 and a view
     * at 1200..1400 give 500 - 1300 = -800.
     */
    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int,
    ): Int = (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
}
