/*
 * On submit, passes focused and true to updateFocusFlag, then hands the current text to onSubmit.
 */
package com.jalbenex.designsystem.electrum.molecules.input

import androidx.compose.runtime.MutableState

internal class ElectrumInputSubmit(
    private val onSubmit: (String) -> Unit,
    private val textInput: MutableState<String>,
    private val focused: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // This runs before onSubmit.
        updateFocusFlag(focused, true)
        onSubmit.invoke(textInput.value)
    }
}
