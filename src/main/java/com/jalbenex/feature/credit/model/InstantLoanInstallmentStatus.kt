/*
 * Installment states in two label styles, upper-case and lower snake_case. Every comparison
 * lower-cases both sides, so a label's case never matters.
 */
package com.jalbenex.feature.credit.model

enum class InstantLoanInstallmentStatus(val label: String) {
    PENDING("PENDING"),
    PAID("PAID"),
    NOT_PAID("NOT_PAID"),
    CANCELLED("CANCELLED"),

    NOT_DUE("not_due"),
    UNPAID("unpaid"),
    PARTIALLY_PAID("partially_paid"),
    FROZEN("frozen_for_restructuring"),
    ;

    fun isPaid(): Boolean =
        label.lowercase() == PAID.label.lowercase()

    /**
     * Late means partially_paid or NOT_PAID; UNPAID, whose label is unpaid, does not count.
     */
    fun isLate(): Boolean =
        label.lowercase() == PARTIALLY_PAID.label.lowercase() || label.lowercase() == NOT_PAID.label.lowercase()

    companion object {
        fun fromLabel(label: String): InstantLoanInstallmentStatus {
            // Both "paid" and "PAID" give PAID; an unmatched label throws NoSuchElementException.
            return values().first { it.label.lowercase() == label.lowercase() }
        }
    }
}
