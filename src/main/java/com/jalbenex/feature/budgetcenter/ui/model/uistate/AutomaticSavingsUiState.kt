/*
 * Automatic savings state is either Loading or Success; every Success field defaults to false or
 * null, and the recurring amount is held as a String.
 */
package com.jalbenex.feature.budgetcenter.ui.model.uistate

sealed interface AutomaticSavingsUiState {
    data object Loading : AutomaticSavingsUiState
    data class Success(
        val isRoundUpEnabled: Boolean = false,
        val recurringTransactionId: String? = null,
        val recurringTransactionAmount: String? = null,
        val isSavingsGameEnabled: Boolean = false
    ) : AutomaticSavingsUiState
}
