/*
 * Declares three fixed loan questions that share one title, the common title
 * R.string.express_loan_yc_question_title passed to LoanQuestionView. Each question pairs its own
 * string resource, a question code from NativeHelper.a and a tracking event name. The answer,
 * tracking name and displayed flag go up to LoanQuestionView. The objects are @Parcelize, so a
 * question can be parceled as a singleton.
 */
package com.jalbenex.feature.credit.acpr.view

import androidx.annotation.StringRes
import com.jalbenex.core.R
import kotlinx.parcelize.Parcelize
import app.strings.NativeHelper

/**
 * answers defaults to every InstantLoanYCAnswer value in declaration order, and answer starts as
 * NativeHelper.a(7098).
 */
sealed class YCQuestionView(
    @StringRes open val questionResourceId: Int,
    open val questionCode: String,
    val answers: List<InstantLoanYCAnswer> = InstantLoanYCAnswer.values().toList(),
    override val trackingEventName: String,
    override var isDisplayed: Boolean = true,
    override var answer: String = NativeHelper.a(7098)
) : LoanQuestionView(
    R.string.express_loan_yc_question_title,
    answer = answer,
    trackingEventName = trackingEventName,
    isDisplayed = isDisplayed
) {

    /**
     * Each object sets only the resource, code and tracking name, so it keeps the default answers,
     * isDisplayed = true and the default answer.
     */
    @Parcelize
    object AboutSavings : YCQuestionView(
        R.string.yc_questions_question_1,
        NativeHelper.a(3747),
        trackingEventName = "loan_yc_question_1"
    )

    @Parcelize
    object AboutDebts : YCQuestionView(
        R.string.yc_questions_question_2,
        NativeHelper.a(18219),
        trackingEventName = "loan_yc_question_2"
    )

    @Parcelize
    object AboutBills : YCQuestionView(
        R.string.yc_questions_question_3,
        NativeHelper.a(4905),
        trackingEventName = "loan_yc_question_3"
    )
}
