package com.jalbenex.feature.investment.model

/**
 * Exceptions leading to handled errors.
 */
sealed class InvestmentError : Exception() {
    /**
     * Error triggered when the requested amount is not available.
     */
    object RequestAmountNotAvailableError : InvestmentError()
}
