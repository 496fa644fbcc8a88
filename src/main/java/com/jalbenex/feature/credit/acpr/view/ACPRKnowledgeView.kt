/*
 * Knowledge questions about credit and about rates, sharing one title and each offering its own
 * positive answer plus the same negative answer.
 */
package com.jalbenex.feature.credit.acpr.view

import androidx.annotation.StringRes
import com.jalbenex.core.R
import app.strings.O
import kotlinx.parcelize.Parcelize

/**
 * answersResIds holds the option string resources, positive first; subtitle is non-null here,
 * narrowing the parent's nullable one.
 */
@Parcelize
sealed class ACPRKnowledgeView(
    val answersResIds: List<Int>,
    @StringRes
    override val subtitle: Int,
    override var isDisplayed: Boolean = true,
    override var answer: String = O.a(19374),
) : LoanQuestionView(
    titleResourceId = R.string.credit_acpr_knowledge_title,
    subtitle = subtitle,
    answer = answer,
    isDisplayed = isDisplayed,
) {

    @Parcelize
    object ACPRKnowledgeAboutCreditView : ACPRKnowledgeView(
        listOf(
            R.string.credit_acpr_knowledge_credit_positive_answer,
            R.string.credit_acpr_knowledge_negative_answer
        ),
        R.string.credit_acpr_knowledge_credit_subtitle
    )

    /**
     * Each object has a single instance, so answer and isDisplayed written on it are seen wherever
     * it is used.
     */
    @Parcelize
    object ACPRKnowledgeAboutRateView : ACPRKnowledgeView(
        listOf(
            R.string.credit_acpr_knowledge_rate_positive_answer,
            R.string.credit_acpr_knowledge_negative_answer
        ),
        R.string.credit_acpr_knowledge_rate_subtitle
    )
}
