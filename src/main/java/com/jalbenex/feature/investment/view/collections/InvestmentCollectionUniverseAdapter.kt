/*
 * Builds a RecyclerView list for an investment collection from two row types, a localized header
 * and asset rows. Each row type is a ViewTypeBinder that pairs a layout with a comparator and a
 * bind step, and getPayloads passes both binders to the RecyclerMultipleAdapter base. Binding
 * casts the holder and the entity to the expected types, so each entity must reach its own binder.
 * Asset rows open asset details through the navigator, using the activity context injected into
 * this activity-scoped adapter.
 */
package com.jalbenex.feature.investment.view.collections

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.holderContext
import com.jalbenex.core.extension.loadImage
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.ItemInvestCollectionAssetBinding
import com.jalbenex.feature.investment.impl.databinding.ItemInvestCollectionHeaderBinding
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.navigation.AssetDetailsNavigationParams
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class InvestmentCollectionUniverseAdapter @Inject constructor(
    @ActivityContext private val context: Context,
    private val investNavigator: InvestmentNavigatorImpl,
) : RecyclerMultipleAdapter() {

    /**
     * Entity for the header row; as a data class it compares by its description key, which
     * areContentsTheSame below relies on.
     */
    data class Header(
        val description: LocalisationKey
    )

    private val headerBinder = object : ViewTypeBinder<Any, RecyclerView.ViewHolder>(
        layoutId = R.layout.item_invest_collection_header,
        comparator = (object : ViewBinderEntityComparator<Any, Any> {
            override fun getChangePayload(oldItem: Any, newItem: Any): Array<Any>? = null
            /**
             * Returning true for any pair treats every old and new entity as the same item, so
             * only equals decides whether contents changed, and no partial change payload is
             * offered.
             */
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = true
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        })
    ) {
        // Throws ClassCastException if handed any holder other than HeaderViewHolder or any entity
        // other than Header; the key is localized with the holder's own context.
        override fun onBindEntity(entity: Any, holder: RecyclerView.ViewHolder) = with(holder as HeaderViewHolder) {
            with(entity as Header) {
                binding.description.text = description.localized(holder.holderContext())
            }
        }
    }

    @Keep
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Created on first access, then reused for the life of this holder.
         */
        val binding: ItemInvestCollectionHeaderBinding by lazy {
            ItemInvestCollectionHeaderBinding.bind(itemView)
        }
    }

    private val assetBinder = object : ViewTypeBinder<Any, RecyclerView.ViewHolder>(
        layoutId = R.layout.item_invest_collection_asset,
        comparator = (object : ViewBinderEntityComparator<Any, Any> {
            override fun getChangePayload(oldItem: Any, newItem: Any): Array<Any>? = null
            // Same rule as the header comparator: any two assets count as one item, so only equals
            // detects a change.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = true
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        })
    ) {
        override fun onBindEntity(entity: Any, holder: RecyclerView.ViewHolder) = with(holder as InvestmentCollectionItemViewHolder) {
            with(entity as InvestmentAsset) {
                binding.logo.loadImage(this.logoUrl)
                binding.title.text = this.name
                binding.performance.setPerformance(this.performance)
                binding.description.text = this.description

                // Built on every bind so the listener captures the asset bound now, not one left
                // from an earlier use of a recycled holder.
                val assetDetailsClickListener = View.OnClickListener {
                    investNavigator.openAssetDetails(
                        context,
                        AssetDetailsNavigationParams.ParamsWithAsset(
                            asset = this,
                            reason = InvestTracker.Reason.COLLECTIONS
                        )
                    )
                }

                // The extra clickable area and the try button open the same details screen, tagged
                // with the COLLECTIONS reason.
                binding.additionalClickable.setOnClickListener(assetDetailsClickListener)
                binding.tryCta.setOnClickListener(assetDetailsClickListener)
            }
        }
    }

    @Keep
    class InvestmentCollectionItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound eagerly when the holder is created, unlike the lazy header binding.
         */
        val binding: ItemInvestCollectionAssetBinding = ItemInvestCollectionAssetBinding.bind(itemView)
    }

    override fun getPayloads(): List<ViewTypeBinder<*, *>> = listOf(
        headerBinder,
        assetBinder
    )
}
