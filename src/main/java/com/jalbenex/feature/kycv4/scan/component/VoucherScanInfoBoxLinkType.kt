/*
 * Lists the actions that an info box link can trigger.
 */
package com.jalbenex.feature.kycv4.scan.component

import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent

sealed interface VoucherScanInfoBoxLinkType {
    object HelpMovement : VoucherScanInfoBoxLinkType
    /**
     * HelpOcr is the only type that carries data: a tracking reason that defaults to OCR.
     */
    data class HelpOcr(
        val reason: VoucherScanTrackingEvent.Reason = VoucherScanTrackingEvent.Reason.OCR
    ) : VoucherScanInfoBoxLinkType

    object ChangeDocumentType : VoucherScanInfoBoxLinkType
}
