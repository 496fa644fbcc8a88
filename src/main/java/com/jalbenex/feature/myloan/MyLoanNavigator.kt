/*
 * Declares navigation to the label screen of an instant loan, taking the host activity and an
 * update callback.
 */
package com.jalbenex.feature.myloan

import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.credit.model.InstantLoan

interface MyLoanNavigator {
    fun navigateToLoanLabel(
        context: BaseActivity,
        instantLoan: InstantLoan,
        onLoanLabelUpdated: () -> Unit
    )
}
