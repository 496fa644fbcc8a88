/*
 * Suspending pass-through that asks the network-backed repository for the universe asset of the
 * given asset type and returns its Result unchanged.
 */
package com.jalbenex.feature.investment.usecase

import com.jalbenex.core.result.Result
import com.jalbenex.feature.investment.InvestmentRepository
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.UniverseAsset
import javax.inject.Inject
import javax.inject.Named

class GetUniverseAssetUseCase @Inject constructor(
    @Named("network") val repository: InvestmentRepository
) {

    suspend fun getUniverseAsset(type: InvestmentAsset.Type): Result<UniverseAsset> {
        return repository.getUniverseAsset(type)
    }
}
