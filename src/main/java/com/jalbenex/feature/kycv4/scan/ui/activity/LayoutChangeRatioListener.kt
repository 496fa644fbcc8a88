/*
 * One-shot layout listener that applies the voucher type's overlay ratio to the scan overlay once
 * the view has been laid out.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

import android.view.View

import com.jalbenex.feature.kyc.model.KycVoucher

class LayoutChangeRatioListener(
    private val type: KycVoucher.Type,
    private val activity: VoucherScanActivity
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregisters itself first, so later layout passes do not apply the ratio again.
        v.removeOnLayoutChangeListener(this)
        val ratio = type.overlayParams.ratio
        activity.getScreenBinding().scanOverlay.setRatio(ratio)
    }
}
