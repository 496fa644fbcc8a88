/*
 * Shows an ElectrumPopup with the savings eligibility alert's title and description and one
 * Default button, all read from the feature's string resources.
 */
package com.jalbenex.feature.savings.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType
import com.jalbenex.feature.savings.impl.R as SavingsR

/**
 * Both previews render the dialog with the default no-op onDismiss, so they show identical output.
 */
@Composable
@Preview
private fun CreateDocumentAlertDialogNetworkPreview() {
    SavingsNotEligibleAlertDialog()
}

@Composable
@Preview
private fun CreateDocumentAlertDialogPreview() {
    SavingsNotEligibleAlertDialog()
}


@Composable
fun SavingsNotEligibleAlertDialog(
    onDismiss: () -> Unit = {}
) {
    // Dismissing the popup and tapping its button both call the same onDismiss, so callers handle
    // a single event for either path.
    ElectrumPopup(
        onDismissRequest = {
            onDismiss()
        },
        title = stringResource(SavingsR.string.savings_signup_eligibility_questions_alert_title),
        description = stringResource(SavingsR.string.savings_signup_eligibility_questions_alert_description)
    ) {
        ElectrumPopUpButton(
            text = stringResource(SavingsR.string.savings_signup_eligibility_questions_alert_cta),
            onClick = { onDismiss() },
            type = ElectrumPopUpButtonType.Default
        )
    }
}
