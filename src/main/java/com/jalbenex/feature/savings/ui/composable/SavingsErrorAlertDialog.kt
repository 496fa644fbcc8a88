/*
 * Picks the savings error dialog for a CreationState and passes its title, description, button
 * labels and click callbacks to SavingsDialog. The callbacks default to doing nothing, and the two
 * previews render the MissingInfoError and Error cases.
 */
package com.jalbenex.feature.savings.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.feature.savings.ui.model.CreationState

/**
 * MissingInfoError has no branch of its own, so this preview shows the KYC dialog from the else
 * branch.
 */
@Preview
@Composable
private fun CreateDocumentAlertDialogMissingInfoPreview() {
    SavingsErrorAlertDialog(
        CreationState.MissingInfoError
    )
}

@Preview
@Composable
private fun CreateDocumentAlertDialogPreview() {
    SavingsErrorAlertDialog(CreationState.Error)
}

@Composable
internal fun SavingsErrorAlertDialog(
    state: CreationState?,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onCloseClick: () -> Unit = {}
) {
    // Three states get their own dialog. Every other value, null included, falls to the KYC
    // dialog, whose primary button is wired to onCloseClick rather than onPrimaryClick.
    when (state) {
        CreationState.WaitListError ->
            SavingsDialog(
                R.string.savings_account_waiting_list_error_title,
                R.string.savings_account_waiting_list_error_description,
                R.string.savings_account_waiting_list_error_cta_primary,
                R.string.savings_account_waiting_list_error_cta_secondary,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick
            )
        // Only a title, a description and the second button label are set here, and onPrimaryClick
        // is not passed on in this branch.
        CreationState.WithdrawError ->
            SavingsDialog(
                R.string.savings_withdraw_error_alert_title,
                R.string.savings_withdraw_error_alert_description,
                cta2Res = R.string.savings_signup_error_cta2,
                onSecondaryClick = onSecondaryClick
            )
        CreationState.Error ->
            SavingsDialog(
                R.string.savings_signup_error_title,
                R.string.savings_signup_error_description,
                R.string.savings_signup_error_cta1,
                R.string.savings_signup_error_cta2,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick
            )
        else ->
            SavingsDialog(
                R.string.savings_signup_kyc_error_title,
                R.string.savings_signup_kyc_error_description,
                R.string.savings_signup_kyc_error_action_cta,
                R.string.savings_signup_kyc_error_close_cta,
                onPrimaryClick = onCloseClick,
                onSecondaryClick = onSecondaryClick
            )
    }
}
