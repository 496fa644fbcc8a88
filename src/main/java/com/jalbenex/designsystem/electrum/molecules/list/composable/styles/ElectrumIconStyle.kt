/*
 * Closed set of icon styles with two variants, None and Danger.
 */
package com.jalbenex.designsystem.electrum.molecules.list.composable.styles

sealed class ElectrumIconStyle {
    object None : ElectrumIconStyle()
    object Danger : ElectrumIconStyle()
}
