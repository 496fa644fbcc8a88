/*
 * Function object that forwards each FrameData to the activity's onSingleFrame, the counterpart of
 * the onFrame forwarder.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

import com.jalbenex.feature.frameprocessing.domain.model.FrameData

internal class ForwardSingleFrameFunction(
    private val activity: VoucherScanActivity
) : (FrameData) -> Unit {
    override fun invoke(frame: FrameData) {
        activity.onSingleFrame(frame)
    }
}
