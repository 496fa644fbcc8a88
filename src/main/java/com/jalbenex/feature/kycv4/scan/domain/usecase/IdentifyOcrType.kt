package com.jalbenex.feature.kycv4.scan.domain.usecase

import android.graphics.Rect

import app.strings.NativeHelper

import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import com.jalbenex.feature.kyc.model.VoucherOverflowResult
import com.jalbenex.feature.kycv4.scan.data.SmarterIDVRepository
import com.jalbenex.feature.kycv4.scan.domain.model.OcrType
import com.jalbenex.feature.kycv4.scan.domain.model.OcrTypeIdentificationResult
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanFrameBlock
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanFrameResult

import javax.inject.Inject

/**
 * UseCase for identifying the optical character recognition (OCR) type based on consistency and reliability.
 */
class IdentifyOcrType @Inject constructor(
  private val repository: SmarterIDVRepository,
  private val detectVoucherOverflow: DetectVoucherOverflow,
) : OcrUseCase<IdentifyOcrType.Params, OcrTypeIdentificationResult>() {

  /**
   * OCR types are identified based on the history of detected OCR types.
   *
   * @property frameData The data of the current frame being processed.
   * @property previousDetectedTypes The list of previously detected OCR types, used to determine stability and reliability.
   */
  class Params(
    val frameData: FrameData,
    val previousDetectedTypes: List<OcrType>,
  )

  /**
   * Executes the UseCase to identify the OCR type based on consistency and reliability.
   *
   * @param params The parameters required for executing the UseCase, including frame data and OCR type details.
   * @return An [OcrTypeIdentificationResult] containing the identified OCR type, reliability, and frame data.
   */
  override suspend fun execute(params: Params): OcrTypeIdentificationResult {
    val frameData = params.frameData

    val frameResult = repository.scanFrame(frameData)
    val resultText = frameResult.joinText
    val hasCarteNationaleLabel = containsAnyLabel(resultText, carteNationaleLabels)
    val idfraIndex = indexOfAnyPrefix(resultText, OcrType.IdCardOld.prefixes)
    /**
     * indexOfAnyPrefix returns an index only when at least five characters start there, so
     * substring(index, index + 5) stays in bounds. The old card needs exactly "IDFRA" at that
     * spot.
     */
    val hasIDFRA = idfraIndex >= 0 && resultText.substring(idfraIndex, idfraIndex + codeRange.last) == "IDFRA"

    // Identify the individual OCR type based on the content of the scanned frame.
    val individualIdentifiedOcrType = when {
      // Branches are checked in order and the first match wins. The label pair beats country
      // names, and identity-card labels beat passport or permit labels.
      hasCarteNationaleLabel && hasIDFRA -> OcrType.IdCardOld
      hasCarteNationaleLabel && containsAnyLabel(resultText, identityCardLabels) -> OcrType.IdCardNew
      containsAnyLabel(resultText, europeanCountryNames) -> OcrType.UnidentifiedEuropeanIdCard
      containsAnyLabel(resultText, identityCardLabels) -> OcrType.UnidentifiedNonEuropeanIdCard
      containsAnyLabel(resultText, passportLabels) -> OcrType.UnexpectedDocument
      else -> OcrType.UnidentifiedIdCard
    }

    // We only want the 10 most recent detected OCR types to calculate reliability.
    val previous = params.previousDetectedTypes.take(10)
    /**
     * take keeps the head of the list, so its front is treated as the newest detection.
     */
    val previousSize = previous.size

    // Share of the history matching the type identified in this frame
    val certaintyCount = previous.count { it == individualIdentifiedOcrType }
    /**
     * Empty history gives NaN here, but the previousSize < 5 branch returns LOW before any branch
     * compares it.
     */
    val certaintyValue = certaintyCount.toFloat() / previousSize

    val spec = previous.take(2)
    /**
     * The size check is required because all() is true on an empty list.
     */
    val isTwoFirstEqual = previousSize >= 2 && spec.all { it == individualIdentifiedOcrType }

    // Reliability depends on the number of OCR detections, the consistency of these detections,
    // and the identified OCR type itself.
    val reliability = when {
      // This is checked before the history-length gate, so two matching entries are already enough
      // for HIGH.
      isTwoFirstEqual && individualIdentifiedOcrType == OcrType.IdCardOld -> // Fast path for ID old on the back of the card without voucher
        OcrTypeIdentificationResult.Reliability.HIGH

      previousSize < 5 -> // Non-reliable to eliminate the first steps when the history is filling
        OcrTypeIdentificationResult.Reliability.LOW

      // With 10 entries, 0.9 means at least 9 matches. The next branch accepts 7 for identified
      // types.
      previousSize == 10 && certaintyValue.toFloat() >= 0.9f -> // The best scenario with perfect history
        OcrTypeIdentificationResult.Reliability.HIGH

      individualIdentifiedOcrType is OcrType.Identified &&
        (previousSize == 10 && certaintyValue.toFloat() >= 0.7f || isTwoFirstEqual)
      -> // The identified types of card are more reliable
        OcrTypeIdentificationResult.Reliability.HIGH

      individualIdentifiedOcrType == OcrType.UnidentifiedEuropeanIdCard &&
        certaintyCount >= 5 && previous.all { it is OcrType.Unidentified }
      -> // A history made only of unidentified types confirms the European card
        OcrTypeIdentificationResult.Reliability.HIGH

      // Only reached with 5 to 10 entries. With 5 entries, two matches give exactly 0.4.
      certaintyValue >= 0.4f -> OcrTypeIdentificationResult.Reliability.MEDIUM

      else -> OcrTypeIdentificationResult.Reliability.LOW
    }

    /**
     * Only the new ID card is checked for voucher overflow. Other types carry a default result.
     */
    val voucherOverflowResult = when (individualIdentifiedOcrType) {
      is OcrType.IdCardNew -> checkVoucherEdge(frameResult, params.frameData, individualIdentifiedOcrType)
      else -> VoucherOverflowResult()
    }

    return OcrTypeIdentificationResult(
      individualIdentifiedOcrType,
      reliability,
      params.frameData,
      resultText,
      voucherOverflowResult,
    )
  }

  private suspend fun checkVoucherEdge(
    result: VoucherScanFrameResult,
    frameData: FrameData,
    ocrType: OcrType.Identified,
  ): VoucherOverflowResult {
    // Priority is the republic label, then both card labels together, then either card label
    // alone. Smaller label areas get a larger width factor and a larger left shift.
    val republicBlock = findRepublicLabelBlock(result)?.boundingBox
    val carteNationaleBlock = findCarteNationaleBlock(result)?.boundingBox
    val identityCardBlock = findIdentityCardBlock(result)?.boundingBox

    var identifiedPartRect: Rect? = null
    var identifiedPartWidthMultiplicationFactor = 0f
    var identifiedPartLeftOffset = 0f

    when {
      republicBlock != null -> {
        identifiedPartRect = republicBlock
        identifiedPartWidthMultiplicationFactor = 1.85f
        // Left 200 and width 300 give an offset of 200 - 120 = 80 with factor 1.85.
        identifiedPartLeftOffset = identifiedPartRect.left - (identifiedPartRect.width() / 2.5f)
      }

      carteNationaleBlock != null && identityCardBlock != null -> {
        // The rect spans from the left of the national-card label to the right of the
        // identity-card label.
        identifiedPartRect = Rect(
          carteNationaleBlock.left,
          carteNationaleBlock.top,
          identityCardBlock.right,
          carteNationaleBlock.bottom,
        )
        identifiedPartWidthMultiplicationFactor = 1.85f
        identifiedPartLeftOffset = identifiedPartRect.left - (identifiedPartRect.width() / 2.5f)
      }

      carteNationaleBlock != null -> {
        identifiedPartRect = carteNationaleBlock
        identifiedPartWidthMultiplicationFactor = 2.5f
        // Left 400 and width 200 give an offset of 400 - 150 = 250 with factor 2.5.
        identifiedPartLeftOffset = identifiedPartRect.left - (identifiedPartRect.width() * 0.75f)
      }

      identityCardBlock != null -> {
        identifiedPartRect = identityCardBlock
        identifiedPartWidthMultiplicationFactor = 5f
        // Left 600 and width 100 give an offset of 600 - 300 = 300 with factor 5.
        identifiedPartLeftOffset = identifiedPartRect.left - (identifiedPartRect.width() * 3f)
      }
    }

    // When no label block is found, overflow detection is skipped and a default result is
    // returned.
    if (identifiedPartRect == null) {
      return VoucherOverflowResult()
    }

    val params = DetectVoucherOverflow.Params(
      expectedAreaRect = computeFrameCropRect(frameData.rotatedBounds, ocrType),
      identifiedPartRect = identifiedPartRect,
      ocrType = ocrType,
      identifiedPartWidthMultiplicationFactor = identifiedPartWidthMultiplicationFactor,
      identifiedPartLeftOffset = identifiedPartLeftOffset,
    )

    return detectVoucherOverflow.execute(params)
  }

  private fun findRepublicLabelBlock(result: VoucherScanFrameResult): VoucherScanFrameBlock? {
    return findLabelBlock(result, listOf("république française", "républiquefrançaise"))
  }

  /**
   * Labels are tried in list order, and the first one found wins at its first occurrence. Only
   * joinedText is lowercased, so labels must already be lowercase.
   */
  private fun findLabelBlock(result: VoucherScanFrameResult, labels: List<String>): VoucherScanFrameBlock? {
    labels.forEach { label ->
      val index = result.joinText.lowercase().indexOf(label)
      if (index >= 0) {
        return result.blockAt(index)
      }
    }

    return null
  }

  private fun findIdentityCardBlock(result: VoucherScanFrameResult): VoucherScanFrameBlock? {
    return findLabelBlock(result, identityCardLabels)
  }

  private fun findCarteNationaleBlock(result: VoucherScanFrameResult): VoucherScanFrameBlock? {
    return findLabelBlock(result, carteNationaleLabels)
  }

  /**
   * Only the text is lowercased, so every label list passed here must be lowercase.
   */
  private fun containsAnyLabel(text: String, labels: List<String>): Boolean {
    return labels.any { text.lowercase().contains(it) }
  }

  private companion object {
    /**
     * Labels used by the OCR system to identify an identity card.
     */
    val identityCardLabels = listOf(NativeHelper.a(19052), "identitycard")
    val carteNationaleLabels = listOf("carte nationale", "cartenationale")

    /**
     * These are lowercased once here, because the text they are compared with is lowercased.
     */
    val europeanCountryNames = listOf(
      "Deutschland", "Österreich", "Osterreich", "Belgique", "България", "Bulgaria", "Ceska Republika",
      "Chypre", "Κύπρος", "Cyprus", "Cypriot", "Czech Republic", "Danmark", "Hrvatska", "Espana", "Eesti",
      "Finland", "ΕΛΛΗΝΙΚΗ", "Hellas", "Ireland", "Island", "Iceland", "Italiana", "Finland",
      "Magyarország", "Latvijas", "Liechtenstein", "Lietuvos", "Luxembourg", "Malta", "Monaco",
      "NAFNSK\u0130RTEINI", "Nafnskírteini", "Nafnskirteini", "Nederlanden", "Norge", "Polska", "Portugal",
      "Česká", "România", "Schweiz", "Slovenská", "Slovenija", "Suisse", "Sverige",
    ).map { it.lowercase() }

    val passportLabels = listOf("passport", "passeport", "titre de", "séjour", "sejour", "permis de", "conduire")
  }
}
