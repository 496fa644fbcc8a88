/*
 * Success handler that ignores the returned Intent, null included, and asks the view model to
 * request remediation for the activity's remediationPersona.
 */
package com.jalbenex.feature.instantloan.ui.activity

import android.content.Intent

internal class ObserveRemediationResultCallback(private val activity: ChooseCreditDeliveryActivity) : (Intent?) -> Unit {
    override fun invoke(intent: Intent?) {
        activity.viewModel.requestRemediation(activity.remediationPersona)
    }

}
