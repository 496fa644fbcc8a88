/*
 * Turns a plain callback into a Modifier transformer that applies disableGesture with the callback
 * wrapped in GestureCallback.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.core.disableGesture

internal class DisableGestureModifier(
    private val callback: () -> Unit,
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.disableGesture(GestureCallback(callback))
    }
}
