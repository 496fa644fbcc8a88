/*
 * Removes a social connection on the network first and then in the local repository, tracking the
 * removal by member subtype once the network call completes.
 */
package com.jalbenex.feature.investment.usecase.social

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.investment.model.social.InvestmentSocialMember
import com.jalbenex.feature.investment.model.social.InvestmentSocialMember.InvestmentSocialFollowerMember
import com.jalbenex.feature.investment.model.social.InvestmentSocialMember.InvestmentSocialFollowingMember
import com.jalbenex.feature.investment.repositories.InvestmentSocialRepository
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

/**
 * Refuse or unfollow a [InvestmentSocialMember].
 */
class DeleteSocialConnection @Inject constructor(
    @Named("network") private val investmentNetworkSocialRepository: InvestmentSocialRepository,
    @Named("local") private val investmentLocalSocialRepository: InvestmentSocialRepository,
    private val investTracker: InvestTracker,
) : CompletableUseCase<InvestmentSocialMember>() {

    override fun buildCompletable(params: InvestmentSocialMember?): Completable =
        requireNotNull(params).run {
            // The local disconnect subscribes only after the network one completes, so a network
            // failure leaves local data untouched; tracking fires before the local step, so it is
            // recorded even if that step fails. Null params fail in requireNotNull.
            investmentNetworkSocialRepository
                .disconnect(connectionId = id)
                .doOnComplete { trackDisconnection(this@run) }
                .andThen(investmentLocalSocialRepository.disconnect(connectionId = id))
        }

    private fun trackDisconnection(member: InvestmentSocialMember) {
        // Followings record an unfollow and followers a deleted follower; any other subtype is not
        // tracked.
        when (member) {
            is InvestmentSocialFollowingMember -> investTracker.trackSocialUnfollow(member)
            is InvestmentSocialFollowerMember -> investTracker.trackSocialPortfolioDeletedFollower(
                member
            )

            else -> Unit
        }
    }
}
