/*
 * Copies a laid-out element's width in pixels into the shared state. It skips the write when the
 * width is unchanged, so an equal width triggers no state change.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

internal class DigitWheelTrackWidth(private val state: MutableIntState) {
    fun trackWidth(coordinates: LayoutCoordinates) {
        if (this@DigitWheelTrackWidth.state.intValue != coordinates.size.width) {
            this@DigitWheelTrackWidth.state.intValue = coordinates.size.width
        }
    }
}
