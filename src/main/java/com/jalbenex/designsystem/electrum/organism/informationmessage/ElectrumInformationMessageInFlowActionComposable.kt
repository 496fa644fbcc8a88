/*
 * Draws one in-flow message action as an ElectrumButton, passing its type, text and click handler
 * through unchanged.
 */
package com.jalbenex.designsystem.electrum.organism.informationmessage

import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton

@Composable
fun ElectrumInformationMessageInFlowActionComposable(action: ElectrumInformationMessageInFlowAction) {
    ElectrumButton(
        type = action.buttonType,
        text = action.buttonText,
        onClick = { action.onClick() },
    )
}
