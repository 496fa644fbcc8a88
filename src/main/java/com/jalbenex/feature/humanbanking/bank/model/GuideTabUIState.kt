/*
 * Immutable screen state for a guide tab, with one nested holder each for incidents, help
 * articles, messages, contact options and the member. The defaults describe the first frame:
 * isLoading is true and everything else is empty, null or false. JvmName pins the Java getter
 * names of several Boolean flags, so Java sees showConcierge() rather than getShowConcierge().
 */
package com.jalbenex.feature.humanbanking.bank.model

import com.jalbenex.core.models.Member
import com.jalbenex.feature.humanbanking.api.model.HumanBankingEscalationManager
import com.jalbenex.feature.humanbanking.impl.domain.model.HumanBankingHelpArticle
import com.jalbenex.feature.humanbanking.impl.domain.model.HumanBankingIncident

/**
 * Each section lives in its own nested data class, so copy can replace one section while the other
 * sections keep their values.
 */
data class GuideTabUIState(
    @get:JvmName("isLoading")
    val isLoading: Boolean = true,
    val guideTabIncidentState: GuideTabIncidentState = GuideTabIncidentState(),
    val guideTabHelpArticleState: GuideTabHelpArticleState = GuideTabHelpArticleState(),
    val guideTabMessageState: GuideTabMessageState = GuideTabMessageState(),
    @get:JvmName("showConcierge")
    val showConcierge: Boolean = false,
    val guideTabContactOptionState: GuideTabContactOptionState = GuideTabContactOptionState(),
    val guideTabMemberState: GuideTabMemberState = GuideTabMemberState(),
    val navigateToInbox: Boolean = false,
    val navigateToBookCall: Boolean = false,
    val navigateToManager: Boolean = false,
    @get:JvmName("isSumeria")
    val isSumeria:Boolean = false,
    @get:JvmName("isSumeriaPlus")
    val isSumeriaPlus:Boolean = false,
    val displayCommunitySection: Boolean = false,
) {
    data class GuideTabIncidentState(
        val incidents: List<HumanBankingIncident> = emptyList(),
    )

    data class GuideTabHelpArticleState(
        val articles: List<HumanBankingHelpArticle> = emptyList(),
    )

    /**
     * hasMessages is declared in the body, so equals, hashCode, toString and copy ignore it, but
     * it is recomputed on every construction, copies included. For example, 0 displayed and 3
     * other messages give true, and 0 and 0 give false.
     */
    data class GuideTabMessageState(
        val manager: HumanBankingEscalationManager? = null,
        val displayedMessages: List<GuideTabUIMessageModel> = emptyList(),
        val otherMessagesCount: Int = 0,
        val hasOpenedConversation: Boolean =  false,
        val conversationSurvey: HumanBankingConversationSurvey? = null,
    ){
        // True when there is at least one displayed or other message
        val hasMessages: Boolean = displayedMessages.size + otherMessagesCount > 0
    }

    data class GuideTabContactOptionState(
        val contactOption: List<ContactOption> = emptyList(),
    )

    data class GuideTabMemberState(
        val member: Member? = null,
    )
}
