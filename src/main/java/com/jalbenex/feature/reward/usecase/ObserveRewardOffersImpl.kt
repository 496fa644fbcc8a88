/*
 * Exposes the offers held by the local repository as a coroutine Flow, bridging the repository's
 * reactive stream through asFlow.
 */
package com.jalbenex.feature.reward.usecase

import com.jalbenex.feature.reward.RewardRepository
import com.jalbenex.feature.reward.domain.model.RewardOffer
import com.jalbenex.feature.reward.domain.usecase.ObserveRewardOffers
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

internal class ObserveRewardOffersImpl @Inject constructor(
    @Named("local") private val rewardRepository: RewardRepository,
) : ObserveRewardOffers() {

    /**
     * The offers come from the local repository, so they only change here after something, such as
     * SyncRewardOffersImpl, saves new ones.
     */
    override suspend fun run(params: Unit): Flow<List<RewardOffer>> =
        rewardRepository
            .observeOffers()
            .asFlow()
}
