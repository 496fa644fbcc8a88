/*
 * Starts BankStatementsListActivity with one BankStatementsProperties extra under
 * "PARAM_BANK_STATEMENT_PROPERTIES", built from the caller's origin or account, the initial date
 * and a reason. Both methods use the same activity and key, so the list screen gets the same kind
 * of extra from either entry point. The class keeps no state and takes no dependencies, so it can
 * be injected anywhere.
 */
package com.jalbenex.feature.bankstatement.navigation

import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.bankstatement.navigation.properties.BankStatementOrigin
import com.jalbenex.feature.bankstatement.navigation.properties.BankStatementsProperties
import com.jalbenex.feature.bankstatement.tracking.BankStatementReason
import com.jalbenex.feature.bankstatement.view.BankStatementsListActivity
import org.jetbrains.anko.startActivity
import org.joda.time.LocalDateTime
import javax.inject.Inject

class BankStatementNavigatorImpl @Inject constructor() : BankStatementNavigator {
    override fun openStatementsList(activity: BaseActivity, bankStatementOrigin: BankStatementOrigin, statementsInitialDate: LocalDateTime) {
        // This path always records ACCOUNTS as the reason, and callers cannot pass another.
        activity.startActivity<BankStatementsListActivity>(
            "PARAM_BANK_STATEMENT_PROPERTIES" to BankStatementsProperties(
                bankStatementOrigin,
                statementsInitialDate, reason = BankStatementReason.ACCOUNTS
            )
        )
    }

    override fun openAccountStatements(
        activity: BaseActivity,
        lydiaAccount: LydiaAccount,
        statementsInitialDate: LocalDateTime,
        reason: BankStatementReason
    ) {
        // Wraps the account in BankStatementOrigin.Account and forwards the caller's reason, which
        // is ACCOUNTS when it is omitted.
        activity.startActivity<BankStatementsListActivity>(
            "PARAM_BANK_STATEMENT_PROPERTIES" to BankStatementsProperties(
                BankStatementOrigin.Account(lydiaAccount), statementsInitialDate, reason = reason
            )
        )
    }
}
