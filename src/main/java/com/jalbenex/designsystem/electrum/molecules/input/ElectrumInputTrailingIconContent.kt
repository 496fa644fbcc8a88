/*
 * Renders an input's trailing icon and routes each click by the end icon type held in shared
 * state. Custom runs its own handler, Password toggles visibility, and Copy passes enabled and
 * true to updateFocusFlag before handing the text to onCopyClick. Every other type replaces the
 * text.
 */
package com.jalbenex.designsystem.electrum.molecules.input

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.strings.O

internal class ElectrumInputTrailingIconContent(
    private val endIconState: MutableState<ElectrumInputEndIconType>,
    private val enabled: MutableState<Boolean>,
    private val onCopyClick: ((String) -> Unit)?,
    private val textInput: MutableState<String>,
    private val onValueChange: ((String) -> Unit)?,
    private val blankCheck: (String) -> Boolean
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        ElectrumInputTrailingIcon(
            trailingEndIcon = endIconState,
            onIconClick = {
                when (val iconState = endIconState.value) {
                    is ElectrumInputEndIconType.Custom -> iconState.onClick.invoke()
                    is ElectrumInputEndIconType.Password -> iconState.togglePasswordVisibility()
                    is ElectrumInputEndIconType.Copy -> {
                        updateFocusFlag(enabled, true)
                        onCopyClick?.invoke(textInput.value)
                    }

                    else -> {
                        // Every other type, Clear included, writes the result of O.a(14241) into
                        // the text state and reports it through onValueChange.
                        val value = O.a(14241)
                        textInput.value = value
                        onValueChange?.invoke(value)
                        blankCheck(value)
                        // Clear's own onClick runs only after the text has been replaced.
                        if (iconState is ElectrumInputEndIconType.Clear) {
                            iconState.onClick.invoke()
                        }
                    }
                }
            }
        )
    }
}
