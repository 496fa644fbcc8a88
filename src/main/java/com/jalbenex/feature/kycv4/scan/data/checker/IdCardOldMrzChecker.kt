/*
 * Checks MRZ text for the IdCardOld type and replaces the default expiry test with one that
 * derives expiry from the issue date and the date of birth. Checksum and prefix validation reuse
 * the VoucherMrzChecker defaults through isChecksumValid and isPrefixValid. Dates are read with
 * parseYearMonth and parseDate from MrzLocalDateTimeExt.
 */
package com.jalbenex.feature.kycv4.scan.data.checker

import com.jalbenex.core.extension.ceilToMaximumVariant
import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.feature.kycv4.scan.domain.model.OcrType
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherMrzChecksumPart
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherPotentialMrz
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

class IdCardOldMrzChecker : VoucherMrzChecker {

    override val identifiedType: OcrType.IdCardOld = OcrType.IdCardOld

    // IDCard old have special rule for expiry date
    override fun isExpiryDateValid(mrz: VoucherPotentialMrz): Boolean {
        // The first checksum part is read as the issue date and the second as the date of birth. A
        // missing or invalid part becomes null, and the check then returns false.
        val issueDateChecksumPart = mrz.checksumDigitsValidationList.firstOrNull()?.takeIf { it.isValid }
        val dateOfBirthChecksumPart = mrz.checksumDigitsValidationList.getOrNull(1)?.takeIf { it.isValid }

        return try {
            val issueDate = issueDateChecksumPart?.value?.take(4)?.parseYearMonth()?.ceilToMaximumVariant()
            val dateOfBirth = dateOfBirthChecksumPart?.value?.take(6)?.parseDate()

            if (issueDate != null && dateOfBirth != null) {
                val majorityDate = dateOfBirth.plusYears(18)
                val tenYearsAfterIssue = issueDate.plusYears(10)
                // 2014-01-01T00:00:00 UTC
                val switchDate = LocalDateTime(1388534400000L, DateTimeZone.UTC)
                // A holder still under 18 at issue gets 15 years if the ten-year mark falls before
                // the switch date. For example, with an issue in 2000 and a birth in 1990,
                // majority in 2008 is after issue and 2010 is before 2014, so expiry lands in
                // 2015.
                val expirationYear = if (majorityDate.isAfter(issueDate) &&
                    tenYearsAfterIssue.isBefore(switchDate)
                ) {
                    15
                } else {
                    10
                }
                val calculatedExpiration = issueDate.plusYears(expirationYear)
                calculatedExpiration.isAfter(nowInDefaultZone())
            } else {
                false
            }
        } catch (e: Exception) {
            // Joda throws on text its formatter rejects, so unparseable dates end here as false.
            false
        }
    }

    override fun hasValidChecksums(mrz: String): Boolean = mrz.length == identifiedType.documentLength &&
        isChecksumValid(mrz) &&
        isPrefixValid(mrz.substring(0 until 5))

    override fun getChecksumParts(mrz: String): List<VoucherMrzChecksumPart> =
        super.getChecksumParts(mrz)

    override fun computeChecksum(line: String, intervals: List<IntRange>): Int =
        super.computeChecksum(line, intervals)

    fun isChecksumValid(mrz: String): Boolean = super.hasValidChecksums(mrz)
    fun isPrefixValid(prefix: String): Boolean = super.matchesPrefix(prefix)
}
