package com.jalbenex.feature.kycv4.scan.domain.usecase

import android.graphics.Rect
import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import com.jalbenex.feature.kyc.model.VoucherOverflowResult
import com.jalbenex.feature.kycv4.scan.SmarterIDVExpirationDateFlipping
import com.jalbenex.feature.kycv4.scan.data.SmarterIDVRepository
import com.jalbenex.feature.kycv4.scan.data.checker.VoucherMrzChecker
import com.jalbenex.feature.kycv4.scan.data.recomposer.VoucherMrzRecomposer
import com.jalbenex.feature.kycv4.scan.domain.model.OcrType
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherAnalysisResult
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherMrzChecksumPart
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherPotentialMrz
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanFrameResult
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanValidity
import com.jalbenex.feature.kycv4.scan.domain.model.dropBlocksThrough
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import javax.inject.Inject

/**
 * Scans a frame and checks whether its text holds a valid MRZ for the expected document type,
 * including the expiry date and overflow checks.
 */
class DetectMRZ
@Inject
constructor(
    private val repository: SmarterIDVRepository,
    private val detectVoucherOverflow: DetectVoucherOverflow,
    private val flippingState: FlippingState,
) : OcrUseCase<DetectMRZ.Params, VoucherAnalysisResult>() {
    // The frame data is passed through unchanged into the result next to the validity.
    override suspend fun execute(params: Params): VoucherAnalysisResult {
        val textResult = repository.scanFrame(params.frameData)
        val validity = checkMrzValidity(
            textResult,
            params.ocrType,
            params.mrzRecomposer,
            params.frameData,
        )
        return VoucherAnalysisResult(params.frameData, validity)
    }

    /**
     * Locates the MRZ in [textResult] and validates it.
     *
     * When only some check digits are valid, the validation is retried on the text left after the found blocks,
     * and then on a copy of the text with its spaces replaced.
     */
    @Suppress("LongParameterList")
    private suspend fun checkMrzValidity(
        textResult: VoucherScanFrameResult,
        ocrType: OcrType.Identified,
        mrzRecomposer: VoucherMrzRecomposer?,
        frameData: FrameData,
    ): VoucherScanValidity {
        val mostAccurateMrz = mrzRecomposer?.candidate
        val ocrText = textResult.joinText
        // Find the text version of the needle(s) in the recognized text.
        val needleIndex = findMrzIndex(ocrText, mostAccurateMrz, ocrType)
        // Needle not found, we will find the appropriate reason.
        if (needleIndex < 0) return findNotFoundReason(ocrText, ocrType)
        // Keeps at most 20 characters past the expected document length, capped at the text end so
        // the substring never runs past it. For example, with documentLength 90, needleIndex 10
        // and text length 95, the end is 120, capped to 95.
        val documentMrz = ocrText.substring(
            needleIndex,
            (ocrType.documentLength + needleIndex + 20).coerceAtMost(ocrText.length),
        )
        // A start was found, but without a recomposer the text cannot be rebuilt into an MRZ, so
        // this counts as not found.
        if (mrzRecomposer == null) return createNotFoundValidity(ocrType, ocrText)
        val mrz = mrzRecomposer.buildPotentialMrz(documentMrz, codeRange)
            ?: return createNotFoundValidity(ocrType, ocrText)
        // The expiry check runs only when the flipping feature is enabled. It runs before the
        // overflow and checksum checks, so DocumentExpired takes precedence over both.
        if (
            flippingState.isFeatureEnabled(SmarterIDVExpirationDateFlipping) &&
            VoucherMrzChecker.forOcrType(ocrType).isExpiryDateValid(mrz)
        ) {
            return VoucherScanValidity.BreakingResult.DocumentExpired
        }
        // Overflow is checked before the check digits, so an overflowing frame returns
        // OverflowDetected even when every check digit is valid.
        val overflowResult = detectOverflow(textResult, frameData, ocrType, needleIndex)
        if (overflowResult.isOverflowing) {
            return VoucherScanValidity.NotValid.OverflowDetected(
                potentialMrz = mrz,
                overflowResult = overflowResult,
            )
        }
        // Only this path sets isStrictlyValid to true. It returns the recomposer's candidate
        // rather than the MRZ rebuilt from this frame.
        if (mrzRecomposer.isAccepted()) {
            // The recomposer accepted its candidate, so the candidate's MRZ is returned.
            val scannedMrzList = mrzRecomposer.candidate?.mrz
                ?.chunked(ocrType.lineLength)
                ?: listOf()
            return VoucherScanValidity.Valid.ValidMrz(
                mrzLines = scannedMrzList,
                foundByRecomposition = true,
                expectedPrefix = ocrType.mrzPattern,
            )
        }
        val checksumDigitsValidationList = mrz.checksumDigitsValidationList
        // This fails only when both conditions hold. One valid digit or the expected length is
        // enough to reach the retries below.
        if (checksumDigitsValidationList.none { it.isValid } && !mrz.hasExpectedLength()) {
            // No check digit is valid and the MRZ does not have the expected length.
            return VoucherScanValidity.NotValid.InvalidChecksum(mrz)
        }
        val areAllValid = checksumDigitsValidationList.all {
            it.isValid
        }
        if (areAllValid) {
            val scannedMrzList = mrz.mrz.chunked(ocrType.lineLength)
            return VoucherScanValidity.Valid.ValidMrz(
                mrzLines = scannedMrzList,
                expectedPrefix = ocrType.mrzPattern,
            )
        }
        // Some check digits are invalid: retry on the text left after the found blocks,
        // then on a copy of the text with its spaces replaced.
        val textResultCropped = textResult.dropBlocksThrough(needleIndex)
        val croppedText = textResultCropped.joinText
        // The cropped text is retried only when it can still hold a whole document and a start is
        // found after index 0.
        return if (
            croppedText.length >= ocrType.documentLength &&
            findMrzIndex(croppedText, mostAccurateMrz, ocrType) > 0
        ) {
            checkMrzValidity(textResultCropped, ocrType, mrzRecomposer, frameData)
        } else if (!documentMrz.contains(" ")) {
            VoucherScanValidity.NotValid.InvalidChecksum(mrz)
        } else {
            val textResultWithoutSpace = textResult.copy(replaceSpaces = true)
            checkMrzValidity(textResultWithoutSpace, ocrType, mrzRecomposer, frameData)
        }
    }

    private suspend fun detectOverflow(
        textResult: VoucherScanFrameResult,
        frameData: FrameData,
        ocrType: OcrType.Identified,
        needleIndex: Int,
    ): VoucherOverflowResult {
        // Without a block or bounding box at the needle, the default VoucherOverflowResult is
        // returned.
        val block = textResult.blockAt(needleIndex)
        val boundingRect = block?.boundingBox
        return if (block != null && boundingRect != null) {
            val (identifiedPartRect, additionalBottomPadding) = computeIdentifiedPartRect(
                block.lines,
                boundingRect,
                ocrType.lineLength,
            )
            detectVoucherOverflow.execute(
                DetectVoucherOverflow.Params(
                    computeFrameCropRect(frameData.rotatedBounds, ocrType),
                    identifiedPartRect,
                    ocrType,
                    ocrType.side,
                    additionalBottomPadding = additionalBottomPadding,
                ),
            )
        } else {
            VoucherOverflowResult()
        }
    }

    /**
     * Returns the MRZ start found from the valid checksum parts of [mostAccurateMrz],
     * else the first index of one of the prefixes of [ocrType].
     */
    @Suppress("ReturnCount")
    private fun findMrzIndex(
        ocrText: String,
        mostAccurateMrz: VoucherPotentialMrz?,
        ocrType: OcrType.Identified,
    ): Int {
        return if (mostAccurateMrz != null) {
            // Only valid checksum parts are tried, in list order, and the first non-negative start
            // wins. A null list falls back to the prefix search.
            val mrzIndex = mostAccurateMrz.checksumDigitsValidationList
                ?.filter { it.isValid }
                ?.firstNotNullOfOrNull { findMrzIndexForChecksumPart(ocrText, it, mostAccurateMrz, ocrType).takeIf { it >= 0 } }
            if (mrzIndex != null) {
                mrzIndex
            } else {
                indexOfAnyPrefix(ocrText, ocrType.prefixes)
            }
        } else {
            indexOfAnyPrefix(ocrText, ocrType.prefixes)
        }
    }

    /**
     * Finds where the MRZ starts from the matches of the checksum part's value.
     * The start is kept only if the MRZ begins with the expected pattern and holds
     * the expected or a known country code.
     */
    private fun findMrzIndexForChecksumPart(
        ocrText: String,
        mrzChecksumPart: VoucherMrzChecksumPart,
        mostAccurateMrz: VoucherPotentialMrz?,
        ocrType: OcrType.Identified,
    ): Int {
        // Values containing "?" are never used as patterns. Values that are not valid regular
        // expressions yield no matches.
        val regexText = mrzChecksumPart.value?.takeIf { !it.contains("?") } ?: return -1
        val countryCodeFoundIndices = regexText.compileRegexOrNull()
            ?.findAll(ocrText)
            ?.map { it.range.first }
            ?.toList()
            .orEmpty()
        return countryCodeFoundIndices.firstNotNullOfOrNull { matchStart ->
            val start = matchStart - mrzChecksumPart.indexInMrz
            if (start >= 0) {
                val mrz = ocrText.substring(start, (start + ocrType.documentLength).coerceAtMost(ocrText.length))
                // The end index of substring is exclusive, so the character at
                // GLOBAL_CODE_RANGE.last is not included.
                val countryCodeFromMrz = mrz.substring(codeRange.first, codeRange.last)
                val isCountryCodeValid = countryCodeFromMrz == mostAccurateMrz?.countryCode ||
                    isKnownCountryCode(countryCodeFromMrz)
                if (mrz.startsWith(ocrType.mrzPattern) && isCountryCodeValid) {
                    start
                } else {
                    null
                }
            } else {
                null
            }
        } ?: -1
    }

    private fun findNotFoundReason(
        ocrText: String,
        ocrType: OcrType.Identified,
    ): VoucherScanValidity {
        val notFoundIndexForAnyType = findMrzIndexForAnyType(ocrText, ocrType)
        val ocrTextLowerCase = ocrText.lowercase()
        val hasDetectedType = ocrTextLowerCase.contains(ocrType.displayName)
        // The order matters. A prefix of another variant means a wrong document, a visible display
        // name means the MRZ is unreadable, and otherwise nothing was found. ResidencePermit
        // throws NotImplementedError, which is an Error rather than an Exception.
        return if (notFoundIndexForAnyType >= 0) {
            when (ocrType) {
                is OcrType.Passport -> VoucherScanValidity.NotValid.NotAPassport
                is OcrType.ResidencePermit -> throw NotImplementedError("Residence permit not implemented yet")
                else -> VoucherScanValidity.NotValid.NotAnIdCard
            }
        } else if (hasDetectedType) {
            VoucherScanValidity.NotValid.InvalidChecksum()
        } else {
            createNotFoundValidity(ocrType, ocrText)
        }
    }

    private fun findMrzIndexForAnyType(
        ocrText: String,
        ocrType: OcrType.Identified,
    ): Int {
        return OcrType.getOtherIdentifiedTypes(ocrType)
            .firstNotNullOfOrNull { otherOcrType ->
                indexOfAnyPrefix(ocrText, otherOcrType.prefixes).takeIf { it >= 0 }
            }
            ?: -1
    }

    /**
     * Construct a [VoucherScanValidity] depending on the [ocrType].
     */
    private fun createNotFoundValidity(
        ocrType: OcrType.Identified,
        textResult: String,
    ): VoucherScanValidity = when (ocrType) {
        is OcrType.Passport -> VoucherScanValidity.NotValid.PassportNotFound(textResult)
        is OcrType.ResidencePermit -> throw NotImplementedError("Residence permit not implemented yet")
        else -> VoucherScanValidity.NotValid.IdCardNotFound(textResult)
    }

    /**
     * Computes the rectangle of the MRZ block, stretched to the expected line length,
     * and the padding to add below it.
     */
    private fun computeIdentifiedPartRect(
        linesOfMrzBlock: List<String>,
        boundingRect: Rect,
        expectedMrzWidth: Int,
    ): RectWithPadding {
        // An empty line list gives "", and its length is coerced to 1 below.
        val blockWithBiggestText = linesOfMrzBlock.maxByOrNull { it.length } ?: ""

        // A single-line block gets three times its height as bottom padding, otherwise three quarters of it.
        val heightToAdd = if (linesOfMrzBlock.size == 1) 3f else .75f
        val additionalThickness = boundingRect.height() * heightToAdd

        // The width is scaled from the longest recognized line to the expected line length.
        val additionalLength = boundingRect.width().times(expectedMrzWidth)
            .div(blockWithBiggestText.length.coerceIn(1, expectedMrzWidth))
        val croppingRect = Rect(
            boundingRect.left,
            boundingRect.top,
            boundingRect.left + additionalLength,
            boundingRect.bottom,
        )
        return RectWithPadding(croppingRect, additionalThickness)
    }

    private fun String.compileRegexOrNull(): Regex? {
        return try {
            // Catching Exception also covers PatternSyntaxException from malformed patterns.
            this.toRegex()
        } catch (e: Exception) {
            null
        }
    }

    data class RectWithPadding(val identifiedPartRect: Rect, val additionalBottomPadding: Float)

    class Params(
        val frameData: FrameData,
        val ocrType: OcrType.Identified,
        val mrzRecomposer: VoucherMrzRecomposer?,
    )
    companion object
}
