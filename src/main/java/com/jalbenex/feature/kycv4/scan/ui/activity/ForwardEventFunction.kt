/*
 * Adapts the activity's onEvent into a plain function value, passing each VoucherScanEvent
 * straight through unchanged.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanEvent

internal class ForwardEventFunction(
    private val activity: VoucherScanActivity
) : (VoucherScanEvent) -> Unit {
    override fun invoke(event: VoucherScanEvent) {
        activity.onEvent(event)
    }
}
