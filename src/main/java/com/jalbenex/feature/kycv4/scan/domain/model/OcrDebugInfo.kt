/*
 * Debug snapshot of OCR progress holding the last frame, validity history, best MRZ and OCR type;
 * the status label reads valid only once recomposition completes.
 */
package com.jalbenex.feature.kycv4.scan.domain.model

import com.jalbenex.feature.frameprocessing.domain.model.FrameData

data class OcrDebugInfo(
    val lastFrameData: FrameData,
    val validityList: List<VoucherScanValidity>,
    val mostAccurateMrz: String?,
    val isRecompositionComplete: Boolean,
    val ocrType: OcrType?
) {
    val mostAccurateMrzStatus get() = "Most accurate MRZ (${if (isRecompositionComplete) "valid ✅" else "recomposition in progress ⏳"})"
}
