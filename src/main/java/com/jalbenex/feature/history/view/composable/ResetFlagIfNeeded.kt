/*
 * onDone runs only when both state and flag are true; afterwards flag is set true whether or not
 * onDone ran.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal suspend fun resetFlagIfNeeded(
    onDone: () -> Unit,
    state: State<Boolean>,
    flag: MutableState<Boolean>,
) {
    if (state.value && flag.value) onDone.invoke()
    flag.value = true
}
