/*
 * Defines the parcelable arguments for opening a collection's universe, given either a collection
 * id or a full InvestmentAssetCollection.
 */
package com.jalbenex.feature.investment.navigation

import android.os.Parcelable
import com.jalbenex.feature.investment.model.InvestmentAssetCollection
import kotlinx.parcelize.Parcelize

sealed class CollectionUniverseNavigationParams : Parcelable {

    /**
     * Carries only the id, not the collection itself.
     */
    @Parcelize
    data class ParamsWithCollectionId(val collectionId: String) :
        CollectionUniverseNavigationParams()

    @Parcelize
    data class ParamsWithCollection(
        val assetCollection: InvestmentAssetCollection
    ) : CollectionUniverseNavigationParams()

}
