/*
 * Immutable screen state holding the chosen cash-out amount, zero by default.
 */
package com.jalbenex.feature.cashout.ui.viewmodel

internal data class CashOutUiState(
    val amount: Float = 0.0f
)
