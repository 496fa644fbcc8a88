/*
 * Previews ElectrumInput with fixed label, hint and error text and with errorState set to true,
 * holding the text and flag in remembered state.
 */
package com.jalbenex.designsystem.electrum.molecules.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun ElectrumInputViewPreview() {
    val value = remember { mutableStateOf("value") }
    val error = remember { mutableStateOf(true) }
    ElectrumInput(
        textState = value,
        label = "label",
        hint = "hint",
        error = "error Text",
        errorState = error,
    )
}
