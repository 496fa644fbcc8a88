/*
 * Gson body for updating an investment user with accepted term ids, question answers and personal
 * details, each optional.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Every part defaults to null, so a caller can build the body with any subset, such as terms
 * alone.
 */
data class InvestmentUpdateUserDto(
    @SerializedName("terms")
    val terms: List<Int>? = null,

    @SerializedName("answers")
    val answers: List<AnswerDto>? = null,

    @SerializedName("user_detail")
    val userDetails: UserDetailsDto? = null
) {
    /**
     * This answer shape differs from InvestmentUserDto.AnswerDto: it keys by "id", carries a free
     * "value", and its question id may be null.
     */
    data class AnswerDto(
        @SerializedName("id")
        val id: String,

        @SerializedName("question_id")
        val questionId: String?,

        @SerializedName("value")
        val value: String?
    )

    data class UserDetailsDto(
        @SerializedName("street")
        val street: String,

        @SerializedName("city")
        val city: String,

        @SerializedName("country")
        val country: String,

        @SerializedName("citizenship")
        val citizenship: String,

        @SerializedName("zip_code")
        val zipCode: String,

        @SerializedName("birth_place")
        val birthPlace: String,

        @SerializedName("gender")
        val gender: Gender
    ) {
        /**
         * The constants are written as "male" and "female", not as their Kotlin names.
         */
        enum class Gender {

            @SerializedName("male")
            MALE,

            @SerializedName("female")
            FEMALE
        }
    }
}
