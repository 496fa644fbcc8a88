/*
 * Turns scan-flow actions into tracking events: each method builds one VoucherScanTrackingEvent
 * subtype and calls track with the application context. No state is kept between calls, so the
 * methods may be called in any order. trackChecked maps the optional domain error type through
 * OcrTrackingErrorType, and trackCheckPictureAnswer converts a zero-based check position and scan
 * type into the event's own values.
 */
package com.jalbenex.feature.kycv4.scan.tracking

import android.content.Context
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kycv4.scan.KycCheckText
import com.jalbenex.feature.kycv4.scan.domain.model.SidvErrorType
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent.Answer
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent.CheckPictureAnswerEvent
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent.Choice
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent.Completion
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent.OcrTrackingErrorType
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent.Reason
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent.SidvCCMessageSent
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent.SidvChecked
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent.SidvErrorHelp
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent.SidvForceSend
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent.Trigger
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent.Type
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class VoucherScanTrackingManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun trackErrorHelp(
        reason: Reason,
        trigger: Trigger,
        voucherType: Type
    ) {
        SidvErrorHelp(reason, trigger, voucherType).track(context)
    }

    fun trackForceSend(voucherType: Type, reason: Reason) {
        SidvForceSend(voucherType, reason).track(context)
    }


    /**
     * sidvErrorType defaults to null; fromSidvErrorType then receives null, and what null maps to
     * is decided there.
     */
    fun trackChecked(
        completion: Completion,
        sidvErrorType: SidvErrorType? = null,
        reason: Reason,
        voucherType: Type
    ) {
        SidvChecked(completion,
            OcrTrackingErrorType.fromSidvErrorType(sidvErrorType),
            reason,
            voucherType).track(context)
    }

    fun trackCcMessageSent(reason: Reason, voucherType: Type) {
        SidvCCMessageSent(reason, voucherType).track(context)
    }

    fun trackCheckPictureAnswer(
        checkPosition: Int,
        check: KycCheckText,
        scanType: KycVoucher.Type,
        answer: Answer,
    ) {
        // The position is made one-based, so the check at index 0 is reported as 1 and index 2 as
        // 3.
        CheckPictureAnswerEvent(
            checkPosition + 1,
            Choice.fromScanType(scanType),
            check.side,
            answer
        ).track(context)
    }
}
