/*
 * Registration progress states, declared from not started through pending to registered.
 */
package com.jalbenex.feature.investment

enum class InvestmentRegistrationState {
    NOT_STARTED,
    PENDING,
    PENDING_WITH_KYC_PENDING,
    REGISTERED
}
