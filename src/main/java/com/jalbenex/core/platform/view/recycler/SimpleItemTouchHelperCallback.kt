/*
 * Turns ItemTouchHelper gestures into calls on an ItemTouchHelperAdapter. The helper asks for the
 * allowed directions, reports each hop of a dragged row through onMove, and brackets the drag with
 * onSelectedChanged and clearView. The adapter moves its data on every onMove call.
 */
package com.jalbenex.core.platform.view.recycler

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Forwards ItemTouchHelper drag events to [adapter]. Rows are dragged after a long press, up and
 * down in a list and in every direction in a grid. Swiping is off, so rows are only reordered.
 * Holders that implement [ItemTouchHelperViewHolder] are told when they are picked up and dropped.
 */
class SimpleItemTouchHelperCallback(
    private val adapter: ItemTouchHelperAdapter
) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // The layout manager is checked on every call, so swapping a list for a grid at runtime
        // changes the allowed directions.
        val dragFlags = if (recyclerView.layoutManager is GridLayoutManager) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        // Swipe flags of 0 mean the helper never starts a swipe gesture.
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Rows of another view type are not drop targets.
        if (source.itemViewType != target.itemViewType) return false
        // Positions come from bindingAdapterPosition, the holder's place in the adapter that bound
        // it. Returning true tells the helper the move has happened.
        adapter.onItemMove(source.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onItemSwiped(viewHolder.bindingAdapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Only a pick-up is forwarded here. The idle call that ends a drag can arrive with a null
        // holder, and the drop is reported in clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
            (viewHolder as? ItemTouchHelperViewHolder)?.onViewSelected()
            adapter.onItemSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // super resets the view's translation and elevation before the holder and the adapter hear
        // that the row was dropped.
        super.clearView(recyclerView, viewHolder)
        (viewHolder as? ItemTouchHelperViewHolder)?.onViewCleared()
        adapter.onItemClear(viewHolder)
    }
}
