/*
 * Sums the balances of owned LydiaAccount entries into one Float.
 */
package com.jalbenex.feature.deleteaccount.usecase

import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount

internal object TotalBalanceMapper : (List<AccountV2>) -> Float {
    override fun invoke(accountList: List<AccountV2>): Float {
        // Other account types and unowned accounts are dropped. Owned balances 10.5 and 4.5 give
        // 15.0, and an empty list gives 0.0.
        return accountList
            .filterIsInstance<LydiaAccount>()
            .filter { it.isOwnedByUser() }
            .sumByDouble { it.balance.toDouble() }
            .toFloat()
    }
}
