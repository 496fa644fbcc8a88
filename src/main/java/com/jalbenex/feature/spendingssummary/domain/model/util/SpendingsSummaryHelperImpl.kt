/*
 * Decides which active accounts count toward the spendings summary: every main account is
 * included, and a sub account is included only when isSocialWallet reports false.
 */
package com.jalbenex.feature.spendingssummary.domain.model.util

import com.jalbenex.feature.account.isSocialWallet
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.spendingssummary.SpendingsSummaryHelper
import javax.inject.Inject

class SpendingsSummaryHelperImpl @Inject constructor() : SpendingsSummaryHelper {
    override fun isAccountIncluded(account: ActiveAccount): Boolean {
        // Any other ActiveAccount type that is neither MainAccount nor SubAccount falls through
        // both checks and is excluded.
        return account is MainAccount || (account is SubAccount && !account.isSocialWallet())
    }
}
