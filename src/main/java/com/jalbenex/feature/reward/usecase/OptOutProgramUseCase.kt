/*
 * Opts the user out of the program by resetting the reward user info, first on the network and
 * then in the local repository.
 */
package com.jalbenex.feature.reward.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.reward.RewardRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class OptOutProgramUseCase @Inject constructor(
    @Named("network") private val rewardNetworkRepository: RewardRepository,
    @Named("local") private val rewardLocalRepository: RewardRepository,
) : CompletableUseCase<Unit>() {

    /**
     * The local reset runs only after the network reset completes, so if the network call fails
     * the local info is kept.
     */
    override fun buildCompletable(params: Unit?): Completable =
        rewardNetworkRepository
            .resetUserInfo()
            .andThen(rewardLocalRepository.resetUserInfo())
}
