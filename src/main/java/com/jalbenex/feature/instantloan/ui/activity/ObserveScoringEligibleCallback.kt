/*
 * Callback that calls the activity's triggerSubmitRequest when invoked.
 */
package com.jalbenex.feature.instantloan.ui.activity

internal class ObserveScoringEligibleCallback(private val activity: ChooseCreditDeliveryActivity) : () -> Unit {
    override fun invoke() = activity.triggerSubmitRequest()
}
