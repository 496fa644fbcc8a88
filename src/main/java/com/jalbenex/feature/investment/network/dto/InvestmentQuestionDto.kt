/*
 * Gson maps one investment question from JSON into this class, with nested enums for the question
 * category and answer kind and a nested type for each offered answer. @SerializedName ties each
 * Kotlin name to its JSON key.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName

data class InvestmentQuestionDto(
        @SerializedName("type") var questionType: QuestionType,
        @SerializedName("text") var text: String,
        @SerializedName("extra_answer") var extraAnswer: Boolean,
        @SerializedName("id") var id: String,
        @SerializedName("answer_type") var answerType: AnswerType?,
        @SerializedName("answers") var answers: List<AnswerDto>
) {
        enum class QuestionType {
                @SerializedName("AML")
                AML,
                @SerializedName("Appropriateness")
                APPROPRIATENESS,
        }

        /**
         * Only INPUT_FIELD is declared. Gson's enum adapter turns any other answer_type string
         * into null, which the nullable answerType can hold.
         */
        enum class AnswerType {
                @SerializedName("input_field")
                INPUT_FIELD,
        }

        data class AnswerDto(
                @SerializedName("id") var id: String,
                @SerializedName("text") var text: String,
        )
}
