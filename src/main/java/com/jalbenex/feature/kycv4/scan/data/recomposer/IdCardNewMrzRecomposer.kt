/*
 * Builds the single most likely MRZ for the new identity card out of the candidates gathered in
 * potentialMrzs. Each field is taken by majority vote across candidates through the inherited
 * mostCommonPartAt and mostCommonCharAt helpers. It then decides between parts checked by the
 * checker and hand-built parts that are flagged invalid wherever the marker string appears. When
 * every part is valid, the lines are assembled from the part values. Otherwise they are assembled
 * from the raw majority fields, and the parts are recomputed on the result.
 */
package com.jalbenex.feature.kycv4.scan.data.recomposer

import com.jalbenex.core.extension.removeSpaces
import com.jalbenex.feature.kycv4.scan.data.checker.IdCardNewMrzChecker
import com.jalbenex.feature.kycv4.scan.domain.model.OcrType
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherMrzChecksumPart
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherPotentialMrz
import app.strings.O

class IdCardNewMrzRecomposer : VoucherMrzRecomposer {

    override val potentialMrzs: MutableList<VoucherPotentialMrz> = mutableListOf()
    override var candidate: VoucherPotentialMrz? = null
    override var pendingMrz: String? = null
    override val scores: MutableList<Int> = mutableListOf()
    override val ocrType = OcrType.IdCardNew
    override val checker = IdCardNewMrzChecker()

    override fun findCandidate(): VoucherPotentialMrz {
        val country = countryCode
        val prefix = OcrType.IdCardNew.mrzPattern + country
        val line0 = mostCommonPartAt(0, 10)
        val line1 = mostCommonPartAt(1, 7)
        val suffixSourcePart = mostCommonPartAt(2, 7)
        // For example, if mrzLength were 30 and the prefix were 5 characters long, 55 characters
        // would be requested.
        val line2Remaining = mrzLength * 2 - prefix.length
        val line2 = mostCommonPartAt(3, line2Remaining)
        // Most frequent character at the last position of the second line among the candidates
        val suffixCandidates = potentialMrzs.mapNotNull { it.mrz.getOrNull(OcrType.IdCardNew.lineLength * 2 - 1)?.toString() }
        val suffixMajority = suffixCandidates.groupingBy { it }.eachCount().maxByOrNull { it.value }
        val marker = O.a(15683)
        // When no candidate reaches that position, the marker is used instead of a character.
        val source = suffixMajority?.key?.takeIf { it.isNotEmpty() } ?: marker
        // A single character becomes eleven '<' followed by that character.
        val padded = source.padStart(12, '<')
        // The fourth hand-built part is recorded at index 5, the same index as the first.
        val parts = (if (!line2.contains(marker)) {
            checker.getChecksumParts(prefix + line2)
        } else {
            listOf(
                VoucherMrzChecksumPart(5, line0, !line0.contains(marker)),
                VoucherMrzChecksumPart(30, line1, !line1.contains(marker)),
                VoucherMrzChecksumPart(38, suffixSourcePart, !suffixSourcePart.contains(marker)),
                VoucherMrzChecksumPart(5, line2, !line2.contains(marker))
            )
        }).toMutableList()
        val middlePart = mostCommonCharAt(37)
        val payload = if (parts.all { it.isValid }) {
            val firstLine = (prefix + parts[0].value).padEnd(OcrType.IdCardNew.lineLength, '<')
            val secondLine = parts[1].value + middlePart + parts[2].value + country + padded
            (firstLine + secondLine + mergedLastLine()).padEnd(OcrType.IdCardNew.documentLength, '?')
        } else {
            val firstLine = (prefix + line0).padEnd(OcrType.IdCardNew.lineLength, '<')
            val secondLine = line1 + middlePart + suffixSourcePart + country + padded
            (firstLine + secondLine + recomposeLastLine())
                .also {
                    // The parts are replaced with checks run on the assembled string, so the
                    // returned parts describe the payload actually returned.
                    parts.clear()
                    parts += checker.getChecksumParts(it)
                }
        }
        return VoucherPotentialMrz(payload, country, parts, OcrType.IdCardNew)

    }

    fun mergedLastLine(): String =
        potentialMrzs.mapNotNull { it.suffix }.pickMostFilledLine()

    fun recomposeLastLine(): String =
        mergedLastLine().removeSpaces().padEnd(mrzLength, '?')
}
