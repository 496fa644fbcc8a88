/*
 * Closed set of events from editing a recurring transaction; neither event carries any data.
 */
package com.jalbenex.feature.budgetcenter.ui.model.event

sealed interface EditRecurringTransactionEvent {
    data object DisplayConfirmationToast : EditRecurringTransactionEvent
    data object RecurringTransactionDeleted : EditRecurringTransactionEvent
}
