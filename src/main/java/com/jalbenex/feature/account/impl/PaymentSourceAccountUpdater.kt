/*
 * Copies balances from payment sources onto matching Lydia accounts and saves them. Accounts that
 * are not LydiaAccount are ignored, and each match is appended to the list passed in at
 * construction before that whole list is saved.
 */
package com.jalbenex.feature.account.impl

import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import io.reactivex.Completable

internal class PaymentSourceAccountUpdater(
    private val paymentSources: List<PaymentSource>,
    private val repository: AccountLocalRepository,
    private val accounts: ArrayList<AccountV2>
) : (List<AccountV2>) -> Completable {

    override fun invoke(accountsToUpdate: List<AccountV2>): Completable {
        val lydiaAccounts = accountsToUpdate.filterIsInstance<LydiaAccount>()
        paymentSources.forEach { paymentSource ->
            val account = lydiaAccounts.firstOrNull { it.id.toString() == paymentSource.label && it.stabilityValue == paymentSource.stabilityValue }
            if (account != null) {
                account.balance = paymentSource.balance
                // The list is never cleared, so it keeps earlier entries.
                accounts.add(account)
            }
        }
        return repository.saveAccounts(accounts)
    }
}
