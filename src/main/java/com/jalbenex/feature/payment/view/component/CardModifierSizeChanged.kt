/*
 * Converts the reported pixel width to Dp using the held density and writes the result into the
 * shared height state.
 */
package com.jalbenex.feature.payment.view.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

private class CardModifierSizeChanged(
    private val density: Density,
    private val height: MutableState<Dp>,
) {

    fun onSizeChanged(size: IntSize) {
        density.run { size.width.toDp() }.also { height.value = it }
    }
}
