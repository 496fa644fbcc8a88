/*
 * Sets the held Boolean state to true when invoked; nothing here ever sets it back to false.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.runtime.MutableState

internal class SetStateTrueAction(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
