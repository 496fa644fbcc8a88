/*
 * Holds one candidate MRZ reading and orders candidates so the most credible comes first: more
 * valid checksum parts, then exact document length, then no '?' characters, then longer text.
 * Prefix and suffix cut the first and last line using the OCR type's line length.
 */
package com.jalbenex.feature.kycv4.scan.domain.model

/**
 * A data class containing a potential MRZ and its characteristics.
 *
 * @param ocrType is used to get prefix and suffix of the MRZ.
 */
data class VoucherPotentialMrz(
    val mrz: String,
    val countryCode: String?,
    val checksumDigitsValidationList: List<VoucherMrzChecksumPart>,
    val ocrType: OcrType.Identified
) : Comparable<VoucherPotentialMrz> {


    /**
     * A negative result ranks this candidate before other, so an ascending sort puts the best
     * candidate first.
     */
    override fun compareTo(other: VoucherPotentialMrz): Int {
        val validNumber = checksumDigitsValidationList.count { it.isValid }
        val otherValidNumber = other.checksumDigitsValidationList.count { it.isValid }
        when {
            validNumber > otherValidNumber -> return -1
            validNumber < otherValidNumber -> return 1
        }

        when {
            hasExpectedLength() && !other.hasExpectedLength() -> return -1
            !hasExpectedLength() && other.hasExpectedLength() -> return 1
        }

        when {
            other.mrz.contains("?") && !mrz.contains("?") -> return -1
            mrz.contains("?") && !other.mrz.contains("?") -> return 1
        }

        return other.mrz.length.compareTo(mrz.length)
    }

    val prefix: String
        get() = mrz.substring(0, mrz.length.coerceAtMost(ocrType.lineLength))

    val suffix: String?
        get() {
            val index = mrz.length - ocrType.lineLength
            // For example, a line length of 30 and an mrz of 90 characters gives index 60, which
            // is the last 30 characters; an mrz of 30 or fewer characters gives null.
            return if (index < mrz.length && index > 0) {
                mrz.substring(index)
            } else {
                null
            }
        }

    fun hasExpectedLength() = mrz.length == ocrType.documentLength
}
