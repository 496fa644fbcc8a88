/*
 * Rewrites the order field of a fixed list of accounts in place, as a Completable that runs on
 * subscription.
 */
package com.jalbenex.feature.account.impl

import com.jalbenex.core.extension.isNegative
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import io.reactivex.Completable
import io.reactivex.CompletableSource

class ExistingOrderReorderer(
    private val accounts: List<AccountV2>
) : (List<AccountV2>) -> CompletableSource {
    override fun invoke(existingAccounts: List<AccountV2>) = Completable.fromAction {
        accounts.reorderAccountsFrom(existingAccounts)
    }

    private fun List<AccountV2>.reorderAccountsFrom(existing: List<AccountV2>) {
        when {
            existing.isEmpty() -> {
                // Active accounts are renumbered by their current order. A negative id keeps its
                // order but still uses an index, so A(id -1, order 0) and B(id 5, order 3) give B
                // order 1.
                filterIsInstance<ActiveAccount>()
                    .sortedBy(AccountV2::order)
                    .forEachIndexed { index, account ->
                        if (account.id.isNegative().not()) account.order = index
                    }
            }
            else -> {
                // Accounts with no known position are pushed to the end
                forEach {
                    it.order = Int.MAX_VALUE - 1000
                }

                // Each account also found in existing by id takes that entry's order, so only
                // unmatched accounts keep the fallback value.
                mapNotNull { account -> existing.find { it.id == account.id }?.let { account to it } }
                    .forEach { (account, existingAccount) -> account.order = existingAccount.order }
            }
        }
    }
}
