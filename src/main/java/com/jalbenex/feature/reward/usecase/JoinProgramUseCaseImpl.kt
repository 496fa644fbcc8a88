/*
 * Joins the reward program over the network, then fetches the user info again from the network and
 * saves it to the local repository.
 */
package com.jalbenex.feature.reward.usecase

import com.jalbenex.feature.reward.RewardRepository
import com.jalbenex.feature.reward.domain.usecase.JoinProgramUseCase
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class JoinProgramUseCaseImpl @Inject constructor(
    @Named("network") private val rewardNetworkRepository: RewardRepository,
    @Named("local") private val rewardLocalRepository: RewardRepository,
) : JoinProgramUseCase() {

    /**
     * andThen subscribes to the fetch only after the join completes, so a failed join leaves the
     * local info untouched. A failed fetch or save fails the whole Completable.
     */
    override fun buildCompletable(params: Unit?): Completable = rewardNetworkRepository
        .joinProgram()
        .andThen(rewardNetworkRepository.getUserInfo().flatMapCompletable { rewardLocalRepository.saveUserInfo(it) })

}
