/*
 * One chosen answer to a question; Gson maps answerId to the JSON key id.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName

data class AnswerDto(
    @SerializedName("question_id") val questionId: String,
    @SerializedName("id") val answerId: String,
    @SerializedName("value") val value: String,
)
