/*
 * Sets up drag-to-reorder on a RecyclerView during construction. An ItemTouchHelper is built
 * around SimpleItemTouchHelperCallback, and the callback object it receives forwards moves to
 * onItemMove. It passes drag start and drop to the optional onItemDrag and onItemDropped hooks,
 * running its base handling before each hook. Callers can also begin a drag directly through
 * startDrag.
 */
package com.jalbenex.core.platform.view.recycler

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.vibrateDefaults

class RecyclerReorderHelper(
    private val recyclerView: RecyclerView,
    private val onItemMove: (Int, Int) -> Unit,
    private val onItemDrag: ((RecyclerView.ViewHolder) -> Unit)? = null,
    private val onItemDropped: ((RecyclerView.ViewHolder) -> Unit)? = null
) {

    /**
     * Created and attached in init, and startDrag depends on that attachment to recyclerView.
     */
    private val itemTouchHelper: ItemTouchHelper

    init {
        recyclerView.context.vibrateDefaults()

        val callback = object : ItemTouchHelperAdapter() {
            override fun onItemMove(fromPosition: Int, toPosition: Int) =
                onItemMove.invoke(fromPosition, toPosition)

            override fun onItemSelected(viewHolder: RecyclerView.ViewHolder) {
                super.onItemSelected(viewHolder)
                onItemDrag?.invoke(viewHolder)
            }

            override fun onItemClear(viewHolder: RecyclerView.ViewHolder) {
                super.onItemClear(viewHolder)
                onItemDropped?.invoke(viewHolder)
            }
        }

        itemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(callback))
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    companion object {
        fun create(
            recycler: RecyclerView,
            onItemMove: (Int, Int) -> Unit,
            onItemDrag: ((RecyclerView.ViewHolder) -> Unit)?,
            onItemDropped: ((RecyclerView.ViewHolder) -> Unit)?,
        ): RecyclerReorderHelper {
            return RecyclerReorderHelper(
                recycler,
                onItemMove,
                onItemDrag,
                onItemDropped
            )
        }
    }

    /**
     * Starts dragging this holder immediately through the attached ItemTouchHelper, for example
     * from a drag handle's touch listener.
     */
    fun startDrag(holder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(holder)
    }
}
