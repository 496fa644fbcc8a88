/*
 * Shows a two-button confirmation popup whose text comes from string resources and which reports
 * the user's choice through two callbacks; tapping outside or pressing the second button both lead
 * to onDismiss.
 */
package com.jalbenex.feature.savings.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType
import com.jalbenex.feature.savings.impl.R

@Preview
@Composable
private fun ConfirmDocumentAlertDialogPreview() {
    // Relies on the default no-op callbacks, so the preview renders the popup without any wiring.
    SavingsConfirmDocumentAlertDialog()
}

@Composable
fun SavingsConfirmDocumentAlertDialog(
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Passes onDismiss to the dismiss request as well as to the cancel button, so callers get one
    // path for both.
    ElectrumPopup(
        onDismissRequest = { onDismiss() },
        title = stringResource(R.string.savings_justificatif_domicile_upload_screen_alert_save_title),
        description = stringResource(R.string.savings_justificatif_domicile_upload_screen_alert_save_description),
    ) {
        // The Primary button is the only one that calls onConfirm.
        ElectrumPopUpButton(
            text = stringResource(R.string.savings_justificatif_domicile_upload_screen_alert_save_action_cta),
            type = ElectrumPopUpButtonType.Primary,
            onClick = { onConfirm() },
        )
        ElectrumPopUpButton(
            text = stringResource(R.string.savings_justificatif_domicile_upload_screen_alert_save_cancel_cta),
            type = ElectrumPopUpButtonType.Default,
            onClick = { onDismiss() },
        )
    }
}
