/*
 * Forwards each loading flag to the activity so its progress visibility follows the eligibility
 * request's loading state.
 */
package com.jalbenex.feature.instantloan.ui.activity

internal class ObserveRequestForLydiaLoanEligibilityLoadingStateCallback(private val activity: ChooseCreditDeliveryActivity) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        activity.syncProgressVisibility(flag)
    }
}
