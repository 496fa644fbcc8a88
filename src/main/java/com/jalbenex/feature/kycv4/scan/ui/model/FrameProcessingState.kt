/*
 * Models the processing state of one camera frame for voucher scanning: idle, loading, invalid
 * with its frame data, success with the analysis result, error, or cancelled. The object states
 * carry no data, while the data classes compare by their fields.
 */
package com.jalbenex.feature.kycv4.scan.ui.model

import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherAnalysisResult
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanValidity
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent

sealed class FrameProcessingState {
    data object Idle : FrameProcessingState()

    data object Loading : FrameProcessingState()

    data class Invalid(val frameData: FrameData) : FrameProcessingState()

    data class Success(val result: VoucherAnalysisResult) : FrameProcessingState()

    data object Error : FrameProcessingState()

    /**
     * Cancellation carries a breaking validity result together with the tracking event type to
     * report.
     */
    data class Cancelled(
        val scanValidity: VoucherScanValidity.BreakingResult,
        val trackingType: VoucherScanTrackingEvent.Type,
    ) : FrameProcessingState()
}
