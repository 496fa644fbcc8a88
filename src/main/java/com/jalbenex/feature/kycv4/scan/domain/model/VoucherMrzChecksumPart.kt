package com.jalbenex.feature.kycv4.scan.domain.model

data class VoucherMrzChecksumPart(

    /**
     * Index of the part in the MRZ.
     */
    val indexInMrz: Int,

    val value: String?,
    val isValid: Boolean
) {

    /**
     * Lowercase "o" also counts, matching replaceLetterOWithZero. A null value gives false.
     */
    fun containsLetterO(): Boolean {
        return value?.uppercase()?.contains("O") == true
    }

    /**
     * The value of the [VoucherMrzChecksumPart] with the "O" characters (and "o" as a failsafe) in
     * it replaced with "0" characters.
     */
    fun replaceLetterOWithZero(): String? {
        return value?.replace("O", "0")?.replace("o", "0")
    }
}
