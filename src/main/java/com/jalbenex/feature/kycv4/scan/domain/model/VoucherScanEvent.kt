/*
 * Defines the closed set of events a voucher scan can emit. Because the interface is sealed, a
 * `when` over it can cover every case without an else branch. Tracking events carry a voucher
 * type, and most also carry a reason; some carry an SidvErrorType as well.
 */
package com.jalbenex.feature.kycv4.scan.domain.model

import android.graphics.Bitmap
import android.net.Uri
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent

sealed interface VoucherScanEvent {
    data class TrackOcrSuccess(
        val skipped: Boolean,
        val voucherType: VoucherScanTrackingEvent.Type,
    ) : VoucherScanEvent
    data class TrackSidvError(
        val sidvErrorType: SidvErrorType,
        val voucherType: VoucherScanTrackingEvent.Type,
        val reason: VoucherScanTrackingEvent.Reason,
    ) : VoucherScanEvent

    /**
     * This is a plain class rather than a data class, so two instances holding the same exception
     * are not equal.
     */
    class CannotFetchVoucherPicture(val exception: Exception) : VoucherScanEvent
    /**
     * Objects carry no payload, and each is a single shared instance.
     */
    object FetchOverlayRectToCheckResult : VoucherScanEvent
    data class ShowHelpBottomSheet(
        val automaticRequest: Boolean,
        val voucherType: VoucherScanTrackingEvent.Type,
        val reason: VoucherScanTrackingEvent.Reason,
    ) : VoucherScanEvent
    data class RequestContactCustomerCare(
        val fileUri: Uri,
        val sidvErrorType: SidvErrorType,
        val reason: VoucherScanTrackingEvent.Reason,
        val voucherTrackingType: VoucherScanTrackingEvent.Type,
    ) : VoucherScanEvent
    data class ShowOCRDebugView(
        val debugInfo: OcrDebugInfo,
        val bitmap: Bitmap,
    ) : VoucherScanEvent
    object ToggleMovementDebugView : VoucherScanEvent
}
