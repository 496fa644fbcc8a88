/*
 * Diff rules for the owned-asset performance row. Items always match, contents match on equality,
 * and there is no payload, so any metric change rebinds the whole row.
 */
package com.jalbenex.feature.investment.view.details.adapter

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter.ViewBinderEntityComparator
import com.jalbenex.feature.investment.view.details.adapter.AssetDetailsTabItem.OwnedAssetPerformance

class OwnedAssetPerformanceEntityComparator : ViewBinderEntityComparator<OwnedAssetPerformance, Any> {

    /**
     * Always true, so any two performance items are treated as the same single row.
     */
    override fun areItemsTheSame(oldItem: OwnedAssetPerformance, newItem: OwnedAssetPerformance): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: OwnedAssetPerformance, newItem: OwnedAssetPerformance): Boolean =
        oldItem == newItem

    override fun getChangePayload(
        oldItem: OwnedAssetPerformance,
        newItem: OwnedAssetPerformance
    ): Array<Any>? = null
}
