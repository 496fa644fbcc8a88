/*
 * Callback for CustomScrollView scroll changes, with new and old offsets.
 */
package com.jalbenex.core.platform.view.scroll

import android.widget.ScrollView

interface ScrollViewListener {
    fun onScrolled(
        scrollView: ScrollView?,
        x: Int,
        y: Int,
        oldx: Int,
        oldy: Int
    )
}
