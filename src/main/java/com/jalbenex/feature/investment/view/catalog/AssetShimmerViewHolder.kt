/*
 * Holds one shimmer placeholder row.
 */
package com.jalbenex.feature.investment.view.catalog

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.feature.investment.impl.databinding.ItemInvestmentAssetsShimmerBinding

@Keep
class AssetShimmerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The layout binding is created the first time it is read, not when the holder is built.
     */
    val binding: ItemInvestmentAssetsShimmerBinding by lazy {
        ItemInvestmentAssetsShimmerBinding.bind(itemView)
    }
}
