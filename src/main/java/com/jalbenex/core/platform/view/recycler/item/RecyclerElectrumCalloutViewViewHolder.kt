/*
 * Binds a callout row by copying a description text and a callout type from the item onto the
 * callout view.
 */
package com.jalbenex.core.platform.view.recycler.item

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R
import com.jalbenex.designsystem.electrum.organism.callout.compose.ElectrumCalloutView

@Keep
class RecyclerElectrumCalloutViewViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

    val electrumCalloutView: ElectrumCalloutView = rootView.findViewById(R.id.item_electrum_callout_view)

    fun bindSelf(electrumCalloutViewItem: ElectrumCalloutViewItem) {
        // The item's index goes to getString, so it is read as a string resource id.
        electrumCalloutView.description = itemView.context.getString(electrumCalloutViewItem.index)
        electrumCalloutView.electrumCalloutType = electrumCalloutViewItem.electrumCalloutType
    }

    /**
     * The companion is empty, so callers build this holder by passing an inflated view to the
     * constructor.
     */
    companion object
}
