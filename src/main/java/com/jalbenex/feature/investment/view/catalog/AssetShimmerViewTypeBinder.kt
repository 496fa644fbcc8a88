/*
 * Binds shimmer placeholder entities to their holders for a RecyclerMultipleAdapter, using the
 * shimmer row layout, and fades rows by their position when withAlpha is set.
 */
package com.jalbenex.feature.investment.view.catalog

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.investment.impl.R

object AssetShimmerViewTypeBinder :
    RecyclerMultipleAdapter.ViewTypeBinder<AssetShimmer, AssetShimmerViewHolder>(R.layout.item_investment_assets_shimmer) {
    override fun onBindEntity(entity: AssetShimmer, holder: AssetShimmerViewHolder) {
        super.onBindEntity(entity, holder)
        if (entity.withAlpha) {
            // Each following shimmer row gets a little more transparent
            val divider = 0.8f / (holder.bindingAdapter?.itemCount ?: 1)
            holder.itemView.alpha = 1 - divider * holder.adapterPosition
        }
    }
}
