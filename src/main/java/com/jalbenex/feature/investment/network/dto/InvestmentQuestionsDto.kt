/*
 * Wraps the list of questions found under the JSON key questions.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName

data class InvestmentQuestionsDto(
    @SerializedName("questions")
    var questions: List<InvestmentQuestionDto>
)
