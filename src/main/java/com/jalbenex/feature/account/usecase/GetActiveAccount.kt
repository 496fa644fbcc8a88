/*
 * Loads a LydiaAccount from the repository bound under the "local" name, choosing the lookup by
 * which Params subtype the caller passes. Emitter ID params go straight to the emitter lookup, and
 * account ID params fetch the account and cast it. Both nested Params classes define value
 * equality and hashing on their single field.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import app.strings.O
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetActiveAccount @Inject constructor(
        @Named("local") private val accountRepository: AccountRepository
) : SingleUseCase<GetActiveAccount.Params, LydiaAccount>() {
    /**
     * params must be non-null, or checkNotNull throws IllegalStateException. Any Params
     * implementation other than the two nested classes reaches the else branch and throws too.
     */
    override fun buildUseCaseObservable(params: Params?): Single<LydiaAccount> =
            when (val safeParam = checkNotNull(params)) {
                is EmitterIdParams -> {
                    accountRepository.getLydiaAccountByEmitterId(safeParam.emitterId)
                }
                is AccountIdParams -> {
                    // The unchecked cast throws inside map when the stored account is not a
                    // LydiaAccount, so the Single fails with ClassCastException.
                    accountRepository.getAccount(safeParam.accountId).map { it as LydiaAccount }
                }
                else -> throw IllegalStateException()
            }

    class EmitterIdParams constructor(
            val emitterId: String
    ) : Params {
        override fun equals(other: Any?): Boolean =
                this === other || (other is EmitterIdParams && emitterId == other.emitterId)

        override fun hashCode(): Int =
                emitterId.hashCode()

        override fun toString(): String = "EmitterIdParams(emitterId=$emitterId)"
    }

    class AccountIdParams constructor(
            val accountId: Long
    ) : Params {
        override fun equals(other: Any?): Boolean =
                this === other || (other is AccountIdParams && accountId == other.accountId)

        override fun hashCode(): Int =
                accountId.hashCode()

        override fun toString(): String = "${O.a(14825)}$accountId)"
    }

    interface Params
}
