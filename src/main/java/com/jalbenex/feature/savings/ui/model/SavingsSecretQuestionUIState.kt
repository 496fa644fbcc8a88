/*
 * Carries the secret-question step's state: the current index, the questions with their answers,
 * and an optional product creation state.
 */
package com.jalbenex.feature.savings.ui.model

import androidx.compose.runtime.mutableStateOf
import app.strings.O

data class SavingsSecretQuestionUIState(
    val currentIndex: Int,
    val questions: List<SavingsQuestionState>,
    val productCreationState: CreationState?
) {
    /**
     * The default state starts at index -1, before any list position, with two questions whose
     * text, id and answer all take the one value from O.a(3619), each text and answer in its own
     * mutableStateOf holder.
     */
    constructor() : this(
        currentIndex = -1,
        questions = kotlin.run {
            val initialState = O.a(3619)
            listOf(
                SavingsQuestionState(
                    question = mutableStateOf(initialState),
                    questionId = initialState,
                    answer = mutableStateOf(initialState),
                ),
                SavingsQuestionState(
                    question = mutableStateOf(initialState),
                    questionId = initialState,
                    answer = mutableStateOf(initialState),
                )
            )
        },
        productCreationState = null
    )
}
