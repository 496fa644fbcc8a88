/*
 * Fixed picture sizes for popup images, each given in dp.
 */
package com.jalbenex.designsystem.electrum.organism.popup

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class ElectrumPopupPictureSize(val size: Dp) {
    Icon(size = 32.dp),
    Illustration(size = 72.dp),
    CircleIcon(size = 24.dp)
}
