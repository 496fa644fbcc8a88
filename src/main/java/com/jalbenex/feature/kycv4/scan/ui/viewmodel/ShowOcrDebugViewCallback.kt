/*
 * Posts an event that shows the OCR debug view. It pairs the debug info fixed at construction with
 * whichever frame bitmap the callback is later invoked with.
 */
package com.jalbenex.feature.kycv4.scan.ui.viewmodel

import android.graphics.Bitmap
import com.jalbenex.core.extension.postEvent
import com.jalbenex.feature.kycv4.scan.domain.model.OcrDebugInfo
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanEvent

internal class ShowOcrDebugViewCallback(
    private val viewModel: VoucherScanViewModelImpl,
    private val debugInfo: OcrDebugInfo,
) : (Bitmap) -> Unit {

    override fun invoke(frame: Bitmap) {
        viewModel.eventData.postEvent(
            VoucherScanEvent.ShowOCRDebugView(
                debugOcr = debugInfo,
                frame = frame,
            )
        )
    }
}
