/*
 * Function object that forwards every FrameData it receives straight to the activity's onFrame,
 * with no filtering.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

import com.jalbenex.feature.frameprocessing.domain.model.FrameData

internal class ForwardFrameFunction(
    private val activity: VoucherScanActivity
) : (FrameData) -> Unit {
    override fun invoke(frame: FrameData) {
        activity.onFrame(frame)
    }
}
