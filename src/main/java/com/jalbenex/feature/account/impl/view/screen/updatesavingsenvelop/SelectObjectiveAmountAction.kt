/*
 * Holds an input state shared with its caller and, when invoked, sets the objective amount as the
 * input being edited.
 */
package com.jalbenex.feature.account.impl.view.screen.updatesavingsenvelop

import androidx.compose.runtime.MutableState

import com.jalbenex.feature.account.impl.view.model.UpdateSavingsEnvelopInput

internal class SelectObjectiveAmountAction(
    private val state: MutableState<UpdateSavingsEnvelopInput>
) {
    fun selectObjectiveAmount() {
        state.value = UpdateSavingsEnvelopInput.ObjectiveAmount
    }
}
