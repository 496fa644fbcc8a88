/*
 * Models the recurring-transaction edit screen as either Loading or Success, where Success holds
 * the values being edited.
 */
package com.jalbenex.feature.budgetcenter.ui.model.uistate

sealed interface EditRecurringTransactionUiState {
    /**
     * This state is displayed when the feature is loading.
     */
    data object Loading : EditRecurringTransactionUiState

    /**
     * The amount is kept as raw text, the id defaults to null and the day defaults to 2.
     */
    data class Success(
        val recurringTransactionId: String? = null,
        val recurringTransactionAmount: String = "",
        val recurringTransactionDay: Int = 2,
        val isDisableRecurringTransactionConfirmationPopupDisplayed: Boolean = false,
    ) : EditRecurringTransactionUiState
}
