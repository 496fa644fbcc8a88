/*
 * Passes each vertical scroll delta from a RecyclerView to owner, which must be set before the
 * first scroll event.
 */
package com.jalbenex.core.platform.view.background

import androidx.recyclerview.widget.RecyclerView

class AttachRecyclerViewScrollListener : RecyclerView.OnScrollListener() {

    lateinit var owner: BackgroundSystemView

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        owner.scrollBy(dy.toFloat())
    }
}
