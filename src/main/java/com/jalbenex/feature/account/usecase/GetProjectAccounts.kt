/*
 * Returns the locally stored sub-accounts whose type is PROJECT by filtering the full account list
 * in memory.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.SubAccount.AccountType
import javax.inject.Inject
import javax.inject.Named

class GetProjectAccounts @Inject constructor(
        @Named("local") private val accountLocalRepository: AccountRepository
) : SingleUseCase<Unit, List<SubAccount>>() {

	override suspend fun execute(params: Unit): List<SubAccount> {
        // blockingGet resolves the repository's Single synchronously, so the call returns only
        // once the whole list is loaded. Entries that are not SubAccount are dropped before the
        // PROJECT filter, and a list with no projects yields an empty result.
        return accountLocalRepository
                .getAllAccounts()
                .blockingGet()
                .mapNotNull { it as? SubAccount }
                .filter { it.accountType == AccountType.PROJECT }
    }
}
