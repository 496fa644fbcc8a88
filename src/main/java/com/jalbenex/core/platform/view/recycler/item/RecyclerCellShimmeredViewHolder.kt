/*
 * Shows a placeholder cell with a shimmering title: createSelf inflates the shimmered layout, and
 * bindSelf dims the title according to the row's position.
 */
package com.jalbenex.core.platform.view.recycler.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.jalbenex.core.R

@Keep
class RecyclerCellShimmeredViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    val shimmerTitle: ShimmerFrameLayout = rootView.findViewById(R.id.item_cell_shimmer_title)

    /**
     * Alpha is the reciprocal of position and is set only when the item reports five or fewer
     * placeholders; position 1 gives 1, 2 gives 0.5 and 4 gives 0.25.
     */
    fun bindSelf(cellShimmeredItem: CellShimmeredItem, position: Int) {
        // Short placeholder lists fade out with the cell position
        if (cellShimmeredItem.nbShimmeredItems <= 5) shimmerTitle.alpha =
            1f / position
    }

    companion object {
        @JvmStatic
        fun createSelf(container: ViewGroup): RecyclerCellShimmeredViewHolder {
            val view = LayoutInflater.from(container.context).inflate(R.layout.item_recycler_cell_shimmered, container, false)
            return RecyclerCellShimmeredViewHolder(view)
        }
    }
}
