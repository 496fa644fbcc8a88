/*
 * Loading, or Loaded with an objective amount and recurring-transaction fields that default to
 * null.
 */
package com.jalbenex.feature.account.impl.view.model.state

internal sealed interface UpdateSavingsEnvelopUiState {

    data object Loading : UpdateSavingsEnvelopUiState

    data class Loaded(
        val objectiveAmount: Int,
        val recurringTransactionId: Int? = null,
        val recurringTransactionAmount: Int? = null,
        val recurringTransactionDay: Int? = null,
        val recurringTransactionEmitterId: String? = null,
        val recurringTransactionEmitterType: String? = null
    ) : UpdateSavingsEnvelopUiState {
        /**
         * Computed at construction, so copy() recomputes it, but being outside the constructor it
         * is left out of equals, hashCode and toString.
         */
        val hasRecurringTransactionId = recurringTransactionId != null
    }
}
