/*
 * Supplies a click callback that forwards every call to virtualCardClick on the activity it was
 * built with.
 */
package com.jalbenex.feature.card.ui.activity

private class VirtualCardClick(
    private val receiver: CardsActivity
) : () -> Unit {
    /**
     * Holds the activity so the click needs no captured lambda state.
     */
    override fun invoke() {
        receiver.virtualCardClick()
    }
}
