/*
 * Five-step agreement scale, each answer pairing a code string, a tracking property name and a
 * display string resource.
 */
package com.jalbenex.feature.credit.acpr.view

import com.jalbenex.core.R

enum class InstantLoanYCAnswer(
    val code: String,
    val trackingProperty: String,
    val answerResourceId: Int,
) {
    ANSWER_1("StronglyDisagree", "stronglyDisagree", R.string.yc_questions_answer_1),
    ANSWER_2("Disagree", "disagree", R.string.yc_questions_answer_2),
    /**
     * The middle answer tracks as indifferent rather than as a form of its code.
     */
    ANSWER_3("NeitherAgreeNorDisagree", "indifferent", R.string.yc_questions_answer_3),
    ANSWER_4("Agree", "agree", R.string.yc_questions_answer_4),
    ANSWER_5("StronglyAgree", "stronglyAgree", R.string.yc_questions_answer_5)
}
