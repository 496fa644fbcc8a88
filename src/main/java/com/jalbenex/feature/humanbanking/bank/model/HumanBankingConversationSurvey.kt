package com.jalbenex.feature.humanbanking.bank.model

/**
 * Survey data structure for passing to the UI model.
 * [conversationId] ID of the parent conversation. [assigneeFirstname] The name of the person who took the conversation in charge. [surveyId] ID of the survey.
 */
data class HumanBankingConversationSurvey(
    val conversationId: String,
    val assigneeFirstname: String,
    val surveyId: String
) {
    companion object {
        /**
         * Copies the three fields from the conversation as they are, with no check for empty
         * values.
         */
        fun fromConversation(conversation: HumanBankingConversation): HumanBankingConversationSurvey {
            return HumanBankingConversationSurvey(
                conversation.id,
                conversation.assigneeFirstname,
                conversation.surveyId
            )
        }
    }
}
