/*
 * Models a notification marker as nothing, a dot, or a number carried as text, and forCount builds
 * a marker from an integer count.
 */
package com.jalbenex.designsystem.electrum.molecules.list.composable.styles

sealed interface ElectrumNotificationStyle {
    object None : ElectrumNotificationStyle

    object Dot : ElectrumNotificationStyle

    data class Number(val count: String) : ElectrumNotificationStyle

    companion object {
        fun forCount(count: Int): ElectrumNotificationStyle {
            // Only zero maps to None, and every other value becomes Number, e.g. 5 gives
            // Number("5") and -1 gives Number("-1").
            return when (count == 0) {
                true -> None
                false -> Number(count.toString())
            }
        }
    }
}
