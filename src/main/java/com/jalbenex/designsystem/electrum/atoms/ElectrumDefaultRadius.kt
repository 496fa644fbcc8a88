/*
 * Fixes a scale of seven corner radii in dp and builds a RoundedCornerShape from each, once, when
 * the object is first used.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

internal object ElectrumDefaultRadius {
    val radius2 = 2.dp
    val radius4 = 4.dp
    val radius6 = 6.dp
    val radius8 = 8.dp
    val radius12 = 12.dp
    val radius16 = 16.dp
    val radius24 = 24.dp

    /**
     * Each shape rounds all four corners by the one radius above it.
     */
    val shape2 = RoundedCornerShape(radius2)
    val shape4 = RoundedCornerShape(radius4)
    val shape6 = RoundedCornerShape(radius6)
    val shape8 = RoundedCornerShape(radius8)
    val shape12 = RoundedCornerShape(radius12)
    val shape16 = RoundedCornerShape(radius16)
    val shape24 = RoundedCornerShape(radius24)
}
