/*
 * Passes the local repository's Optional-wrapped invest account stream through unchanged as a
 * Flowable that takes no parameters.
 */
package com.jalbenex.feature.investment.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.investment.InvestAccount
import com.jalbenex.feature.investment.InvestmentRepository
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

class ObserveInvestAccount @Inject constructor(
    @Named("local") private val localInvestRepository: InvestmentRepository
) : FlowableUseCase<Optional<InvestAccount>, Unit>() {

    /**
     * The Unit parameter is ignored, and no network call is made here.
     */
    override fun buildFlowable(params: Unit?): Flowable<Optional<InvestAccount>> =
        localInvestRepository.observeAccount()

}
