/*
 * A horizontal, non-reversed grid whose span count sets how many rows of cards stack in the
 * carousel.
 */
package com.jalbenex.core.platform.view.recycler

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CarouselLayoutManager(
    context: Context,
    spanCount: Int
) : GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false) {

    // No extra layout space is reserved beyond the visible area.
    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // Index 0 covers the start side and index 1 the end side; both are zeroed, even during
        // smooth scrolls.
        extraLayoutSpace[0] = 0
        extraLayoutSpace[1] = 0
    }

}
