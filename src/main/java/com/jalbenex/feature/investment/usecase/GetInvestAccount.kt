/*
 * Reads the invest account from the local repository, not the network, so it returns whatever was
 * cached there earlier.
 */
package com.jalbenex.feature.investment.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.investment.InvestAccount
import com.jalbenex.feature.investment.InvestmentRepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetInvestAccount @Inject constructor(
    @Named("local") private val localInvestRepository: InvestmentRepository
): SingleUseCase<Unit, Optional<InvestAccount>>() {
    /**
     * The Guava Optional result means callers must handle an absent account.
     */
    override fun buildUseCaseObservable(params: Unit?): Single<Optional<InvestAccount>> {
        return localInvestRepository.getAccount()
    }
}
