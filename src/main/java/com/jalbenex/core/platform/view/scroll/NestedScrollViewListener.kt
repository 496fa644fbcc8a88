package com.jalbenex.core.platform.view.scroll

import androidx.core.widget.NestedScrollView

/**
 * Notifies the host of scroll changes of a [NestedScrollView].
 */
interface NestedScrollViewListener {
    /**
     * Called after every scroll change with the new and previous offsets.
     */
    fun onScrolled(
        scrollView: NestedScrollView?,
        x: Int,
        y: Int,
        oldx: Int,
        oldy: Int
    )
}
