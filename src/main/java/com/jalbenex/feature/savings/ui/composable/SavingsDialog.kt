/*
 * Shows a savings popup whose title and description come from string resources, with up to two
 * optional buttons. Dismissing the popup and pressing the second button both call
 * onSecondaryClick, so callers handle them as one action.
 */
package com.jalbenex.feature.savings.ui.composable

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType
import com.jalbenex.feature.savings.impl.R

/**
 * Preview with the signup-error strings and both buttons, so both button styles render together.
 */
@Composable
@Preview
private fun CreateDocumentAlertDialogPreview() {
    SavingsDialog(
        titleRes = R.string.savings_signup_error_title,
        descriptionRes = R.string.savings_signup_error_description,
        cta1Res = R.string.savings_signup_error_cta1,
        cta2Res = R.string.savings_signup_error_cta2,
        onPrimaryClick = {},
        onSecondaryClick = {},
    )
}

@Composable
fun SavingsDialog(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    @StringRes cta1Res: Int? = null,
    @StringRes cta2Res: Int? = null,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {
    // Dismissal is routed to onSecondaryClick, not dropped.
    ElectrumPopup(
        onDismissRequest = { onSecondaryClick() },
        title = stringResource(id = titleRes),
        description = stringResource(id = descriptionRes),
    ) {
        // With a null cta1Res no primary button is drawn, and onPrimaryClick can never run.
        cta1Res?.let { res ->
            ElectrumPopUpButton(
                text = stringResource(id = res),
                type = ElectrumPopUpButtonType.Primary,
                onClick = { onPrimaryClick() },
            )
        }
        // If both button resources are null, the popup has no buttons and closes only by
        // dismissal.
        cta2Res?.let { res ->
            ElectrumPopUpButton(
                text = stringResource(id = res),
                type = ElectrumPopUpButtonType.Default,
                onClick = { onSecondaryClick() },
            )
        }
    }
}
