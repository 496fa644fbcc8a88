package com.jalbenex.feature.lydiacardwidget.ui.view.component

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

internal class DigitWheelTrackWidth(private val state: MutableIntState) {
    fun trackWidth(coordinates: LayoutCoordinates) {
        // The state is written only when the measured value differs from the stored one.
        if (
            getWheelIndex(
                this@DigitWheelTrackWidth.state
            ) != IntSize.f(
                coordinates.size
            )
        ) {
            setWheelIndex(
                this@DigitWheelTrackWidth.state,
                IntSize.f(coordinates.size)
            )
        }
    }
}
