/*
 * Wraps a Boolean MutableState as a no-argument callback that resets the flag to false.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.runtime.MutableState

private class ClearFlag(private val state: MutableState<Boolean>) : () ->Unit {

    override fun invoke() {
        clearFlag()
    }

    private fun clearFlag() {
        // Skips the write when already false.
        if (state.value) {
            state.value = false
        }
    }

}
