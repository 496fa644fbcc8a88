/*
 * Holds the eligibility questionnaire state: the question list plus an overall verdict, with three
 * getters that read the first three questions by position. The getters recompute from
 * savingsQuestions on every access, so a copy with a new list updates them at once. A list with
 * fewer than three entries makes the matching getter throw IndexOutOfBoundsException.
 */
package com.jalbenex.feature.savings.ui.model

import com.jalbenex.feature.savings.domain.model.SavingsAnswer
import com.jalbenex.feature.savings.domain.model.SavingsQuestion
import com.jalbenex.feature.savings.impl.R

/**
 * Defaults to three Yes/No questions, and correctSavingsAnswers lists the passing answers for each.
 * isUserEligible is null by default.
 */
data class QuestionsScreenUIState(
    val savingsQuestions: List<SavingsQuestion> = arrayListOf(
        SavingsQuestion(
            questionTitle = R.string.savings_signup_eligibility_questions_french_resident_question,
            possibleSavingsAnswers = arrayListOf(
                SavingsAnswer.Yes,
                SavingsAnswer.No,
            ),
            correctSavingsAnswers = arrayListOf(SavingsAnswer.Yes)
        ),
        SavingsQuestion(
            questionTitle = R.string.savings_signup_eligibility_questions_french_taxes_question,
            possibleSavingsAnswers = arrayListOf(
                SavingsAnswer.Yes,
                SavingsAnswer.No,
            ),
            correctSavingsAnswers = arrayListOf(SavingsAnswer.No)
        ),
        SavingsQuestion(
            questionTitle = R.string.savings_signup_eligibility_questions_US_citizen_question,
            possibleSavingsAnswers = arrayListOf(
                SavingsAnswer.Yes,
                SavingsAnswer.No,
            ),
            isClickable = true,
            correctSavingsAnswers = arrayListOf(SavingsAnswer.No)
        ),
    ),
    val isUserEligible: Boolean? = null,
) {
    /**
     * Reads element 1, the French taxes question in the default list, and returns its
     * isYesSelected result.
     */
    val isSecondAnswerEligible: Boolean
        get() = savingsQuestions[1].isYesSelected()

    /**
     * Reads element 0, the French resident question in the default list.
     */
    val isFirstAnswerEligible: Boolean
        get() = savingsQuestions[0].isYesSelected()
    /**
     * Reads element 2, the US citizen question by default, the only default question that sets
     * isClickable = true.
     */
    val isThirdAnswerEligible: Boolean
        get() = savingsQuestions[2].isYesSelected()
}
