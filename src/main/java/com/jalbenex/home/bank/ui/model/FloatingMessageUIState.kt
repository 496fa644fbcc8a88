/*
 * Pairs a count with a string resource id for a floating tag; None keeps count 0 and the base
 * default text, while each data subclass overrides count and passes its own text id to the base
 * constructor.
 */
package com.jalbenex.home.bank.ui.model

import com.jalbenex.feature.home.bank.R

sealed class FloatingMessageUIState(
    open val count: Int = 0,
    val textId: Int = R.string.home_message_floating_tag
) {

    data object None : FloatingMessageUIState()

    data class ScratchTickets(
        override val count: Int
    ) : FloatingMessageUIState(
        count = count,
        textId = R.string.home_scratch_ticket_floating_tag
    )

    data class ActionCards(
        override val count: Int
    ) : FloatingMessageUIState(
        count = count,
        textId = R.string.home_actions_card_floating_tag,
    )

    /**
     * Reuses the base default text id, so it differs from None only by carrying a count.
     */
    data class HelpMessages(
        override val count: Int
    ) : FloatingMessageUIState(
        count = count,
        textId = R.string.home_message_floating_tag
    )
}
