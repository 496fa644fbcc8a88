/*
 * Turns off the activity's auto refresh, then opens remediation for the activity's persona, with
 * ObserveRemediationResultCallback run on success so the view model then requests remediation for
 * that same persona.
 */
package com.jalbenex.feature.instantloan.ui.activity

internal class ObserveRemediationStartCallback(private val activity: ChooseCreditDeliveryActivity) : () -> Unit {
    override fun invoke() {
        activity.setAutoRefreshEnabled(false)
        activity.remediationNavigator.navigateToRemediation(
            activity = activity,
            persona = activity.remediationPersona,
            onSuccess = ObserveRemediationResultCallback(activity)
        )
    }

}
