/*
 * Another optional-card click handler whose invoke body is empty, so any call returns without
 * effect.
 */
package com.jalbenex.feature.card.ui.activity

import com.jalbenex.core.models.lydiacard.LydiaCardV2

object EmptyStateLinkedCardClick : Function1<LydiaCardV2?, Unit> {
    override fun invoke(card: LydiaCardV2?) {
    }
}
