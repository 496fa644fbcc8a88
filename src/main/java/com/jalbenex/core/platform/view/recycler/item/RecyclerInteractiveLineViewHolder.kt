/*
 * Wraps one inflated interactive-line row for a RecyclerView. createSelf inflates the layout, and
 * the constructor finds the inner line view once. On each bind, bindSelf copies an
 * InteractiveLineItem's name, description, styles and separator flag onto that view.
 */
package com.jalbenex.core.platform.view.recycler.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLineView

@Keep
class RecyclerInteractiveLineViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {

    private val interactiveLineView: ElectrumInteractiveLineView = rootView.findViewById(R.id.interactive_line_view)

    fun bindSelf(interactiveLineItem: InteractiveLineItem) {
        interactiveLineView.apply {
            name = interactiveLineItem.name
            description = interactiveLineItem.description
            startLineStyle = interactiveLineItem.startStyle
            endLineStyle = interactiveLineItem.endStyle
            showBottomSeparator = interactiveLineItem.showBottomSeparator
            // Row clicks are forwarded to the holder's root view, so a click listener the adapter
            // sets on itemView handles them, and the inner view needs no callback of its own.
            onRowClick = { this@RecyclerInteractiveLineViewHolder.rootView.performClick() }
        }

    }

    companion object {

        @JvmStatic
        fun createSelf(container: ViewGroup): RecyclerInteractiveLineViewHolder {
            val itemView =
                LayoutInflater
                    .from(container.context)
                    .inflate(com.jalbenex.core.R.layout.item_recycler_interactive_line, container, false)

            return  RecyclerInteractiveLineViewHolder(itemView)

        }
    }
}
