/*
 * Spaces trigger items by a dp amount converted to pixels on each call: grid cells get half the
 * space on every side, and list items get the full space on their right edge.
 */
package com.telverio.androidsdk.internal.ui.trigger.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telverio.androidsdk.internal.ui.dpToPx

/**
 * Puts [spacing] dp between the items of a trigger list: after every item but the last in a
 * horizontal row, and around the cells of a grid (half on each side of a gap).
 */
internal class SlideItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views that have no adapter position, such as items being removed, get no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val space = spacing.dpToPx()
        if (parent.layoutManager is GridLayoutManager) {
            // Two neighbouring cells each give half, so a spacing of 16 px makes 8 + 8 = 16
            // between them. An odd 9 px gives 4 each, so 8 in all.
            val half = space / 2
            outRect.set(half, half, half, half)
        } else {
            // With 5 items the last index is 4, so items 0 to 3 get the right offset. With no
            // adapter the last index is -1 and no item gets one.
            val last = (parent.adapter?.itemCount ?: 0) - 1
            if (position < last) outRect.right = space
        }
    }
}
