/*
 * Removes a contributor from an account and saves the updated copy. invoke wraps the work in a
 * Completable that runs it on each subscription, and the companion function drops contributors by
 * id and copies the account with the shorter list.
 */
package com.jalbenex.feature.account.impl

import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import io.reactivex.Completable
import io.reactivex.CompletableSource

internal class RevokeContributorFunction(
    private val repository: AccountLocalRepository,
    private val contributor: Contributor
) : (AccountV2) -> CompletableSource {

    companion object {
        fun revokeContributor(
            account: AccountV2,
            repository: AccountLocalRepository,
            contributor: Contributor
        ) {
            // The cast throws ClassCastException for accounts that are not LydiaAccount, before
            // the when below is reached.
            val contributors = (account as LydiaAccount).contributors.toMutableList()
            // Removes every contributor with the same id, so duplicates are dropped too.
            contributors.removeAll(ContributorIdMatcher(contributor))

            val updatedAccount = when (account) {
                is MainAccount -> account.copy(contributors = contributors)
                is SubAccount -> account.copy(contributors = contributors)
                else -> throw IllegalStateException("Only a main and sub account can have contributors")
            }

            repository.persistAccountV2(updatedAccount)
        }
    }

    override fun invoke(account: AccountV2) = Completable.fromCallable {
        revokeContributor(account, repository, contributor)
    }
}
