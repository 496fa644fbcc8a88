/*
 * Defines the parcelable arguments for opening an asset's details screen, given either a full
 * InvestmentAsset or just its id and name. Every variant also carries a tracking reason and an
 * optional trade type.
 */
package com.jalbenex.feature.investment.navigation

import android.os.Parcelable
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.InvestmentTrade
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import kotlinx.parcelize.Parcelize

sealed class AssetDetailsNavigationParams(
    open val reason: InvestTracker.Reason,
    open val tradeType: InvestmentTrade.TradeType?
) :
    Parcelable {

    @Parcelize
    data class ParamsWithAsset(
        val asset: InvestmentAsset,
        override val reason: InvestTracker.Reason,
        override val tradeType: InvestmentTrade.TradeType? = null
    ) : AssetDetailsNavigationParams(reason, tradeType)

    /**
     * Carries only the asset's id and name instead of the full asset. tradeType stays null unless
     * the caller passes one.
     */
    @Parcelize
    data class ParamsWithAssetId(
        val assetId: String,
        val assetName: String,
        override val reason: InvestTracker.Reason,
        override val tradeType: InvestmentTrade.TradeType? = null
    ) : AssetDetailsNavigationParams(reason, tradeType)
}
