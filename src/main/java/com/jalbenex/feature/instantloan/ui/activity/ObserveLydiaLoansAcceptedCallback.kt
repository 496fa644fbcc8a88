/*
 * Callback that opens the loan details screen for the id carried by an accepted submission result.
 */
package com.jalbenex.feature.instantloan.ui.activity

import com.jalbenex.feature.credit.lydialoans.model.LydiaLoansSubmissionResult

internal class ObserveLydiaLoansAcceptedCallback(private val activity: ChooseCreditDeliveryActivity, private val result: LydiaLoansSubmissionResult) : () -> Unit {
    /**
     * The cast throws ClassCastException unless result is LydiaLoansSubmissionResult.Accepted.
     */
    override fun invoke() = activity.lydiaLoansNavigator.openLoanDetails(activity, (result as LydiaLoansSubmissionResult.Accepted).data.id)
}
