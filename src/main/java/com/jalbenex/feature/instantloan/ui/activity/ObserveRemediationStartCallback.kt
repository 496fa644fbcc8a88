package com.jalbenex.feature.instantloan.ui.activity

private class ObserveRemediationStartCallback(private val activity: ChooseCreditDeliveryActivity) : () -> Unit {
    override fun invoke() {
        // Auto refresh is turned off before navigating away; neither remediation callback turns it
        // back on.
        activity.setAutoRefreshEnabled(false)
        activity.remediationNavigator.navigateToRemediation(
            activity = activity,
            persona = activity.remediationPersona,
            callback = ObserveRemediationResultCallback(activity)
        )
    }

}
