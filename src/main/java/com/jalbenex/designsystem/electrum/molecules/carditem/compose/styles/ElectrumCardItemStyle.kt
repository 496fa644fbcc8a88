package com.jalbenex.designsystem.electrum.molecules.carditem.compose.styles

import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle

/**
 * A data class to hold the style configuration for an electrum item component.
 *
 * @property titleColor The color of the item's title.
 * @property iconResId An optional drawable resource ID for an icon displayed at the start of the item.
 * @property startLineStyle The style of the line display before the item.
 * @property endLineStyle The style of the line or arrow display to the right of the item.
 */
data class ElectrumCardItemStyle(
    val titleColor: Color,
    val iconResId: Int? = null,
    val startLineStyle: StartLineStyle = StartLineStyle.None,
    val endLineStyle: EndLineStyle = EndLineStyle.Arrow
)
