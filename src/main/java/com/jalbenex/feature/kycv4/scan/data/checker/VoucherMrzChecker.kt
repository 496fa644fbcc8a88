/*
 * Checks the machine-readable zone (MRZ) text of a scanned document against the check-digit layout
 * of one identified document type. getChecksumParts walks identifiedType.checksumPositions,
 * cutting out each field and checking its digit with the 7-3-1 weighted sum, and hasValidChecksums
 * requires every part to pass. isExpiryDateValid reuses parts already stored on a
 * VoucherPotentialMrz and does not recompute them. forOcrType is the only factory and covers three
 * OCR types.
 */
package com.jalbenex.feature.kycv4.scan.data.checker

import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.feature.kycv4.scan.domain.model.OcrType
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherMrzChecksumPart
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherPotentialMrz

interface VoucherMrzChecker {

    val identifiedType: OcrType.Identified

    fun hasValidChecksums(mrz: String): Boolean =
        getChecksumParts(mrz).all { it.isValid }

    fun getChecksumParts(mrz: String): List<VoucherMrzChecksumPart> =
        identifiedType.checksumPositions.map { pos ->
            val value = if (mrz.length > pos.checksumDigitIndex) {
                mrz.substring(pos.lastRangeEnd, pos.checksumDigitIndex + 1)
            } else {
                null
            }
            // The digit is checked over pos.ranges, not over the value cut out above, so one check
            // can span several fields.
            val isValid = isCheckDigitValid(mrz, pos.checksumDigitIndex, pos.ranges)
            VoucherMrzChecksumPart(pos.indexInMrz, value, isValid)
        }

    // Weighted sum (factors 7, 3, 1 in turn) of the characters in the given ranges, modulo 10.
    // Returns -1 when a range goes past the end of the line.
    fun computeChecksum(line: String, intervals: List<IntRange>): Int {
        var sum = 0
        var factor = 7
        intervals.forEach { range ->
            range.forEach { index ->
                if (index >= line.length) {
                    return -1
                }
                val char = line[index]
                // digitToInt(36) maps 0-9 to 0-9 and A-Z to 10-35, and filler such as '<' adds
                // nothing but still advances the factor; for example "A1" gives 10*7 + 1*3 = 73,
                // so the checksum is 3.
                if (char.isLetterOrDigit()) {
                    sum += char.digitToInt(36) * factor
                }
                factor = nextFactor(factor)
            }
        }
        return sum % 10
    }

    private fun isCheckDigitValid(mrz: String, index: Int, ranges: List<IntRange>): Boolean {
        if (index >= mrz.length) {
            return false
        }
        // A non-digit check character fails, and the -1 returned for a range overrun can never
        // equal a digit, so an overrun also fails.
        return mrz[index].isDigit() && computeChecksum(mrz, ranges) == mrz[index].digitToInt()
    }

    private fun nextFactor(factor: Int): Int =
        when (factor) {
            7 -> 3
            3 -> 1
            1 -> 7
            else -> throw IllegalStateException("The factor can only be 7, 3 or 1")
        }

    fun isExpiryDateValid(voucherPotentialMrz: VoucherPotentialMrz): Boolean {
        val value = identifiedType.expiryIndexInMrz
            ?.let { voucherPotentialMrz.checksumDigitsValidationList.getOrNull(it) }
            ?.takeIf { it.isValid }
            ?.value
        // The first character of the stored value is dropped and exactly six must remain; a
        // missing, invalid or wrong-length part returns false.
        val date = value?.drop(1)
            ?.takeIf { it.length == 6 }
            ?: return false

        return try {
            // The expiry date must be strictly after now, and any parse exception counts as not
            // valid.
            date.parseDate().isAfter(nowInDefaultZone())
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The argument must begin with the type's mrzPattern, so it may be longer than the pattern.
     */
    fun matchesPrefix(prefix: String):Boolean =
        prefix.startsWith(identifiedType.mrzPattern)

    companion object {
        // Any other OcrType throws IllegalArgumentException.
        fun forOcrType(ocrType: OcrType): VoucherMrzChecker =
            when (ocrType) {
                is OcrType.Passport -> PassportMrzChecker()
                is OcrType.IdCardOld -> IdCardOldMrzChecker()
                is OcrType.IdCardNew -> IdCardNewMrzChecker()
                else -> throw IllegalArgumentException("VoucherMrzChecker doesn't handle ocrType=$ocrType")
            }
    }
}
