/*
 * Checks passport MRZ text in order: length, the default checksum and prefix checks, then a rule
 * on where the country code repeats. Expiry and checksum computation use the VoucherMrzChecker
 * defaults.
 */
package com.jalbenex.feature.kycv4.scan.data.checker

import com.jalbenex.feature.kycv4.scan.domain.model.OcrType
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherMrzChecksumPart
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherPotentialMrz

class PassportMrzChecker : VoucherMrzChecker {

    override val identifiedType: OcrType.Passport = OcrType.Passport

    /**
     * Finds every non-overlapping occurrence of the code at index 2 to 4. With exactly two hits,
     * the second must sit exactly at checkDigitRange. With more, none may start after
     * checkDigitRange.first and one must equal that range. Fewer than two fails. Needs at least 5
     * characters, which hasValidChecksums ensures by checking length first.
     */
    fun hasExpectedMatch(mrz: String): Boolean {
        val imageCountryCode = mrz.substring(2 until 5)
        val foundedMatches = Regex(imageCountryCode).findAll(mrz).toList()
        val numberOfCountryCodeMatches = foundedMatches.size

        return when {
            numberOfCountryCodeMatches == 2 -> {
                foundedMatches.getOrNull(1)?.range == identifiedType.checkDigitRange
            }

            numberOfCountryCodeMatches > 2 -> {
                val isCountryCodeOnlyInNameField = foundedMatches.all { it.range.first <= identifiedType.checkDigitRange.first }
                val isCountryCodeInPersonalProfileField = foundedMatches
                    .any { it.range == identifiedType.checkDigitRange }
                isCountryCodeOnlyInNameField && isCountryCodeInPersonalProfileField
            }

            else -> false
        }
    }

    override fun isExpiryDateValid(mrz: VoucherPotentialMrz): Boolean = super.isExpiryDateValid(mrz)

    override fun hasValidChecksums(mrz: String): Boolean = mrz.length == identifiedType.documentLength &&
        isChecksumValid(mrz) &&
        isPrefixValid(mrz.substring(0 until 5)) &&
        hasExpectedMatch(mrz)

    override fun getChecksumParts(mrz: String): List<VoucherMrzChecksumPart> {
        // Drops the first lineLength characters and hands the rest to the default part extraction.
        val thirdLine = mrz.substring(identifiedType.lineLength)
        return super.getChecksumParts(thirdLine)
    }

    override fun computeChecksum(line: String, intervals: List<IntRange>): Int =
        super.computeChecksum(line, intervals)

    fun isChecksumValid(mrz: String): Boolean = super.hasValidChecksums(mrz)
    fun isPrefixValid(prefix: String): Boolean = super.matchesPrefix(prefix)
}
