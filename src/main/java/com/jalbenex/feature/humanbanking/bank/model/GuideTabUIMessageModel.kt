/*
 * Gathers three message sources (braze content cards, remote human banking content cards and
 * conversations) into one UI model for the Guide Tab. The companion factories build it and tag
 * each result with a GuideTabMessageType. toConversation turns a model back into a conversation,
 * resolving its texts against a Context. The factories fill only id, title, description, read
 * flag, type and date, so image, button and link keep their empty defaults.
 */
package com.jalbenex.feature.humanbanking.bank.model

import android.content.Context
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.braze.ContentCard
import com.jalbenex.feature.humanbanking.impl.domain.model.HumanBankingContentCard
import org.joda.time.LocalDateTime

data class GuideTabUIMessageModel(
    val id: String,
    val title: StringOrRes?,
    val description: StringOrRes?,
    val isRead: Boolean,
    val type: GuideTabMessageType,
    val createdAt: LocalDateTime,
    val imageUrl: String = "",
    val button: String = "",
    val link: String = "",
) {
    /**
     * Writes back the same five fields fromConversation reads, with title and description resolved
     * to plain text through the given Context.
     */
    fun toConversation(context: Context): HumanBankingConversation {
        return HumanBankingConversationImpl(
            id = id,
            subject = title?.resolve(context).toString(),
            blurb = description?.resolve(context).toString(),
            lastMessageCreatedAt = createdAt,
            isSeen = isRead,
            false,
            "",
            "",
        )
    }

    companion object {
        /**
         * The read flag comes from the card's expiry, and the date from its expiry time, not from
         * a creation time.
         */
        fun fromBrazeCard(card: ContentCard): GuideTabUIMessageModel {
            return GuideTabUIMessageModel(
                id = card.id,
                title = card.title,
                description = card.description,
                isRead = card.isExpired,
                type = GuideTabMessageType.BRAZE_CARD,
                createdAt = card.expiresAt,
            )
        }

        /**
         * The description shows the card's call-to-action label, and the read flag mirrors whether
         * the card is visible.
         */
        fun fromContentCard(humanBankingContentCard: HumanBankingContentCard): GuideTabUIMessageModel {
            return GuideTabUIMessageModel(
                id = humanBankingContentCard.id,
                title = StringOrRes.ofText(humanBankingContentCard.title),
                description = StringOrRes.ofText(humanBankingContentCard.ctaLabel),
                isRead = humanBankingContentCard.isVisible,
                type = GuideTabMessageType.CONTENT_CARD,
                createdAt = humanBankingContentCard.date,
            )
        }

        /**
         * Each field maps one to one, with subject and blurb wrapped as literal text rather than
         * resource ids.
         */
        fun fromConversation(humanBankingConversation: HumanBankingConversation): GuideTabUIMessageModel {
            return GuideTabUIMessageModel(
                id = humanBankingConversation.id,
                title = StringOrRes.ofText(humanBankingConversation.subject),
                description = StringOrRes.ofText(humanBankingConversation.blurb),
                isRead = humanBankingConversation.isSeen,
                type = GuideTabMessageType.CONVERSATION,
                createdAt = humanBankingConversation.lastMessageCreatedAt,
            )
        }
    }
}
