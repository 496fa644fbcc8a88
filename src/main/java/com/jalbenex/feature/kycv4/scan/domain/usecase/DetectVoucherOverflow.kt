/*
 * Checks which edges of a scanned voucher fall outside the expected capture area, but only when
 * the edge-detection feature flag is on. First, computeVoucherRect estimates the whole voucher's
 * bounds from the rectangle of the part the OCR identified. It uses the OCR type's aspect ratio
 * and the offsets and factors in Params. Then checkOverflow compares those bounds with the
 * expected area, one edge at a time.
 */
package com.jalbenex.feature.kycv4.scan.domain.usecase

import android.graphics.Rect
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.kyc.model.VoucherOverflowResult
import com.jalbenex.feature.kycv4.scan.EdgeDetectionFlipping
import com.jalbenex.feature.kycv4.scan.domain.model.OcrType
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherSide
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import javax.inject.Inject

class DetectVoucherOverflow @Inject constructor(
    private val flippingState: FlippingState
) : SingleUseCase<DetectVoucherOverflow.Params, VoucherOverflowResult>() {

    companion object {}

    data class Params(
        val expectedAreaRect: Rect,
        val identifiedPartRect: Rect,
        val ocrType: OcrType.Identified,
        val voucherSide: VoucherSide = VoucherSide.RECTO,
        val identifiedPartWidthMultiplicationFactor: Float = 1f,
        val identifiedPartLeftOffset: Float = 0f,
        val identifiedPartVerticalPositionFactor: Float = 0.5f,
        val additionalBottomPadding: Float = 0f
    )

    override suspend fun execute(params: Params): VoucherOverflowResult {
        /**
         * When the flag is off, no geometry is computed and a result built with no arguments is
         * returned.
         */
        if (!flippingState.isFeatureEnabled(EdgeDetectionFlipping)) {
            return VoucherOverflowResult()
        }

        val voucherRect = computeVoucherRect(params)
        return checkOverflow(params.expectedAreaRect, voucherRect)
    }

    private fun computeVoucherRect(params: Params): Rect {
        with(params) {
            val identifiedRect = identifiedPartRect
            val scaledWidth = identifiedRect.width() * identifiedPartWidthMultiplicationFactor
            // The height is the OCR type's aspect ratio times the scaled width, truncated to whole
            // pixels. For example, width 200 with factor 1.5 gives 300, and a ratio of 0.6 would
            // give a height of 180.
            val scaledHeight = (ocrType.aspectRatio * scaledWidth).toInt()

            return when {
                // For the front of a new ID card, the voucher top sits one part-height above the
                // part's top, and the voucher starts at the left offset.
                ocrType is OcrType.IdCardNew && voucherSide == VoucherSide.RECTO -> {
                    Rect(
                        identifiedPartLeftOffset.toInt(),
                        identifiedRect.top - identifiedRect.height(),
                        identifiedPartLeftOffset.toInt() + scaledWidth.toInt(),
                        identifiedRect.top + scaledHeight - identifiedRect.height()
                    )
                }

                ocrType is OcrType.IdCardOld && voucherSide == VoucherSide.VERSO -> {
                    // For the back of an old ID card, the part's top sits at the vertical factor
                    // of the voucher's height. A height of 180 with factor 0.5 puts the voucher
                    // top 90 above the part.
                    val top = (identifiedRect.top - (scaledHeight * identifiedPartVerticalPositionFactor))
                    Rect(
                        identifiedPartLeftOffset.toInt(),
                        top.toInt(),
                        (identifiedPartLeftOffset + scaledWidth).toInt(),
                        top.toInt() + scaledHeight
                    )
                }

                else -> {
                    // Other cases keep the part's horizontal span and end at the part's bottom
                    // plus the padding. The top is the bottom minus the scaled height, so a part
                    // from 400 to 460 with height 180 starts at 280.
                    Rect(
                        identifiedRect.left,
                        identifiedRect.top - scaledHeight + identifiedRect.height(),
                        identifiedRect.right,
                        identifiedRect.bottom + additionalBottomPadding.toInt()
                    )
                }
            }
        }
    }

    private fun checkOverflow(expectedAreaRect: Rect, voucherRect: Rect): VoucherOverflowResult {
        // Left, top and bottom each allow a 7% margin of the area's size past the edge. With left
        // 0 and width 1000, the left edge overflows only at -70 or less.
        val leftOverflowed =
            voucherRect.left <= expectedAreaRect.left - (expectedAreaRect.width() * 0.07)
        val topOverflowed =
            voucherRect.top <= expectedAreaRect.top - (expectedAreaRect.height() * 0.07)
        // The right edge has no margin, so even one pixel past the right edge counts as overflow.
        val rightOverflowed = voucherRect.right > expectedAreaRect.right
        val bottomOverflowed =
            voucherRect.bottom >= expectedAreaRect.bottom + (expectedAreaRect.height() * 0.07)

        return VoucherOverflowResult(
            left = leftOverflowed,
            top = topOverflowed,
            right = rightOverflowed,
            bottom = bottomOverflowed
        )
    }
}
