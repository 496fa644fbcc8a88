/*
 * Callback that calls the activity's triggerResetLoanParams when invoked.
 */
package com.jalbenex.feature.instantloan.ui.activity

private class ObserveLydiaLoansRetryCallback(private val activity: ChooseCreditDeliveryActivity) : () -> Unit {
    override fun invoke() = activity.triggerResetLoanParams()
}
