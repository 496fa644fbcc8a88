/*
 * Pairs each behavioral question's code string with the string resource for its text. The enum is
 * nested in the otherwise empty YCQuestion class.
 */
package com.jalbenex.feature.instantloan.yc.domain.model

import androidx.annotation.StringRes
import com.jalbenex.core.R

class YCQuestion {
    enum class Question(val code: String, @StringRes val question: Int) {
        QUESTION_1("hasSavingsInCaseOfUnexpectedExpenses", R.string.yc_questions_question_1),
        QUESTION_2("isSometimesContactedByDebtCollectionCompanies", R.string.yc_questions_question_2),
        QUESTION_3("sometimesPaysBillsLate", R.string.yc_questions_question_3)
    }
}
