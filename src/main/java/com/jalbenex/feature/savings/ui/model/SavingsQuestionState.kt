package com.jalbenex.feature.savings.ui.model

import androidx.compose.runtime.MutableState

/**
 * Holds the state of a single savings question.
 *
 * @property question The current display text of the question, managed as a [MutableState] to trigger UI updates.
 * @property questionId The identifier of the question.
 * @property answer The current answer, managed as a [MutableState].
 */
data class SavingsQuestionState (
    val question: MutableState<String>,
    val questionId: String,
    val answer: MutableState<String>
)
