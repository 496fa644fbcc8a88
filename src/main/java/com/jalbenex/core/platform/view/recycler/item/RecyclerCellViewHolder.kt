/*
 * A plain text cell: createSelf inflates item_recycler_cell without attaching it, the constructor
 * looks up the title view once, and bindSelf resolves the item's title against the view context.
 */
package com.jalbenex.core.platform.view.recycler.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R

@Keep
class RecyclerCellViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    val title: TextView = rootView.findViewById(R.id.item_cell_title)

    fun bindSelf(cellItem: CellItem) {
        // resolve takes a Context, so the title becomes text only at bind time.
        title.text = cellItem.title.resolve(itemView.context)
    }

    companion object {
        @JvmStatic
        fun createSelf(container: ViewGroup): RecyclerCellViewHolder {
            val view = LayoutInflater.from(container.context).inflate(R.layout.item_recycler_cell, container, false)
            return RecyclerCellViewHolder(view)
        }
    }
}
