/*
 * Groups radio box items under one of two styles, each narrowing the item list to a single
 * ElectrumRadioBoxItem subtype.
 */
package com.jalbenex.designsystem.electrum.organism.radiobox

sealed interface ElectrumRadioChoiceStyle {
    val items: List<ElectrumRadioBoxItem>

    data class Horizontal(
        override val items: List<ElectrumRadioBoxItem.Vertical>
    ) : ElectrumRadioChoiceStyle

    data class Vertical(
        override val items: List<ElectrumRadioBoxItem.Horizontal>
    ) : ElectrumRadioChoiceStyle
}
