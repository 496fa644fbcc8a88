package com.jalbenex.feature.kycv4.scan.data.recomposer

import com.jalbenex.core.extension.levenshteinDistance
import com.jalbenex.core.extension.logInfo
import com.jalbenex.feature.kycv4.scan.data.checker.VoucherMrzChecker
import com.jalbenex.feature.kycv4.scan.domain.model.OcrType
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherPotentialMrz

sealed interface VoucherMrzRecomposer {

    // Variables
    var pendingMrz: String?
    val potentialMrzs: MutableList<VoucherPotentialMrz>
    var candidate: VoucherPotentialMrz?
    val scores: MutableList<Int>

    // OcrType giving the lengths and ranges used on the MRZ
    val ocrType: OcrType.Identified

    // Abstract methods (to implement)
    fun findCandidate(): VoucherPotentialMrz
    val checker: VoucherMrzChecker

    // Country code read most often among the candidates; null until one is read.
    val countryCode: String?
        get() = mostCommonCountryCode()

    /**
     * Builds a potential MRZ from the extracted text, replaces it with its recomposed form when that one
     * has more valid checksums, and adds it to the candidates when [addToList] is set.
     */
    fun buildPotentialMrz(
        extractedTextWithPotentialMrz: String,
        countryCodeRange: IntRange,
        addToList: Boolean = true
    ): VoucherPotentialMrz {
        // substring throws if the truncated text is shorter than countryCodeRange.last. The
        // character at countryCodeRange.last is not included.
        val mrzInfo = extractedTextWithPotentialMrz
            .take(ocrType.documentLength)
            .let { potentialMrz ->
                VoucherPotentialMrz(
                    mrz = potentialMrz,
                    countryCode = potentialMrz
                        .substring(
                            startIndex = countryCodeRange.first,
                            endIndex = countryCodeRange.last
                        ),
                    checksumDigitsValidationList = checker.getChecksumParts(potentialMrz),
                    ocrType = ocrType
                )
            }
        return recomposeWith(mrzInfo)
            .let { recomposed ->
                recomposed ?: mrzInfo
            }
            .apply { if (addToList) addCandidate(potentialMrz = this) }
    }

    fun addCandidate(potentialMrz: VoucherPotentialMrz) {
        potentialMrzs += potentialMrz
        // No distance is recorded until a pendingMrz exists.
        pendingMrz?.let { mrz ->
            val previousMrzRange = cropToRange(mrz)
            val potentialMrzRange = cropToRange(potentialMrz.mrz)
            val score = potentialMrzRange.levenshteinDistance(previousMrzRange)
            scores += score
        }
        scoreCandidates()
    }

    private fun scoreCandidates() {
        // Until a country code is read, no candidate is picked and pendingMrz stays null, so
        // isAccepted stays false.
        countryCode ?: return
        val candidateMrz = this.findCandidate().also { candidate = it }.mrz

        // We only use MRZs that pass checksum validation.
        if (!checker.hasValidChecksums(candidateMrz)) return

        // A new candidate discards the distances measured against the previous one, so acceptance
        // restarts from its readings.
        if (pendingMrz != candidateMrz) {
            scores.clear()
        }

        pendingMrz = candidateMrz
        // Backfilled distances compare whole MRZs, while addCandidate compares only the scanRange
        // crops.
        if (scores.isEmpty() && potentialMrzs.isNotEmpty()) {
            // Backfill scores for any potentialMrzs
            scores += potentialMrzs.map { it.mrz.levenshteinDistance(candidateMrz) }
        }
    }

    /**
     * Accepted once at least 7 scores exist and at least 7 of them are distances of 9 or less. For
     * example, scores [0,2,12,3,1,0,4,5] give 7 of 8, so they are accepted.
     */
    fun isAccepted(): Boolean =
        // Check if we have enough stable MRZ readings before using them.
        pendingMrz?.let {
            val count = scores.count { it <= 9 }
            val total = scores.size
            logInfo("Smarter IDV : almost correct MRZ count=$count out of $total")

            scores.size >= 7 && count >= 7
        } ?: false

    /**
     * Replaces the invalid checksum parts that contain the letter O and returns the corrected MRZ
     * only if it has more valid checksums than the given one.
     */
    fun recomposeWith(voucherPotentialMrz: VoucherPotentialMrz): VoucherPotentialMrz? {
        val validChecksums = voucherPotentialMrz.checksumDigitsValidationList.count { it.isValid }

        val invalidParts = voucherPotentialMrz.checksumDigitsValidationList
            .filter { !it.isValid && it.containsLetterO() }
        val correctedMrz = if (invalidParts.isNotEmpty()) {
            var mrz = voucherPotentialMrz.mrz
            invalidParts.forEach { part ->
                part.value?.let { check ->
                    val start = part.indexInMrz
                    val end = part.indexInMrz + check.length
                    // If no substitution is produced, the original check text is written back
                    // unchanged.
                    val replacement = part.replaceLetterOWithZero() ?: check
                    mrz = mrz.replaceRange(start, end, replacement)
                }
            }
            mrz
        } else null
        // Null when no invalid part contains the letter O.
        correctedMrz ?: return null

        val newChecksumParts = checker.getChecksumParts(correctedMrz)
        return VoucherPotentialMrz(
            mrz = correctedMrz,
            countryCode = voucherPotentialMrz.countryCode,
            checksumDigitsValidationList = newChecksumParts,
            ocrType = ocrType
        ).takeIf {
            // The result must have strictly more valid checksums than the input. A tie returns
            // null, and the caller keeps the unrecomposed MRZ.
            it.checksumDigitsValidationList.count { it.isValid } > validChecksums
        }
    }

    /**
     * scanRange is inclusive at both ends, so 5..14 yields 10 characters. With no scanRange, the
     * whole MRZ is compared.
     */
    fun cropToRange(mrz: String): String =
        ocrType.scanRange?.let { range ->
            mrz.substring(range.first, range.last + 1)
        } ?: mrz

    val mrzLength: Int get() = ocrType.lineLength

    // Picks the line with the most `<` filler characters.
    fun List<String>.pickMostFilledLine(): String =
        maxByOrNull { line -> line.count { it == '<' } }
            ?: "?".repeat(mrzLength)

    // Most common valid symbol at the given index among the potential MRZs.
    fun mostCommonCharAt(index: Int): String =
        potentialMrzs.mapNotNull { it.mrz.getOrNull(index)?.toString() }
            .groupingBy { it }
            .eachCount()
            .filter { it.key.isValidSymbol() }
            .maxByOrNull { it.value }
            ?.key ?: "?"

    fun String.isValidSymbol(): Boolean =
        this == "F" || // Female
                this == "M" || // Male
                this == "<"

    fun mostCommonCountryCode(): String? = potentialMrzs.mapNotNull { it.countryCode }
        .groupingBy { it }.eachCount().maxByOrNull { it.value }?.key

    fun mostCommonPartAt(index: Int, length: Int): String =
        potentialMrzs.mapNotNull { mrzInfo ->
            val checksumPart = mrzInfo.checksumDigitsValidationList.getOrNull(index)
            // Only parts that pass validation are counted. If none exist, the result is `?`
            // repeated length times.
            checksumPart?.value.takeIf { checksumPart?.isValid ?: false }
        }
            .groupingBy { it }
            .eachCount()
            .maxByOrNull { it.value }
            ?.key
            ?: "?".repeat(length)

    fun reset() {
        potentialMrzs.clear()
        scores.clear()
        candidate = null
        pendingMrz = null
    }

    companion object {
        /**
         * Any other Identified type throws.
         */
        fun createRecomposer(ocrType: OcrType.Identified) : VoucherMrzRecomposer {
            return when (ocrType) {
                is OcrType.Passport -> PassportMrzRecomposer()
                is OcrType.IdCardOld -> IdCardOldMrzRecomposer()
                is OcrType.IdCardNew -> IdCardNewMrzRecomposer()
                else -> throw IllegalArgumentException("Unhandled ocrType ${ocrType.javaClass.simpleName}")
            }
        }
    }

}
