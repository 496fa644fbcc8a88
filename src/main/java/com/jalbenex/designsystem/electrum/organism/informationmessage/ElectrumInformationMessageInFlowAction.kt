/*
 * Describes a button for an in-flow information message; each subtype fixes its button type, and
 * the action composable reads buttonType, buttonText and onClick to draw it.
 */
package com.jalbenex.designsystem.electrum.organism.informationmessage

import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType

sealed class ElectrumInformationMessageInFlowAction(
    val buttonType: ElectrumButtonType = ElectrumButtonType.Primary,
    open val buttonText: String,
    open val onClick: () -> Unit,
) {
    /**
     * Leaves buttonType at the base default, so it shows as a Primary button.
     */
    data class ElectrumInformationMessageInFlowActionMain(
        override val buttonText: String,
        override val onClick: () -> Unit,
    ) : ElectrumInformationMessageInFlowAction(buttonText = buttonText, onClick = onClick)

    /**
     * Passes Secondary positionally as the first base argument, buttonType.
     */
    data class ElectrumInformationMessageInFlowActionSecondary(
        override val buttonText: String,
        override val onClick: () -> Unit,
    ) : ElectrumInformationMessageInFlowAction(ElectrumButtonType.Secondary, buttonText, onClick)
}
