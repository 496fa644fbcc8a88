/*
 * Declares a single check of whether an ActiveAccount is included.
 */
package com.jalbenex.feature.spendingssummary

import com.jalbenex.feature.account.model.v2.account.ActiveAccount

interface SpendingsSummaryHelper {
    fun isAccountIncluded(account: ActiveAccount): Boolean
}
