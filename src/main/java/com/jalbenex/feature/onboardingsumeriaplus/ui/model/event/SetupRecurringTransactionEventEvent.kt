/*
 * Models the progress of setting up a recurring transaction. Only the error case carries data, a
 * message that may be null.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.model.event

sealed interface SetupRecurringTransactionEventEvent {
    data object Loading : SetupRecurringTransactionEventEvent
    data class Error(val errorMessage: String?) : SetupRecurringTransactionEventEvent
    data object Success : SetupRecurringTransactionEventEvent
}
