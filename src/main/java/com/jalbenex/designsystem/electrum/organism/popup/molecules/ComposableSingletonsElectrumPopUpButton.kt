/*
 * Holds one composable lambda, created once with the object, that stacks four ElectrumPopUpButton
 * calls in a Column, one each for the Primary, Secondary, Danger and Default types, each with its
 * own fixed label.
 */
package com.jalbenex.designsystem.electrum.organism.popup.molecules

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletonsElectrumPopUpButton {
    val lambda: @Composable () -> Unit = {
        Column {
            // Every onClick is an empty anonymous function, so clicking any of the four buttons
            // runs no action.
            ElectrumPopUpButton(
                text = "Primary Action",
                type = ElectrumPopUpButtonType.Primary,
                onClick = fun() {},
            )
            ElectrumPopUpButton(
                text = "Secondary Action",
                type = ElectrumPopUpButtonType.Secondary,
                onClick = fun() {},
            )
            ElectrumPopUpButton(
                text = "Danger Action",
                type = ElectrumPopUpButtonType.Danger,
                onClick = fun() {},
            )
            ElectrumPopUpButton(
                text = "Close Action",
                type = ElectrumPopUpButtonType.Default,
                onClick = fun() {},
            )
        }
    }
}
