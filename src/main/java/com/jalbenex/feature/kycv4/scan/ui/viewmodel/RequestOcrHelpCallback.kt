/*
 * Receives a saved error-frame file and turns it into a file URI. When the frame data carries a
 * SIDV error type, it posts a contact-customer-care event with that URI, the error type, the
 * tracking reason and the view model's tracking type. Without an error type, the file is ignored.
 */
package com.jalbenex.feature.kycv4.scan.ui.viewmodel

import android.net.Uri
import com.jalbenex.core.extension.postEvent
import com.jalbenex.feature.kycv4.scan.domain.model.ErrorFrameData
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanEvent
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent
import java.io.File

internal class RequestOcrHelpCallback(
    private val data: ErrorFrameData,
    private val impl: VoucherScanViewModelImpl,
    private val reason: VoucherScanTrackingEvent.Reason,
) : (File) -> Unit {

    override fun invoke(imageUri: File) {
        val errorType = data.scanValidity?.sidvErrorType
        if (errorType != null) {
            val frameUri = Uri.fromFile(imageUri)
            impl.eventData.postEvent(
                VoucherScanEvent.RequestContactCustomerCare(
                    frameUri = frameUri,
                    sidvErrorType = errorType,
                    trackingReason = reason,
                    trackingType = impl.trackingType
                )
            )
        }
    }
}
