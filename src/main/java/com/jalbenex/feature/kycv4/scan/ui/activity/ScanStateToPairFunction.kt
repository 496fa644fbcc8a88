/*
 * Stateless two-argument function that pairs a scan state with its nullable front-ready flag and
 * keeps a null flag as it is.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanState

internal object ScanStateToPairFunction : (VoucherScanState, Boolean?) -> Pair<VoucherScanState, Boolean?> {
    override fun invoke(
        state: VoucherScanState,
        frontReady: Boolean?
    ): Pair<VoucherScanState, Boolean?> = state to frontReady
}
