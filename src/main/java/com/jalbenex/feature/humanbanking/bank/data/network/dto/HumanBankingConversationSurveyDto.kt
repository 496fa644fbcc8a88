/*
 * A survey attached to a conversation, holding the survey id and the first name of the assignee.
 */
package com.jalbenex.feature.humanbanking.bank.data.network.dto

import com.google.gson.annotations.SerializedName

data class HumanBankingConversationSurveyDto(
    @SerializedName("assignee_firstname")
    val assigneeFirstname: String,
    @SerializedName("survey_id")
    val surveyId: String,
)
