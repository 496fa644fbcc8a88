package com.jalbenex.feature.kycv4.scan.domain.model

import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import com.jalbenex.feature.kyc.model.VoucherOverflowResult

/**
 * Represents the result of an OCR type identification.
 *
 * @param mostLikelyType The most likely [OcrType] identified.
 * @param reliability The reliability of the identification.
 * @param frameData The frame data used for the identification.
 * @param detectedText The text detected in the frame for the identification.
 * @param overflowResult The overflow result of the detected voucher.
 */
data class OcrTypeIdentificationResult(
    val mostLikelyType: OcrType,
    val reliability: Reliability,
    val frameData: FrameData,
    val detectedText: String,
    val overflowResult: VoucherOverflowResult,
) {
    /**
     * Delegates to the overflow flag of the detected voucher.
     */
    fun hasOverflow() = overflowResult.isOverflowing
    /**
     * Only HIGH counts here; MEDIUM is treated like LOW.
     */
    fun isHighReliability() = reliability == Reliability.HIGH

    /**
     * Declared from least to most reliable, so ordinal order matches reliability.
     */
    enum class Reliability {
        LOW,
        MEDIUM,
        HIGH,
    }
}
