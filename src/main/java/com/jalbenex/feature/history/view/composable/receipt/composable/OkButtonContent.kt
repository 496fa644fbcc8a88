/*
 * Renders the primary OK button of a receipt pop-up, which moves the screen to its exiting state.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalbenex.core.R as CoreR
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType
import com.jalbenex.feature.history.view.model.receipt.ReceiptScreenUIState

@Composable
fun okButton(onStateChange: (ReceiptScreenUIState) -> Unit) {
    // The label comes from the core OK string; a click passes EXITING to onStateChange through
    // exitScreenOnOk.
    ElectrumPopUpButton(
        text = stringResource(id = CoreR.string.ok),
        type = ElectrumPopUpButtonType.Primary,
        onClick = { exitScreenOnOk(onStateChange) }
    )
}
