/*
 * Carries an asset id and name, either alone or derived from a full InvestmentAsset. dispatch lets
 * callers branch on which form they were given.
 */
package com.jalbenex.feature.investment.view.details

import com.jalbenex.feature.investment.model.InvestmentAsset

internal sealed class AssetArgument(
    open val assetId: String,
    open val assetname: String
) {
    /**
     * Passes the full asset when present. With only an id and name, it runs the optional fallback,
     * or does nothing when none is given.
     */
    fun dispatch(
        withArgAction: (InvestmentAsset) -> Unit,
        withoutArgAction: (() -> Unit)? = null
    ) = when (this) {
        is WithAssetArgument -> withArgAction(asset)
        is NoAssetArgument -> {
            withoutArgAction?.invoke()
        }
    }

    data class NoAssetArgument(override val assetId: String, override val assetname: String) :
        AssetArgument(assetId, assetname)

    data class WithAssetArgument(val asset: InvestmentAsset) : AssetArgument(asset.id, asset.name)
}
