package com.jalbenex.core.platform.view.recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Base class to listen for the touch event about list item.
 */
abstract class ItemTouchHelperAdapter {
    // Item has been dragged to another location.
    abstract fun onItemMove(fromPosition: Int, toPosition: Int)
    // Called when an item has been dismissed by a swipe.
    open fun onItemSwiped(position: Int) { }
    // Item has been selected and the selection can be cleared on this ViewHolder.
    open fun onItemSelected(viewHolder: RecyclerView.ViewHolder) { }
    // ViewHolder's selection has been cleared.
    open fun onItemClear(viewHolder: RecyclerView.ViewHolder) { }
}
