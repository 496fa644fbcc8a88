/*
 * Holds the texts, picture source and label style that a pending-transfer action card displays;
 * pictureUrl defaults to null and electrumLabelType to Highlight.
 */
package com.jalbenex.feature.pendingtransfer.sharedui

import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelType

data class PendingTransferActionCardUIState(
    val badgeText: String,
    val title: String,
    val description: String,
    val pictureUrl: String? = null,
    val placeholderDrawable: Int,
    val circularPicture: Boolean = true,
    val electrumLabelType: ElectrumLabelType = ElectrumLabelType.Highlight,
)
