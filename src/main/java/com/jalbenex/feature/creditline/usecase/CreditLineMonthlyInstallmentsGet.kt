/*
 * Fetches the monthly installment list straight from the network repository, with no local copy or
 * fallback; the params are not read, so callers may pass Unit or null.
 */
package com.jalbenex.feature.creditline.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.creditline.CreditLineRepository
import com.jalbenex.feature.creditline.model.installment.CreditLineMonthlyInstallment
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class CreditLineMonthlyInstallmentsGet @Inject constructor(
    @Named("network")
    private val networkRepository: CreditLineRepository
) : SingleUseCase<Unit, List<CreditLineMonthlyInstallment>>() {

    /**
     * The identity map leaves the list as it is; a network error reaches the subscriber unchanged.
     */
    override fun buildUseCaseObservable(params: Unit?): Single<List<CreditLineMonthlyInstallment>> {
        return networkRepository
            .getCreditLineInstallments()
            .map { it }
    }
}
