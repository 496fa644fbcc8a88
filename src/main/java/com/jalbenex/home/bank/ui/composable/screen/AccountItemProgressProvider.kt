/*
 * Reads the current scroll progress from the held State each time it is invoked.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.runtime.State

internal class AccountItemProgressProvider(val scrollProgressState: State<Float>) : Function0<Float> {
    override fun invoke(): Float = scrollProgressState.value
}
