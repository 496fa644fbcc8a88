/*
 * Navigation contract for the loans feature: opening the loans list or one loan by id, and showing
 * change-amount and bank-connection screens that report back through callbacks.
 */
package com.jalbenex.feature.credit.lydialoans

import android.app.Activity
import com.jalbenex.core.platform.view.activity.BaseActivity

interface LydiaLoansNavigator {
    fun navigateToLoans(context: BaseActivity)
    fun openLoanDetails(baseActivity: BaseActivity, loanId: String)
    fun showChangeAmount(context: Activity, onChangeAmountRequested: () -> Unit)
    fun showConnectBankAccount(context: Activity, onConnectBankAccount: () -> Unit)
}
