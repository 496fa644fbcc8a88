/*
 * Completable use case that submits a draw on a credit line as an express loan through the
 * repository bound under the name "network". Params holds the amount and maturity and is turned
 * first into a CreditLineAsExpressLoanDrawRequest, then into its DTO, before drawCreditLine is
 * called.
 */
package com.jalbenex.feature.instantloan.domain.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.instantloan.domain.model.CreditLineAsExpressLoanDrawRequest
import com.jalbenex.feature.instantloan.network.repository.InstantLoanRepository
import app.strings.O
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class CreditLineAsExpressLoanDrawRequestSubmit @Inject constructor(
    @Named("network")
    private val instantLoanRemoteRepository: InstantLoanRepository
) : CompletableUseCase<CreditLineAsExpressLoanDrawRequestSubmit.Params>() {

    override fun buildCompletable(params: Params?): Completable =
        instantLoanRemoteRepository.drawCreditLine(checkNotNull(params).toDrawRequest().toDto())

    class Params(
        val amount: Float,
        val maturity: Int
    ) {

        fun toDrawRequest() = CreditLineAsExpressLoanDrawRequest(amount = amount, maturity = maturity)
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false

            // compareTo keeps equality consistent with Float.hashCode, so, for example, amounts
            // 0.0f and -0.0f count as different.
            if (amount.compareTo(other.amount) != 0) return false
            if (maturity != other.maturity) return false

            return true
        }

        override fun hashCode(): Int {
            var result = amount.hashCode()
            result = 31 * result + maturity
            return result
        }

        override fun toString(): String {
            return "${O.a(4112)}$amount, maturity=$maturity)"
        }
    }
}
