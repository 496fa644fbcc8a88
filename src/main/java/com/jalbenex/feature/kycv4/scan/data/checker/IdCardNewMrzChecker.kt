/*
 * Checks MRZ text for the IdCardNew type and adds a country-code repetition rule on top of the
 * shared VoucherMrzChecker checks. Expiry, checksum parts and checksum computation go straight to
 * the interface defaults. isChecksumValid and isPrefixValid expose the default checksum and prefix
 * checks so that hasValidChecksums can combine them.
 */
package com.jalbenex.feature.kycv4.scan.data.checker

import com.jalbenex.feature.kycv4.scan.domain.model.OcrType
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherMrzChecksumPart
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherPotentialMrz

class IdCardNewMrzChecker : VoucherMrzChecker {

    override val identifiedType: OcrType.IdCardNew = OcrType.IdCardNew

    override fun isExpiryDateValid(mrz: VoucherPotentialMrz): Boolean =
        super.isExpiryDateValid(mrz)

    override fun hasValidChecksums(mrz: String): Boolean {
        // Characters 2 to 4 are the country code. The length is checked first, so this substring
        // only runs on input of the document length.
        if (mrz.length != identifiedType.documentLength) return false
        val imageCountryCode = mrz.substring(2 until 5)
        // Uses the code as a regex pattern and counts non-overlapping hits over the whole MRZ,
        // including the code's own position.
        val expectedMatchCount = Regex(imageCountryCode).findAll(mrz).count()

        return mrz.length == identifiedType.documentLength &&
            isChecksumValid(mrz) &&
            isPrefixValid(mrz.substring(0 until 5)) &&
            expectedMatchCount >= 2
    }

    override fun getChecksumParts(mrz: String): List<VoucherMrzChecksumPart> =
        super.getChecksumParts(mrz)

    override fun computeChecksum(line: String, intervals: List<IntRange>): Int =
        super.computeChecksum(line, intervals)

    fun isChecksumValid(mrz: String): Boolean = super.hasValidChecksums(mrz)
    fun isPrefixValid(prefix: String): Boolean = super.matchesPrefix(prefix)
}
