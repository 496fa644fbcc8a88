/*
 * Loan providers keyed by string label; fromLabel throws NoSuchElementException when no label
 * matches exactly.
 */
package com.jalbenex.feature.credit.model

enum class InstantLoanProvider(
    val label: String
) {
    FLOA("floa"),
    YOUNITED_CREDIT("younitedcredit"),
    LYDIA("lydia"),
    CREDIT_LINE_AS_EXPRESS_LOAN("clel");

    companion object {
        fun fromLabel(label: String) =
            values().first { it.label == label }
    }
}
