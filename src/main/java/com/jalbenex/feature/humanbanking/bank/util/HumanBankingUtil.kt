/*
 * Builds one list from two kinds of content cards and conversations, ordered newest first. Each
 * item is compared on its own timestamp: expiry for ContentCard, date for HumanBankingContentCard
 * and last-message time for HumanBankingConversation.
 */
package com.jalbenex.feature.humanbanking.bank.util

import com.jalbenex.core.platform.util.braze.ContentCard
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversation
import com.jalbenex.feature.humanbanking.impl.domain.model.HumanBankingContentCard
import app.strings.O

object HumanBankingUtil {

    fun mergeCardsAndConversationsAndSort(
        cards: List<ContentCard>,
        humanCards: List<HumanBankingContentCard>,
        conversations: List<HumanBankingConversation>
    ): List<Any> {
        // The result is a new list; the input lists are only read.
        return mutableListOf<Any>()
            .apply {
                addAll(cards)
                addAll(humanCards)
                addAll(conversations)
            }.apply {
                // Lists of zero or one element skip the comparator.
                if (size > 1) {
                    // Most recent first
                    sortWith { o1, o2 ->
                        compareValues(
                            when (o2) {
                                is ContentCard -> o2.expiresAt
                                is HumanBankingContentCard -> o2.date
                                is HumanBankingConversation -> o2.lastMessageCreatedAt
                                else -> throw IllegalStateException(O.a(25062))
                            },
                            when (o1) {
                                is ContentCard -> o1.expiresAt
                                is HumanBankingContentCard -> o1.date
                                is HumanBankingConversation -> o1.lastMessageCreatedAt
                                else -> throw IllegalStateException(O.a(25062))
                            }
                        )
                    }
                }
            }
    }

}
