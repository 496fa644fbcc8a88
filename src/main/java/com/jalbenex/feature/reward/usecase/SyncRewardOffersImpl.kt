/*
 * Downloads the reward offers from the network and saves them to the local repository.
 */
package com.jalbenex.feature.reward.usecase

import com.jalbenex.feature.reward.RewardRepository
import com.jalbenex.feature.reward.domain.usecase.SyncRewardOffers
import javax.inject.Inject
import javax.inject.Named

class SyncRewardOffersImpl @Inject constructor(
    @Named("network") private val rewardNetworkRepository: RewardRepository,
    @Named("local") private val rewardLocalRepository: RewardRepository,
) : SyncRewardOffers() {

    /**
     * blockingAwait holds the calling thread inside this suspend function until the save
     * completes, and any fetch or save error is thrown out of run.
     */
    override suspend fun run(params: Unit) {
        rewardNetworkRepository
            .getOffers()
            .flatMapCompletable { rewardLocalRepository.saveOffers(it) }
            .blockingAwait()
    }
}
