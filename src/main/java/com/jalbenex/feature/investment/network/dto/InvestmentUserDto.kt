/*
 * Gson shape for an investment user: a status string plus nullable term ids and answers.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName

data class InvestmentUserDto(
    @SerializedName("status")
    var status: String,

    @SerializedName("terms")
    var terms: List<Int>?,

    @SerializedName("answers")
    var answers: List<AnswerDto>?
) {
    /**
     * Each answer pairs a question id and its question type with the chosen answer id, and all
     * three are non-null.
     */
    data class AnswerDto(
        @SerializedName("question_id")
        var questionId: String,

        @SerializedName("question_type")
        var questionType: InvestmentQuestionDto.QuestionType,

        @SerializedName("answer_id")
        var answerId: String
    )
}
