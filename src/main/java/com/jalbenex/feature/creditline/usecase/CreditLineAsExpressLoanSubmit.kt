/*
 * Submits a credit line request as an express loan over the network, then saves the credit line it
 * returns in local storage. Both repositories share the same interface and are told apart by their
 * injection names.
 */
package com.jalbenex.feature.creditline.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.creditline.CreditLineRepository
import com.jalbenex.feature.creditline.model.CreditLineRequest
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

internal class CreditLineAsExpressLoanSubmit @Inject constructor(
    @Named("network") private val creditLineRemoteRepository: CreditLineRepository,
    @Named("local") private val creditLineLocalRepository: CreditLineRepository,
) : CompletableUseCase<CreditLineAsExpressLoanSubmit.Params>() {

    override fun buildCompletable(params: Params?): Completable {
        // Throws IllegalStateException on null params, because the fields below cannot be read
        // without them.
        checkNotNull(params)
        val creditLineRequest = params.request
        val amount = params.amount
        val maturity = params.maturity

        // flatMapCompletable runs the local save only after the remote submit succeeds. A remote
        // error skips the save, so nothing is stored for a failed submission.
        return creditLineRemoteRepository.submitCreditLineAsExpressLoanRequest(creditLineRequest, amount, maturity)
            .flatMapCompletable(creditLineLocalRepository::saveCreditLine)
    }

    /**
     * Holds the request together with the chosen amount and the maturity as a whole number.
     */
    data class Params(
        val request: CreditLineRequest,
        val amount: Float,
        val maturity: Int,
    )
}
