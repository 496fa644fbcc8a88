package com.jalbenex.feature.instantloan.domain.model

/**
 * Bounds are inclusive: with range 50..500, amounts of 50 and 500 raise no error.
 */
data class InstantLoanAmountErrorState(
    val minAmount: Float,
    val maxAmount: Float,
    val requestedAmount: Float,
    val amountSubmitted: Boolean,
    val inputHasFocus: Boolean,
) {
    // A positive amount outside the allowed range is only flagged while the input is focused
    val hasAmountError: Boolean
        get() = requestedAmount > 0 && !(requestedAmount in minAmount..maxAmount)
            && inputHasFocus
}
