/*
 * Models what a collection screen can show: no collection found, or a collection with the assets
 * to list.
 */
package com.jalbenex.feature.investment.view.collections

import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.InvestmentAssetCollection

sealed class CollectionState {
    object CollectionNotFound: CollectionState()

    data class CollectionWithAssets(
        val collection: InvestmentAssetCollection,
        val assets: List<InvestmentAsset>
    ): CollectionState()
}
