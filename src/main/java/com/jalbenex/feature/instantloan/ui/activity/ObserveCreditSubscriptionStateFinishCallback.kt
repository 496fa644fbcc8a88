/*
 * Callback that closes its ChooseCreditDeliveryActivity when invoked.
 */
package com.jalbenex.feature.instantloan.ui.activity

internal class ObserveCreditSubscriptionStateFinishCallback(private val activity: ChooseCreditDeliveryActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
