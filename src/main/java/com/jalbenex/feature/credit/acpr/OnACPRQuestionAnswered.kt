/*
 * Callback that receives the LoanQuestionView whose ACPR question has just been answered.
 */
package com.jalbenex.feature.credit.acpr

import com.jalbenex.feature.credit.acpr.view.LoanQuestionView

interface OnACPRQuestionAnswered {
    fun onQuestionAnswered(questionView: LoanQuestionView)
}
