/*
 * Carries the bonus widget's two flags, opted into bonus prime by default.
 */
package com.jalbenex.home.bank.ui.model

data class BonusWidgetState(
    val isBonusPrimeOptIn: Boolean = true,
    val isBonusNewRateEnabled: Boolean = false,
)
