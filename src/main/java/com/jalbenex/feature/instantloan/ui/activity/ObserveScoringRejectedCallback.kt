/*
 * Callback that calls the activity's triggerBankConnect when invoked.
 */
package com.jalbenex.feature.instantloan.ui.activity

internal class ObserveScoringRejectedCallback(private val activity: ChooseCreditDeliveryActivity) : () -> Unit {
    override fun invoke() = activity.triggerBankConnect()
}
