/*
 * Callback that calls skip on the activity's kycInternalNavigator, passing the activity itself.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

internal class SkipDisplayAction(
    private val activity: VoucherScanActivity
) : () -> Unit {
    override fun invoke() {
        activity.kycInternalNavigator.skip(activity)
    }
}
