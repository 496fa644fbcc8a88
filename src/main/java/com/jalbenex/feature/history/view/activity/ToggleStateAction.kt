/*
 * Inverts the given Compose boolean state on every call; two calls restore the original value.
 */
package com.jalbenex.feature.history.view.activity

import androidx.compose.runtime.MutableState

internal class ToggleStateAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
