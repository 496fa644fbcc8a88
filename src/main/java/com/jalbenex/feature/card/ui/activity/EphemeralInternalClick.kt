/*
 * Supplies a click callback object that, on each call, asks the CardsActivity it holds for an
 * ephemeral card.
 */
package com.jalbenex.feature.card.ui.activity

private class EphemeralInternalClick(
    private val receiver: CardsActivity
) : () -> Unit {
    /**
     * No arguments, so it fits any () -> Unit click slot.
     */
    override fun invoke() {
        receiver.requestEphemeralCard()
    }
}
