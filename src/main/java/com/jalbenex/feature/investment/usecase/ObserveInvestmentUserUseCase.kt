/*
 * Streams the investment user from the local repository as a Flowable. Emissions whose Optional is
 * empty are dropped, so subscribers only ever receive a present user and never an empty value.
 */
package com.jalbenex.feature.investment.usecase

import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.investment.InvestmentRepository
import com.jalbenex.feature.investment.model.InvestmentUser
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

class ObserveInvestmentUserUseCase @Inject constructor(
        @param:Named("local") private val localRepository: InvestmentRepository
) : FlowableUseCase<InvestmentUser, Unit>() {
    override fun buildFlowable(params: Unit?): Flowable<InvestmentUser> {
        return localRepository.observeUser()
                .filter { it.isPresent }
                .map { it.get() }
    }
}
