/*
 * Gives the two fixed places a card's status label can sit, above or below the card.
 */
package com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles

public sealed interface ElectrumActionCardLabelPosition {
    public data object Top : ElectrumActionCardLabelPosition
    public data object Bottom : ElectrumActionCardLabelPosition
}
