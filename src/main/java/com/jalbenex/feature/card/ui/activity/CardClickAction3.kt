/*
 * No-argument callback that passes its captured item to the activity's card-click handler.
 */
package com.jalbenex.feature.card.ui.activity

private class CardClickAction3(
    private val activity: CardsActivity,
    private val item: Any
) : () -> Unit {
    override fun invoke() {
        activity.handleCardClick(item)
    }
}
