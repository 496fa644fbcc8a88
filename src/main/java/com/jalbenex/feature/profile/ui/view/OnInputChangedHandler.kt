/*
 * Keeps three shared Compose states in step with one input event: the text is stored every time,
 * and the focus value then decides whether the focus state or the flag state is set to true.
 */
package com.jalbenex.feature.profile.ui.view

import androidx.compose.runtime.MutableState

internal class OnInputChangedHandler(
    private val inputValue: MutableState<String>,
    private val inputFocused: MutableState<Boolean>,
    private val flagState: MutableState<Boolean>
) {
    fun onInputChanged(value: String, isFocused: Boolean) {
        assignStringState(inputValue, value)
        // Neither state is set back to false here, so an unfocused change sets only flagState and
        // leaves inputFocused as it was.
        if (isFocused) {
            assignBooleanState(inputFocused, true)
        } else {
            assignFlagState(flagState, true)
        }
    }
}
