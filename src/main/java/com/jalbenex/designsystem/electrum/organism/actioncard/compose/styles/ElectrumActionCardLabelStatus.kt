/*
 * Holds a card's status label: its text and label type, plus an optional emoji and a position that
 * defaults to Top when not given.
 */
package com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles

import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelType

public data class ElectrumActionCardLabelStatus(
    public val labelText: String,
    public val labelEmoji: String? = null,
    public val labelType: ElectrumLabelType,
    public val labelPosition: ElectrumActionCardLabelPosition = ElectrumActionCardLabelPosition.Top,
)
