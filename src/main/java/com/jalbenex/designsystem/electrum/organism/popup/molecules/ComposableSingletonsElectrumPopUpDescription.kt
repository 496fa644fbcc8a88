/*
 * Holds one composable lambda, created once with the object, that shows a single
 * ElectrumPopUpDescription with fixed sample text inside a Column.
 */
package com.jalbenex.designsystem.electrum.organism.popup.molecules

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletonsElectrumPopUpDescription {
    val lambda: @Composable () -> Unit = {
        Column {
            ElectrumPopUpDescription(text = "Popup description")
        }
    }
}
