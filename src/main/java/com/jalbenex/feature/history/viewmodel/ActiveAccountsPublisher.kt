package com.jalbenex.feature.history.viewmodel

import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.ActiveAccount

/**
 * Handles account fetch results:
 * filters out non-[ActiveAccount] entries and publishes the active accounts to the model.
 *
 * Uses a [model] reference and delegates writes to [ReceiptViewModel.activeAccounts].
 */
class ActiveAccountsPublisher(
    private val model: ReceiptViewModel,
) : (List<AccountV2>) -> Unit {
    override fun invoke(accounts: List<AccountV2>): Unit = publishActiveAccounts(accounts)
    private fun publishActiveAccounts(accounts: List<AccountV2>) {
        // Replaces the whole list each time; an empty input, or one with no ActiveAccount entries,
        // publishes an empty list.
        model.activeAccounts.value = accounts.filterIsInstance<ActiveAccount>()
    }
}
