/*
 * Streams the locally stored reward user info through the local repository's shared observation.
 */
package com.jalbenex.feature.reward.usecase

import com.google.common.base.Optional
import com.jalbenex.feature.reward.RewardRepository
import com.jalbenex.feature.reward.domain.model.RewardUserInfo
import com.jalbenex.feature.reward.domain.usecase.ObserveRewardUserInfoUseCase
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

internal class ObserveRewardUserInfoUseCaseImpl @Inject constructor(
    @Named("local") private val rewardRepository: RewardRepository
) : ObserveRewardUserInfoUseCase() {
    /**
     * Each value is wrapped in Optional, so subscribers must handle the absent case rather than
     * expect a RewardUserInfo on every emission.
     */
    override fun buildFlowable(params: Unit?): Flowable<Optional<RewardUserInfo>> =
        rewardRepository.observeUserInfoShared()
}
