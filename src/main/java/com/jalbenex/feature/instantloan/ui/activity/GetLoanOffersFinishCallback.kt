/*
 * Callback that closes the ChooseCreditDeliveryActivity it was given when invoked.
 */
package com.jalbenex.feature.instantloan.ui.activity

private class GetLoanOffersFinishCallback(private val activity: ChooseCreditDeliveryActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
