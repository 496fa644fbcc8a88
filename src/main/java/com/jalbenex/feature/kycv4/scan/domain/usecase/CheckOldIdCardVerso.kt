/*
 * Runs OCR on one camera frame of the back of an old ID card and treats the card as found when at
 * least three of five expected labels appear in the lowercased text. When it is found, the block
 * of the first matched label is sent, with ratios for that label, to DetectVoucherOverflow. The
 * frame's found flag is added to the caller's history, which is cut to ten entries and returned in
 * the result so the caller can pass it back on the next frame. A detected overflow outranks a
 * found card.
 */
package com.jalbenex.feature.kycv4.scan.domain.usecase

import app.strings.NativeHelper
import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import com.jalbenex.feature.kyc.model.VoucherOverflowResult
import com.jalbenex.feature.kycv4.scan.data.SmarterIDVRepository
import com.jalbenex.feature.kycv4.scan.domain.model.CheckOldIdCardVersoResult
import com.jalbenex.feature.kycv4.scan.domain.model.OcrType
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanFrameBlock
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanFrameResult
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanValidity
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherSide
import javax.inject.Inject

class CheckOldIdCardVerso @Inject constructor(
    private val repository: SmarterIDVRepository,
    private val detectVoucherOverflow: DetectVoucherOverflow,
) : OcrUseCase<CheckOldIdCardVerso.Params, CheckOldIdCardVersoResult>() {

    companion object{
        /**
         * Lowercase labels, because they are matched against lowercased OCR text; list order
         * decides which found label is used for overflow detection.
         */
        private val expectedLabels = listOf<String>(
            "adresse",
            "carte valable",
            "valable jusqu'au",
            NativeHelper.a(8613),
            "signature"
        )
    }


    class Params(
        val frameData: FrameData,
        val previousChecksResults: List<Boolean>,
    )

    /**
     * Maps a character offset in the joined text back to its block, so the label must be lowercase
     * to match the lowercased search.
     */
    fun VoucherScanFrameResult.findBlockByLabel(label: String): VoucherScanFrameBlock? {
        val index = this.joinText.lowercase().indexOf(label)
        return if (index >= 0) {
            this.blockAt(index)
        } else null
    }

    override suspend fun execute(params: Params): CheckOldIdCardVersoResult {
        val frameData = params.frameData
        val previousChecksResults = params.previousChecksResults
        val result: VoucherScanFrameResult = repository.scanFrame(frameData)
        val checkedTexts = result.joinText.lowercase()

        val expectedLabelsResults = expectedLabels.associateWith { label ->
            checkedTexts.contains(label)
        }
        // With five labels, any three found is enough; for example, "adresse", "signature" and
        // "carte valable" found with the others missing gives true.
        val idCardFound = expectedLabelsResults.count { it.value } >= 3

        var voucherOverflowResult: VoucherOverflowResult? = null
        if (idCardFound) {
            // Picks the first found label in list order, even when more labels matched.
            val expectedLabel = expectedLabelsResults.filter { (_, value) -> value }.keys.firstOrNull()
            val heightBlock = if (expectedLabel != null) result.findBlockByLabel(expectedLabel) else null
            val boundingBox = heightBlock?.boundingBox
            if (boundingBox != null) {
                // Overflow detection parameters depending on which label was found on the card
                val boundingBoxPercentageOnImage = when (expectedLabel) {
                    "adresse" -> Triple(.08F, .30F, 2F)
                    "carte valable" -> Triple(.13F, .40F, 3F)
                    "valable jusqu'au" -> Triple(.16F, .40F, 2F)
                    "délivrée le" -> Triple(.11F, .47F, 2F)
                    "signature" -> Triple(.10F, .58F, 2F)
                    else -> Triple(0F, 0F, 0F)
                }
                // For "adresse", this passes 1/0.08 = 12.5, the block's left edge minus half its
                // width, and 0.30.
                voucherOverflowResult = detectVoucherOverflow.execute(DetectVoucherOverflow.Params(
                    computeFrameCropRect(frameData.rotatedBounds, OcrType.IdCardOld),
                    boundingBox,
                    OcrType.IdCardOld,
                    VoucherSide.VERSO,
                    (1 / boundingBoxPercentageOnImage.first),
                    boundingBox.left - (boundingBox.width() / boundingBoxPercentageOnImage.third),
                    boundingBoxPercentageOnImage.second
                )
                )
            }
        }

        // Keeps only the ten newest flags, so the history passed in can grow by at most one per
        // frame.
        val allIdCardChecksResults = previousChecksResults.toMutableList().apply {
            add(idCardFound)
        }.takeLast(10)

        // For example, with six trues in ten the first test fails, but the five newest all true
        // still gives true.
        val keepScanningIdCard = allIdCardChecksResults.count { it } >= 7
                || allIdCardChecksResults.takeLast(5).all { it }

        // Overflow is checked first, so a found card that overflows is still not valid.
        val mergedValidityResult = when {
            voucherOverflowResult != null && voucherOverflowResult.isOverflowing ->
                VoucherScanValidity.NotValid.OverflowDetected(overflowResult = voucherOverflowResult)
            idCardFound && keepScanningIdCard ->
                VoucherScanValidity.Valid.IdCardVersoFound
            else ->
                VoucherScanValidity.NotValid.IdCardVersoNotFound(result.joinText)
        }

        return CheckOldIdCardVersoResult(
            frameData = frameData,
            detectedText = checkedTexts,
            resultList = allIdCardChecksResults,
            scanValidity = mergedValidityResult,
        )
    }
}
