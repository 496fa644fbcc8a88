/*
 * A two-answer choice whose entries each carry the string resource for their label. Because the
 * class is sealed, a when over it covers every case with Yes and No and needs no else.
 */
package com.jalbenex.feature.savings.domain.model

import androidx.annotation.StringRes

import com.jalbenex.feature.savings.impl.R

sealed class SavingsAnswer(@StringRes val title: Int) {
    data object Yes : SavingsAnswer(
        title = R.string.savings_signup_eligibility_questions_US_citizen_question_answer_yes,
    )

    data object No : SavingsAnswer(
        title = R.string.savings_signup_eligibility_questions_US_citizen_question_answer_no,
    )
}
