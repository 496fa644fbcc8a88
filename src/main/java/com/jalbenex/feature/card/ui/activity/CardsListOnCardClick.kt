/*
 * Click handler for an optional Lydia card that ignores its argument; invoking it has no effect.
 */
package com.jalbenex.feature.card.ui.activity

import com.jalbenex.core.models.lydiacard.LydiaCardV2

object CardsListOnCardClick : Function1<LydiaCardV2?, Unit> {
    override fun invoke(card: LydiaCardV2?) {
    }
}
