/*
 * Callback that hands control to the activity's triggerResetLoanParams when invoked.
 */
package com.jalbenex.feature.instantloan.ui.activity

private class ObserveLydiaLoansRetryAltCallback(private val activity: ChooseCreditDeliveryActivity) : () -> Unit {
    override fun invoke() = activity.triggerResetLoanParams()
}
