/*
 * Holds one investment questionnaire question built from its network DTO, with the question type,
 * answer type and answers mapped by nested fromDto helpers. Header style and the powered-by string
 * are recomputed from questionType on each read. Only the constructor fields are written to the
 * parcel.
 */
package com.jalbenex.feature.investment.model

import android.os.Parcel
import android.os.Parcelable
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.network.dto.InvestmentQuestionDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvestmentQuestion(
    val questionType: QuestionType,
    val id: String,
    val text: String,
    val extraAnswer: Boolean,
    val answers: List<Answer>,
    val answerType: AnswerType
) : Parcelable {

    companion object {

        /**
         * Converts each nested DTO through its own mapper, and the answers keep the order they
         * have in the DTO.
         */
        fun fromDto(dto: InvestmentQuestionDto): InvestmentQuestion =
            InvestmentQuestion(
                QuestionType.fromDto(dto.questionType),
                dto.id,
                dto.text,
                dto.extraAnswer,
                dto.answers.map(Answer::fromDto),
                AnswerType.fromDto(dto.answerType),
            )
    }

    enum class QuestionType {
        AML, APPROPRIATENESS;
        companion object {
            /**
             * This when has no else branch, so any new DTO constant stops compilation until it is
             * mapped here.
             */
            fun fromDto(type: InvestmentQuestionDto.QuestionType) =
                when (type) {
                    InvestmentQuestionDto.QuestionType.AML -> AML
                    InvestmentQuestionDto.QuestionType.APPROPRIATENESS -> APPROPRIATENESS
                }
        }
    }

    enum class AnswerType {
        INPUT_FIELD, VALUE_PICKER;
        companion object {
            /**
             * A null type, or any constant other than INPUT_FIELD, falls back to VALUE_PICKER.
             */
            fun fromDto(type: InvestmentQuestionDto.AnswerType?) = when (type) {
                InvestmentQuestionDto.AnswerType.INPUT_FIELD -> INPUT_FIELD
                else -> VALUE_PICKER
            }
        }
    }

    @Parcelize
    data class Answer(
        val id: String,
        val text: String,
        val inputAnswerValue: String? = null,
        val questionId: String? = null
    ) : Parcelable {
        companion object {
            /**
             * Copies only id and text, so inputAnswerValue and questionId stay null in every
             * mapped answer.
             */
            fun fromDto(dto: InvestmentQuestionDto.AnswerDto) = Answer(
                dto.id,
                dto.text
            )
        }
    }

    /**
     * AML text is shown as a call-out, while appropriateness text becomes the title with an empty
     * description.
     */
    val headerDescription: HeaderDescription
        get() = when (questionType) {
            QuestionType.AML -> HeaderDescription.CallOut(text)
            QuestionType.APPROPRIATENESS -> HeaderDescription.TitleDescription(text)
        }

    /**
     * Returns a string resource id chosen by the question type.
     */
    val poweredByTextRes: Int
        get() = when (questionType) {
            QuestionType.AML -> R.string.invest_powered_by_bp
            QuestionType.APPROPRIATENESS -> R.string.invest_powered_by_bp_fs
        }

    val isAml: Boolean
        get() = questionType == QuestionType.AML
    val isAppropriateness: Boolean
        get() = questionType == QuestionType.APPROPRIATENESS

    sealed class HeaderDescription {
        data class CallOut(val title: String) : HeaderDescription()
        data class TitleDescription(val title: String, val description: String = "") : HeaderDescription()
    }
}
