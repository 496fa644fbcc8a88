/*
 * Declares a completable use case whose parameters name an account, a money pot and a
 * fees-accepted flag; subclasses do the work.
 */
package com.jalbenex.feature.account.view.v2.moneypot.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import app.strings.O

abstract class UpsertAccountMoneyPotFees : CompletableUseCase<UpsertAccountMoneyPotFees.Params>() {
    data class Params(
        val accountId: Long,
        val moneyPotId: Long,
        val feesAccepted: Boolean
    ) {

        /**
         * Output begins with the string returned by O.a, then lists all three fields.
         */
        override fun toString(): String {
            return "${O.a(24598)}$accountId, moneyPotId=$moneyPotId, feesAccepted=$feesAccepted)"
        }
    }
}
