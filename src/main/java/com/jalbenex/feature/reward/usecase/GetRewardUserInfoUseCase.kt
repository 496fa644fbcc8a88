/*
 * Fetches the reward user info from the network repository and passes it straight through without
 * storing it locally. The Unit params are ignored.
 */
package com.jalbenex.feature.reward.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.reward.RewardRepository
import com.jalbenex.feature.reward.model.RewardUserInfoImpl
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetRewardUserInfoUseCase @Inject constructor(
    @Named("network") private val rewardRepository: RewardRepository
) : SingleUseCase<Unit, RewardUserInfoImpl>() {

    override fun buildUseCaseObservable(params: Unit?): Single<RewardUserInfoImpl> =
        rewardRepository.getUserInfo()
}
