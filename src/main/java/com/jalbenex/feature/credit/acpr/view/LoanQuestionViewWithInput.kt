/*
 * Questions for expenses and incomes whose subtitle and tracking event name are mandatory, each
 * kept as one shared instance.
 */
package com.jalbenex.feature.credit.acpr.view

import androidx.annotation.StringRes
import com.jalbenex.core.R
import app.strings.O
import kotlinx.parcelize.Parcelize

/**
 * Overriding subtitle as Int and trackingEventName as String narrows the parent's nullable types,
 * so code holding this type needs no null checks.
 */
sealed class LoanQuestionViewWithInput(
    override val titleResourceId: Int,
    @StringRes override val subtitle: Int,
    override val trackingEventName: String,
    override var isDisplayed: Boolean = true,
    override var answer: String = O.a(25124),
) : LoanQuestionView(
    // The subtitle is exposed through the override above, not through the parent constructor
    titleResourceId = titleResourceId,
    answer = answer,
    trackingEventName = trackingEventName,
    isDisplayed = isDisplayed,
) {

    @Parcelize
    object ExpensesView : LoanQuestionViewWithInput(
        titleResourceId = R.string.express_loan_expenses_question_title,
        subtitle = R.string.express_loan_expenses_question_subtitle,
        trackingEventName = O.a(13578),
    )

    /**
     * Like ExpensesView, only its title, subtitle and tracking event name differ; answer and
     * isDisplayed start at the class defaults.
     */
    @Parcelize
    object IncomesView : LoanQuestionViewWithInput(
        titleResourceId = R.string.express_loan_incomes_question_title,
        subtitle = R.string.express_loan_incomes_question_subtitle,
        trackingEventName = O.a(6307),
    )
}
