/*
 * Wraps a list of AnswerDto under the JSON key answers.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName

data class AppropriatenessRequestDto(
    @SerializedName("answers") val answers: List<AnswerDto>,
)
