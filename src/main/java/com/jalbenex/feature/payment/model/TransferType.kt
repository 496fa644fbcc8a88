/*
 * Lists the four transfer directions, and toString swaps underscores for spaces, so LYDIA_TO_IBAN
 * prints as LYDIA TO IBAN.
 */
package com.jalbenex.feature.payment.model

enum class TransferType {
    LYDIA_TO_LYDIA,
    LYDIA_TO_IBAN,
    IBAN_TO_LYDIA,
    IBAN_TO_IBAN;

    override fun toString(): String {
        return super.toString().replace("_", " ")
    }
}
