/*
 * Shows a confirmation popup for cancelling a pending item while the given state is Popup, and
 * turns the user's choice into one of two callbacks. PendingMessage checks the state and hosts the
 * private popup, which reports true only from the primary button, and false from the secondary
 * button or an outside dismissal.
 */
package com.jalbenex.feature.history.view.composable.receipt.pending

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.receipt.pending.CancelPendingUIState

@Composable
private fun OpenCancelPendingPopup(onPopupResult: (Boolean) -> Unit) {
    ElectrumPopup(
        onDismissRequest = { onPopupResult(false) },
        title = stringResource(id = R.string.history_action_cancel_pending_popup_title),
        description = stringResource(id = R.string.history_action_cancel_pending_popup_description),
        buttons = {
            ElectrumPopUpButton(
                text = stringResource(R.string.history_action_cancel_pending),
                type = ElectrumPopUpButtonType.Primary,
                onClick = { onPopupResult(true) },
            )
            ElectrumPopUpButton(
                text = stringResource(id = com.jalbenex.core.R.string.cancel),
                type = ElectrumPopUpButtonType.Secondary,
                onClick = { onPopupResult(false) },
            )
        }
    )
}

@Composable
fun PendingMessage(
    state: CancelPendingUIState?,
    onPopupPositivelyDismissed: () -> Unit,
    onPopupDismissed: () -> Unit,
) {
    // A null state or any other state shows nothing, and the popup stays on screen until the
    // caller moves the state away from Popup.
    if (state == CancelPendingUIState.Popup) {
        OpenCancelPendingPopup { isPositive ->
            if (isPositive) onPopupPositivelyDismissed()
            else onPopupDismissed()
        }
    }
}
