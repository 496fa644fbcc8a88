/*
 * The tracking contract for card screens. It covers virtual card creation, contactless setup
 * clicks and card list openings, and each call carries a reason.
 */
package com.jalbenex.feature.card.tracking

import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardContactlessProvider
import com.jalbenex.feature.card.tracking.model.CardListOpenedReason

interface CardTracker {
    fun trackVirtualCardCreated(reason: String, type: String, design: Design)

    fun trackContactLessConfigClicked(reason: String, isKYC: Boolean?, contactLessProvider: LydiaCardContactlessProvider)

    fun trackCardListOpened(reason: CardListOpenedReason)

    companion object
}
