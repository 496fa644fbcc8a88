/*
 * Merges many OCR reads of an old ID card's MRZ into one candidate by majority vote. findCandidate
 * votes over potentialMrzs part by part. When the third part holds no gap marker, its checksums
 * come straight from the checker. Otherwise each part is flagged valid only if it lacks the
 * marker. If any flag fails, the string is rebuilt from the prefix plus the first part, a voted
 * middle and a suffix, then checked again.
 */
package com.jalbenex.feature.kycv4.scan.data.recomposer

import com.jalbenex.core.extension.removeSpaces
import com.jalbenex.feature.kycv4.scan.data.checker.IdCardOldMrzChecker
import com.jalbenex.feature.kycv4.scan.domain.model.OcrType
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherMrzChecksumPart
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherPotentialMrz
import app.strings.O

class IdCardOldMrzRecomposer : VoucherMrzRecomposer {

    override val ocrType: OcrType.IdCardOld = OcrType.IdCardOld
    override val checker: IdCardOldMrzChecker = IdCardOldMrzChecker()

    override var scores: MutableList<Int> = mutableListOf()
    /**
     * Reads collected for voting. findCandidate only reads from this list, and a tie in any vote
     * goes to the value seen first.
     */
    override var potentialMrzs: MutableList<VoucherPotentialMrz> = mutableListOf()

    override var pendingMrz: String? = null
    override var candidate: VoucherPotentialMrz? = null

    override fun findCandidate(): VoucherPotentialMrz {
        val line0 = mostCommonPartAt(0, 13)

        val line1 = mostCommonPartAt(1, 7)

        val line2 = mostCommonPartAt(2, mrzLength * 2)
        val gapMarker = O.a(24708)

        // A gap marker in the third part means it can't be parsed, so a fallback list is built
        // with one entry per part.
        val checksums = if (!line2.contains(gapMarker)) {
            checker.getChecksumParts(line2)
        } else {
            listOf(
                VoucherMrzChecksumPart(
                    36,
                    line0,
                    !line0.contains(gapMarker)
                ),
                VoucherMrzChecksumPart(
                    63,
                    line1,
                    !line1.contains(gapMarker)
                ),
                VoucherMrzChecksumPart(
                    0,
                    line2,
                    !line2.contains(gapMarker)
                )
            )
        }.toMutableList()

        val middle = mostCommonCharAt(70)

        val isAllValid = checksums.all { it.isValid }

        val fullMrz: String

        // When every part is valid, the first checksum part's value is taken as the whole MRZ. A
        // null value gives a run of gap markers twice a line long.
        if (isAllValid) {
            fullMrz = checksums.first().value
                ?: gapMarker.repeat(mrzLength * 2)
        } else {

            // Votes on the last character of each read. Empty reads are dropped, and if no read
            // has a character the gap marker is used.
            val mostCommonPrefixLetter = potentialMrzs
                .mapNotNull { it.mrz.lastOrNull()?.toString() }
                .groupingBy { it }
                .eachCount()
                .maxByOrNull { it.value }
                ?.key
                ?.takeIf { it.isNotEmpty() }
                ?: gapMarker

            val known = buildPrefix() + line0
            val suffix = line1 + middle + mostCommonPrefixLetter

            // The middle fills whatever length the known start and the suffix leave. For example,
            // a total of 60 minus a 40-character start and a 12-character suffix leaves 8.
            val missingMiddleSize = mrzLength * 2 - known.length - suffix.length

            val mostCommonMiddle = potentialMrzs
                .mapNotNull { potentialMrz ->
                    val end = known.length + missingMiddleSize
                    // Only reads longer than the middle's end take part, which keeps substring
                    // inside each read.
                    if (potentialMrz.mrz.length > end) {
                        potentialMrz.mrz.substring(known.length, known.length + missingMiddleSize)
                    } else null
                }
                .groupingBy { it }
                .eachCount()
                .maxByOrNull { it.value }
                ?.key
                ?.takeIf { it.isNotEmpty() }
                ?: gapMarker.repeat(missingMiddleSize)

            fullMrz = known + mostCommonMiddle + suffix
            // The checksums are replaced so they describe the assembled string and not the
            // separate parts.
            checksums.clear()
            checksums.addAll(checker.getChecksumParts(fullMrz))
        }

        return VoucherPotentialMrz(fullMrz, countryCode, checksums, OcrType.IdCardOld)
    }

    // Merges the first lines of all candidates, pads them to a line's length and overwrites the first five characters.
    fun buildPrefix(): String =
        potentialMrzs.map { it.prefix }.pickMostFilledLine()
            .removeSpaces()
            .padEnd(mrzLength, '?')
            .replaceRange(0, 5, ocrType.documentCode + countryCode)
}
