/*
 * Modifier transform that wraps callback in BankHomeScreenInvokeCallback and passes it to
 * disableGesture, as the history section does through modifierIf.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.ui.Modifier

import com.jalbenex.designsystem.core.disableGesture

internal class BankHomeScreenDisableGesture(private val callback: () -> Unit) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.disableGesture(BankHomeScreenInvokeCallback(callback))
    }
}
