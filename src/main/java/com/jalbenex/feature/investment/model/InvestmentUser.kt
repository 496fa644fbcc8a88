/*
 * Parcelable snapshot of a user's investment status, agreed term ids and question answers, built
 * from InvestmentUserDto through fromDto. The AML and appropriateness answer subsets are filtered
 * from answers in the class body. Because they are not parcelled, they are computed again from
 * answers when the object is rebuilt. UserDetails carries Gson names for its snake_case JSON keys.
 */
package com.jalbenex.feature.investment.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.investment.network.dto.InvestmentUserDto

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvestmentUser(
    val status: String,
    val terms: List<Int>,
    val answers: List<Answer>,
) : Parcelable {
    /**
     * An answer whose question type is neither AML nor APPROPRIATENESS shows up only in answers,
     * not in either subset.
     */
    @IgnoredOnParcel
    val amlAnswers: List<Answer> = answers.filter { it.questionType == InvestmentQuestion.QuestionType.AML }

    @IgnoredOnParcel
    val appropriatenessAnswers: List<Answer> =
        answers.filter { it.questionType == InvestmentQuestion.QuestionType.APPROPRIATENESS }

    @Parcelize
    data class Answer(
        val questionId: String,
        val questionType: InvestmentQuestion.QuestionType,
        val answerId: String,
    ) : Parcelable {
        companion object {
            fun fromDto(dto: InvestmentUserDto.AnswerDto) =
                Answer(
                    questionId = dto.questionId,
                    questionType = InvestmentQuestion.QuestionType.fromDto(dto.questionType),
                    answerId = dto.answerId,
                )
        }
    }

    @Parcelize
    data class UserDetails(
        @SerializedName("street")
        val street: String,
        @SerializedName("city")
        val city: String,
        @SerializedName("country")
        val country: String,
        @SerializedName("zip_code")
        val zipCode: String,
        @SerializedName("birth_place")
        val birthPlace: String,
        @SerializedName("gender")
        val gender: Gender,
    ) : Parcelable {
        enum class Gender {
            MALE,
            FEMALE,
        }
    }

    companion object {
        /**
         * Missing terms or answers in the DTO become empty lists, so for example a DTO with null
         * answers gives empty answers, amlAnswers and appropriatenessAnswers.
         */
        fun fromDto(dto: InvestmentUserDto) =
            InvestmentUser(
                status = dto.status,
                terms = dto.terms ?: emptyList(),
                answers = dto.answers?.map { answer -> Answer.fromDto(answer) } ?: emptyList(),
            )
    }
}
