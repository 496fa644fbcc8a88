/*
 * Recurring transaction form state, with the amount as raw text and the day defaulting to 2.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.model.uistate

internal data class OnboardingSetupRecurringTransactionUiState(
    val amount: String = "",
    val selectedDay: Int = 2,
)
