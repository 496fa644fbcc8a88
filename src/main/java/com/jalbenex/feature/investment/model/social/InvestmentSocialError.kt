/*
 * Sealed exception for social errors, with one expired-connection case.
 */
package com.jalbenex.feature.investment.model.social

sealed class InvestmentSocialError : Exception() {
    object InvestSocialConnectionExpiredError: InvestmentSocialError()
}
