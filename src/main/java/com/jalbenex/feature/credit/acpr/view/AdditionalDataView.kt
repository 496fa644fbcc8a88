/*
 * Single extra-information question, initially displayed, built on the shared loan question model
 * with a fixed title resource.
 */
package com.jalbenex.feature.credit.acpr.view

import com.jalbenex.core.R
import app.strings.O
import kotlinx.parcelize.Parcelize

@Parcelize
object AdditionalDataView : LoanQuestionView(
    titleResourceId = R.string.credit_line_acpr_additional_info,
    answer = O.a(7750),
    isDisplayed = true,
)
