/*
 * Models a question with its answer options, its accepted answers and the current selection.
 */
package com.jalbenex.feature.savings.domain.model

import androidx.annotation.StringRes

data class SavingsQuestion(
    @param:StringRes val questionTitle: Int,
    val isClickable: Boolean = false,
    val possibleSavingsAnswers: List<SavingsAnswer>,
    val correctSavingsAnswers: List<SavingsAnswer>,
    val selectedSavingsAnswer: SavingsAnswer? = null,
) {
    fun isYesSelected() = selectedSavingsAnswer == SavingsAnswer.Yes
    /**
     * Gives -1 when nothing is selected or the selection is absent from the options.
     */
    fun indexOfSelected() = possibleSavingsAnswers.indexOf(selectedSavingsAnswer)
    /**
     * An unanswered question never counts as wrong.
     */
    fun isWrongAnswerSelected() = selectedSavingsAnswer != null && correctSavingsAnswers.contains(selectedSavingsAnswer).not()

    companion object
}
