/*
 * Returns the social wallet from the locally stored accounts, throwing instead of ever returning
 * null.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.isSocialWallet
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import javax.inject.Inject
import javax.inject.Named

class GetSocialWallet @Inject constructor(
    @Named("local") private val accountRepository: AccountRepository
) : SingleUseCase<Unit, LydiaAccount>() {

    override suspend fun run(params: Unit): LydiaAccount =
        try {
            accountRepository.getAllAccounts().blockingGet()
        } catch (e: RuntimeException) {
            // A RuntimeException from loading is rethrown with a message, keeping the original as
            // its cause.
            throw RuntimeException("Failed to get accounts", e)
        }!!
            .filterIsInstance<LydiaAccount>()
            .firstOrNull { it.isSocialWallet() }
            ?: error("Unexpected null social wallet")

}
