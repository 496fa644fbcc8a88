/*
 * Exposes the local repository's stream of one account, picked by id, as a reactive use case.
 * Params carries that id and compares and hashes by it alone, so two Params with the same id are
 * equal.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.account.AccountV2
import app.strings.O
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

class ObserveAccount @Inject constructor(
        @Named("local") private val accountRepository: AccountRepository) : FlowableUseCase<AccountV2, ObserveAccount.Params>() {

    class Params(val accountId: Long) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false

            val params = other as Params?

            return accountId == params!!.accountId
        }

        override fun hashCode(): Int {
            return accountId.hashCode()
        }

        override fun toString(): String {
            return O.a(15009) + accountId + ")"
        }
    }

    /**
     * Params must be non-null, since the !! throws a NullPointerException before any stream is
     * built.
     */
    override fun buildFlowable(params: Params?): Flowable<AccountV2> {
        return accountRepository.observeAccount(params!!.accountId)
    }
}
