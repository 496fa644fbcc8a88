/*
 * Confirms a chosen entry: it reports the entry's index, writes confirmWith into the shared text,
 * reports a blank check on the new text, clears focus, and may restore the end icon.
 */
package com.jalbenex.designsystem.electrum.molecules.input

import androidx.compose.runtime.MutableState

internal class ElectrumInputConfirm(
    private val onConfirm: ((Int) -> Unit)?,
    private val confirmIndex: Int,
    private val textInput: MutableState<String>,
    private val confirmWith: String,
    private val onValidationChanges: ((Boolean) -> Unit)?,
    private val focused: MutableState<Boolean>,
    private val autoRestoreWhenFieldLoseFocus: Boolean,
    private val currentEndIcon: MutableState<ElectrumInputEndIconType>,
    private val originalEndIcon: MutableState<ElectrumInputEndIconType>,
    private val blankCheck: (String) -> Boolean
) : () -> Unit {
    override fun invoke() {
        onConfirm?.invoke(confirmIndex)
        textInput.value = confirmWith
        // The check runs after the assignment, so the reported flag is about confirmWith.
        onValidationChanges?.invoke(blankCheck(textInput.value))
        focused.value = false
        // The original end icon comes back only when the caller asked for that on focus loss.
        if (autoRestoreWhenFieldLoseFocus) {
            currentEndIcon.value = originalEndIcon.value
        }
    }
}
