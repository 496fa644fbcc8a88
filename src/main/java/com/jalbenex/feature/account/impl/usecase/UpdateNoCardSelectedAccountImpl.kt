/*
 * Closes the account given in params through the local repository, blocking until the Completable
 * finishes; an error from it is rethrown by execute.
 */
package com.jalbenex.feature.account.impl.usecase

import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.domain.usecase.UpdateNoCardSelectedAccount
import javax.inject.Inject
import javax.inject.Named

class UpdateNoCardSelectedAccountImpl @Inject constructor(
    @Named("local") private val accountRepository: AccountRepository,
) : UpdateNoCardSelectedAccount() {

    override suspend fun execute(params: Params) {
        accountRepository.closeAccount(params.accountId).blockingAwait()
    }
}
