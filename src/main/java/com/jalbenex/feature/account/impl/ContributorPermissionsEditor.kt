/*
 * Replaces one contributor's entry on an account and saves the updated copy, as a Completable that
 * does the work only on subscription.
 */
package com.jalbenex.feature.account.impl

import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import io.reactivex.Completable
import io.reactivex.CompletableSource

class ContributorPermissionsEditor(
    private val contributor: Contributor,
    private val repository: AccountLocalRepository
) : (AccountV2) -> CompletableSource {
    /**
     * The cast and the error call throw inside fromCallable, so the Completable fails instead of
     * the exception reaching the caller.
     */
    override fun invoke(account: AccountV2) = Completable.fromCallable {
        val contributors = (account as LydiaAccount).contributors.toMutableList()
        // Removing by id first leaves at most one entry for this contributor, and re-adding puts
        // the edited entry at the end of the list.
        contributors.removeAll { it.id == contributor.id }
        contributors.add(contributor)

        when(account) {
            is MainAccount -> account.copy(contributors = contributors)
            is SubAccount -> account.copy(contributors = contributors)
            else -> error("Only a main and sub account can have contributors")
        }.also(repository::persistAccountV2)
    }
}
