/*
 * Streams the follower list from the repository bound as local, emitting whatever lists it
 * publishes; params are unused, and only the local binding is read, never the network one.
 */
package com.jalbenex.feature.investment.usecase.social

import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.investment.model.social.InvestmentSocialMember.InvestmentSocialFollowerMember
import com.jalbenex.feature.investment.repositories.InvestmentSocialRepository
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

class ObserveSocialFollowers @Inject constructor(
    @Named("local") private val investmentSocialRepository: InvestmentSocialRepository
) : FlowableUseCase<List<InvestmentSocialFollowerMember>, Unit>() {

    override fun buildFlowable(params: Unit?): Flowable<List<InvestmentSocialFollowerMember>> {
        return investmentSocialRepository.observeFollowers()
    }
}
