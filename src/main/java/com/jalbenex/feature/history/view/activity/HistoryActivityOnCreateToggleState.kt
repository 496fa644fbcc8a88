/*
 * Zero-argument callback that flips a Compose boolean state shared with its creator, so readers of
 * that state recompose with the new value.
 */
package com.jalbenex.feature.history.view.activity

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

private class HistoryActivityOnCreateToggleState(
    private val state: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Each call inverts the flag; two calls restore its original value.
     */
    override fun invoke() =
        run {
            state.value = !state.value
        }
}
