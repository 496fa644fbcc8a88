/*
 * Renders SavingsQuestionsContent twice from the savingsQuestions of a default
 * QuestionsScreenUIState, with every callback empty. The confirm button is disabled in the first
 * rendering and enabled in the second.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import androidx.compose.runtime.Composable
import com.jalbenex.feature.savings.ui.model.QuestionsScreenUIState

internal object ComposableSingletonsSavingsQuestionsScreenKt {
    @JvmField
    var lambda1: @Composable (() -> Unit) = @Composable {
        SavingsQuestionsContent(
            state = QuestionsScreenUIState().savingsQuestions,
            confirmBtnIsEnabled = false,
            onUpdateState = {},
            onSend = {},
            onNavigateBack = {},
            onNavigateTo = {},
        )
    }

    @JvmField
    var lambda2: @Composable (() -> Unit) = @Composable {
        // Only confirmBtnIsEnabled differs from lambda1, so this shows the enabled confirm button
        // over the same default questions, while onSend still does nothing.
        SavingsQuestionsContent(
            state = QuestionsScreenUIState().savingsQuestions,
            confirmBtnIsEnabled = true,
            onUpdateState = {},
            onSend = {},
            onNavigateBack = {},
            onNavigateTo = {},
        )
    }
}
