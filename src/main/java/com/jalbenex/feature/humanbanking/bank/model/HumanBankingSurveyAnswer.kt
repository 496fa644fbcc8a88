/*
 * Survey reply that Gson serializes under the keys score, comment and survey_id.
 */
package com.jalbenex.feature.humanbanking.bank.model

import com.google.gson.annotations.SerializedName

data class HumanBankingSurveyAnswer(
    @SerializedName("score") val score: Int,
    @SerializedName("comment") val comment: String,
    @SerializedName("survey_id") val surveyId: String,
)
