/*
 * Connects to a member over the network, then fetches the followings from the network, stores them
 * in the local repository and returns the one matching the connection id, reporting it to the
 * tracker.
 */
package com.jalbenex.feature.investment.usecase.social

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.investment.model.social.InvestmentSocialMember.InvestmentSocialFollowingMember
import com.jalbenex.feature.investment.repositories.InvestmentSocialRepository
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

/**
 * Follow or ask for connection with a [InvestmentSocialFollowingMember].
 */
class ConnectWithMember @Inject constructor(
    @Named("network") private val investmentSocialNetworkRepository: InvestmentSocialRepository,
    @Named("local") private val investmentSocialLocalRepository: InvestmentSocialRepository,
    private val investTracker: InvestTracker,
) : SingleUseCase<ConnectWithMember.Params, InvestmentSocialFollowingMember>() {

    override fun buildUseCaseObservable(params: Params?): Single<InvestmentSocialFollowingMember> =
        requireNotNull(params).run {
            // andThen subscribes to the followings chain only after connect completes, so a failed
            // connect skips the refresh and tracking; null params fail in requireNotNull.
            investmentSocialNetworkRepository.connect(connectionId = connectionId).andThen(
                investmentSocialNetworkRepository.followings.flatMap { followings ->
                    investmentSocialLocalRepository.updateFollowings(followings = followings)
                        .toSingle { followings.first { it.id == connectionId } }
                        .doOnSuccess { investTracker.trackSocialFollow(following = it) }
                }
            )
        }

    data class Params(
        val connectionId: String,
    )
}
