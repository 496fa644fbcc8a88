/*
 * Holds a panel's geometry together with its open and dragging flags.
 */
package com.jalbenex.designsystem.core.compose.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class PanelState(
    val panel: Panel,
    val isOpen: Boolean = false,
    val isDragging: Boolean = false
) {
    data class Panel(
        val isReverse: Boolean = false,
        val thresholdPercent: Float = 0F,
        val initialPosition: Float = 0F,
        val endPosition: Float = 0F,
        val width: Float = 0F,
        val widthDp: Dp = 0.dp
    ) {
        /**
         * The value is recomputed on each read, for example a width of 400 gives 100.
         */
        val quarterWidth: Float
            get() = width * 0.25F
    }
}
