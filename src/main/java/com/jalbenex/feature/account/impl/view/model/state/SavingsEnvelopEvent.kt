/*
 * Four singleton outcomes: a generic error, or a recurring transaction created, updated or
 * deleted, none carrying data.
 */
package com.jalbenex.feature.account.impl.view.model.state

internal sealed interface SavingsEnvelopEvent {

    data object Error : SavingsEnvelopEvent

    data object RecurringTransactionCreated : SavingsEnvelopEvent

    data object RecurringTransactionUpdated : SavingsEnvelopEvent

    data object RecurringTransactionDeleted : SavingsEnvelopEvent
}
