/*
 * Rejection details for a loan request: an optional code, an error message and an optional maximum
 * amount.
 */
package com.jalbenex.feature.credit.lydialoans.model

data class LydiaLoanRejected(
    var code: String?,
    var error: String,
    var maxAmount: Float?,
) {
    fun getRejectionCode() = LydiaLoanRejectionCode.fromCode(code)

    companion object {}

    enum class LydiaLoanRejectionCode(
        val code: String,
    ) {
        AMOUNT_TOO_HIGH("8002"),
        INELIGIBLE("8003"),
        ;

        companion object {
            /**
             * Returns null for a null code or for any code not listed above.
             */
            fun fromCode(code: String?) =
                LydiaLoanRejectionCode.entries.firstOrNull { it.code == code }
        }
    }
}
