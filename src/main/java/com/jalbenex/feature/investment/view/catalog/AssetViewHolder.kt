/*
 * Renders one InvestmentAsset as a catalog row showing its name, icon, type label, euro value and
 * performance. By default, tapping the row opens the asset details through the navigator. In gift
 * mode, both the button and the row instead track the choice and open a share chooser. Otherwise
 * the layout depends on the asset subtype. A catalog asset gets a button that opens details and
 * hides the performance card. A portfolio asset shows its total value and portfolio performance.
 * setPerfsLoading switches the loading state on both performance views, separately from bind.
 */
package com.jalbenex.feature.investment.view.catalog

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.holderContext
import com.jalbenex.core.extension.loadImage
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.shareTextDefaults
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.formatEuroAmount
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.ItemAssetBinding
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.navigation.AssetDetailsNavigationParams
import com.jalbenex.feature.investment.view.tracking.InvestTracker

@Keep
class AssetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: ItemAssetBinding = ItemAssetBinding.bind(itemView)

    /**
     * Wraps the asset with the ASSET_DETAILS tracking reason, so every details opening from this
     * row is tracked the same way.
     */
    private fun navigateToAssetDetails(
        asset: InvestmentAsset,
        investNavigator: InvestmentNavigatorImpl
    ) {
        val paramsAssetDetails = AssetDetailsNavigationParams.ParamsWithAsset(
            asset,
            InvestTracker.Reason.ASSET_DETAILS
        )
        investNavigator.openAssetDetails(
            holderContext,
            paramsAssetDetails
        )
    }

    fun bind(
        asset: InvestmentAsset,
        investNavigator: InvestmentNavigatorImpl,
        investTracker: InvestTracker,
        isForGift: Boolean = false
    ) {
        binding.catalogItemName.text = asset.name
        binding.catalogItemIcon.loadImage(asset.iconUrl)
        // For a type "ETF" this gives " • ETF". French assets get an emoji suffix added after two
        // spaces.
        var type = " • ${asset.type}"
        if (asset.isFrench) {
            type += "  \uD83C\uDDEB\uD83C\uDDF7"
        }
        binding.catalogItemType.text = type
        binding.catalogStatsAmount.text = asset.value.formatEuroAmount()
        binding.catalogStatsPercent.setPerformance(asset.performance)
        // This default listener is set before the branches. Gift mode replaces it, while the
        // catalog and portfolio branches keep it.
        binding.root.setOnClickListener {
            navigateToAssetDetails(asset, investNavigator)
        }
        // The visibility of catalogBuy and catalogTotalValue is set on each of the three paths, so
        // no branch depends on what an earlier bind left showing.
        if (isForGift) {
            // In gift mode, tapping the asset shares it instead of opening its details
            val giftClick = {
                investTracker.trackSponsorshipAssetChosen(asset)
                val text = holderContext.getString(
                    R.string.invest_asset_gift_with_name_share_text,
                    asset.name,
                    asset.id
                )
                holderContext.shareTextDefaults(
                    text = text,
                    title = holderContext.getString(R.string.invest_asset_gift_share_chooser_title)
                )
            }
            binding.catalogBuy.show()
            binding.catalogTotalValue.hide()
            binding.catalogBuy.binding.text.setTextColor(holderContext.getColorCompat(DesignSystemR.color.brand_primary))
            binding.catalogBuy.setText(R.string.invest_asset_gift_catalog_offer)
            binding.catalogBuy.setOnClickListener { giftClick() }
            // This overrides the details listener set above, so in gift mode no tap opens the
            // asset details.
            binding.root.setOnClickListener { giftClick() }
        } else {
            when (asset) {
                is InvestmentAsset.InvestmentAssetImpl -> {
                    binding.catalogBuy.show()
                    binding.catalogTotalValue.hide()
                    binding.catalogBuy.setText(R.string.invest_portfolio_asset_groups_section_title)
                    binding.catalogBuy.binding.text.setTextColor(holderContext.getColorCompat(DesignSystemR.color.brand_primary))
                    // The button leads to the same details screen as tapping the row.
                    binding.catalogBuy.setOnClickListener { navigateToAssetDetails(asset, investNavigator) }

                    binding.performanceCard.hide()
                }

                is InvestmentAsset.InvestmentPortfolioAsset -> {
                    binding.catalogBuy.hide()
                    binding.catalogTotalValue.show()
                    // Portfolio rows show the held total value where catalog rows show the button.
                    binding.catalogTotalValue.text = asset.totalValue.formatEuroAmount()
                    binding.performanceCard.setPerformance(asset.portfolioPerformance)
                    binding.performanceCard.show()

                    binding.catalogStatsAmount.text = asset.value.formatEuroAmount()
                }
            }
        }
    }

    /**
     * Applies to both views even when performanceCard is hidden, as it is for catalog assets.
     */
    fun setPerfsLoading(perfsLoading: Boolean) {
        binding.performanceCard.setLoading(perfsLoading)
        binding.catalogStatsPercent.setLoading(perfsLoading)
    }
}
