/*
 * Init is the only state subclass; CardPanAction is a nested enum of the two card-number actions,
 * not a state.
 */
package com.jalbenex.feature.home.cards.model

//region InternetCard
sealed class InternetCardViewItemState {

    //. Actions
    enum class CardPanAction {
        DISPLAY_NUMBERS,
        COPY_NUMBERS
    }

    object Init : InternetCardViewItemState()
}
