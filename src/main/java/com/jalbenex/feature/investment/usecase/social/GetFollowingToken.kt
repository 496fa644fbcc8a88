/*
 * Returns the following token Single from the network repository as is; params are ignored, so the
 * use case may be run with null or Unit.
 */
package com.jalbenex.feature.investment.usecase.social

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.investment.repositories.InvestmentSocialRepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetFollowingToken @Inject constructor(
    @Named("network") private val investmentSocialRepository: InvestmentSocialRepository
) : SingleUseCase<Unit, String>() {

    override fun buildUseCaseObservable(params: Unit?): Single<String> =
        investmentSocialRepository.followingToken
}
