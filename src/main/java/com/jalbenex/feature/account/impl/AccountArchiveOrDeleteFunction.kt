/*
 * Turns a loaded account into the step that removes it: sub accounts are archived, and any other
 * account is deleted by the id given at construction.
 */
package com.jalbenex.feature.account.impl

import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import io.reactivex.CompletableSource

internal class AccountArchiveOrDeleteFunction(
    private val repository: AccountLocalRepository,
    private val accountId: Long
) : (AccountV2) -> CompletableSource {

    override fun invoke(account: AccountV2) = if (account is SubAccount) {
        repository.archiveSubAccount(account, false)
    } else {
        repository.deleteAccountById(accountId)
    }
}
