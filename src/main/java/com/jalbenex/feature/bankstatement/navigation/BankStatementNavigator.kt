/*
 * Declares two ways to open the statements list: from a given origin, or for one account with a
 * tracking reason.
 */
package com.jalbenex.feature.bankstatement.navigation

import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.bankstatement.navigation.properties.BankStatementOrigin
import com.jalbenex.feature.bankstatement.tracking.BankStatementReason
import org.joda.time.LocalDateTime

interface BankStatementNavigator {
    fun openStatementsList(activity: BaseActivity, bankStatementOrigin: BankStatementOrigin, statementsInitialDate: LocalDateTime)

    /**
     * reason defaults to ACCOUNTS; overriding implementations inherit this default and cannot
     * declare their own.
     */
    fun openAccountStatements(
        activity: BaseActivity,
        lydiaAccount: LydiaAccount,
        statementsInitialDate: LocalDateTime,
        reason: BankStatementReason = BankStatementReason.ACCOUNTS
    )
}
