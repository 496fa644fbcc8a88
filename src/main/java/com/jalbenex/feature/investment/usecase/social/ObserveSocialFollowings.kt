/*
 * Streams the followings list from the repository bound as local, the binding ConnectWithMember
 * writes to through updateFollowings, so a successful connect can feed new lists here; params are
 * unused.
 */
package com.jalbenex.feature.investment.usecase.social

import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.investment.model.social.InvestmentSocialMember.InvestmentSocialFollowingMember
import com.jalbenex.feature.investment.repositories.InvestmentSocialRepository
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

class ObserveSocialFollowings @Inject constructor(
    @Named("local") private val investmentSocialRepository: InvestmentSocialRepository
) : FlowableUseCase<List<InvestmentSocialFollowingMember>, Unit>() {

    override fun buildFlowable(
        params: Unit?
    ): Flowable<List<InvestmentSocialFollowingMember>> {
        return investmentSocialRepository.observeFollowings()
    }
}
