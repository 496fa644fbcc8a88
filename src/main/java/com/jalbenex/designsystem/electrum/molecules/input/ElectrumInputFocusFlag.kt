/*
 * Assigns value to the flag's state, so composables that read that state see the new value.
 */
package com.jalbenex.designsystem.electrum.molecules.input

import androidx.compose.runtime.MutableState

/**
 * Writes [value] into the given input flag (focus or enabled state).
 */
internal fun updateFocusFlag(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}
