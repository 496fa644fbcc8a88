/*
 * Resets the portfolio through the network repository, then fetches the investment user and caches
 * it in the local repository when one is returned.
 */
package com.jalbenex.feature.investment.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.investment.InvestmentRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class ConfirmInvestmentRegistration @Inject constructor(
    @Named("network")
    private val networkRepository: InvestmentRepository,
    @Named("local")
    private val localRepository: InvestmentRepository
):CompletableUseCase<Unit>() {
    /**
     * andThen subscribes to getInvestmentUser only after resetPortfolio completes, and an error in
     * either network call ends the chain before anything is saved.
     */
    override fun buildCompletable(params: Unit?): Completable =
        networkRepository.resetPortfolio()
            .andThen(networkRepository.getInvestmentUser())
            .flatMapCompletable {
                // An empty Optional completes at once and leaves local storage untouched.
                if (it.isPresent) localRepository.saveUser(it.get())
                else Completable.complete()
            }
}
