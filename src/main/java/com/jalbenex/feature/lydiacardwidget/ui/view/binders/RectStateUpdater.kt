/*
 * Writes each reported rect into the shared state and replaces the previous value.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.binders

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

internal class RectStateUpdater(
    private val rectState: MutableState<Rect>
) : (Rect) -> Unit {
    override fun invoke(rect: Rect) {
        rectState.value = rect
    }
}
