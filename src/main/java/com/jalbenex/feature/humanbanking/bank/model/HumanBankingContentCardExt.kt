/*
 * Maps a content card onto the conversation type, filling the fields a card lacks with fixed
 * values.
 */
package com.jalbenex.feature.humanbanking.bank.model

import com.jalbenex.feature.humanbanking.impl.domain.model.HumanBankingContentCard

/**
 * The title becomes the subject and the CTA label the blurb. The result is always open and unseen,
 * with no branding.
 */
internal fun HumanBankingContentCard.toConversation(): HumanBankingConversation = HumanBankingConversationImpl(
    id = id,
    subject = title,
    blurb = ctaLabel,
    lastMessageCreatedAt = date,
    isClosed = false,
    isSeen = false,
    assigneeFirstname = "",
    surveyId = "",
    branding = null,
)
