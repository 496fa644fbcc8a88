/*
 * Holds an input state shared with its caller and, when invoked, sets the recurring transaction
 * amount as the input being edited.
 */
package com.jalbenex.feature.account.impl.view.screen.updatesavingsenvelop

import androidx.compose.runtime.MutableState

import com.jalbenex.feature.account.impl.view.model.UpdateSavingsEnvelopInput

internal class SelectRecurringTransactionAmountAction(
    private val state: MutableState<UpdateSavingsEnvelopInput>
) {
    fun selectRecurringTransactionAmount() {
        // This replaces any earlier selection, such as the objective amount.
        state.value = UpdateSavingsEnvelopInput.RecurringTransactionAmount
    }
}
