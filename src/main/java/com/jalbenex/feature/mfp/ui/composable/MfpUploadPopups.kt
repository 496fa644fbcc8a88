/*
 * Builds two identity-document upload dialogs on the shared ElectrumPopup: one for the first side
 * of a document and one for its verso. Neither function holds visibility state, so a dialog shows
 * whenever the caller composes it. Every action button calls the caller's handler first and then
 * onDismiss. The close button and the popup's own dismiss request call only onDismiss, so the
 * caller hides the dialog in one place.
 */
package com.jalbenex.feature.mfp.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalbenex.core.R as CoreR
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType
import com.jalbenex.feature.mfp.impl.R

/**
 * First-step dialog offering scan, import from storage, or close. The handler runs before
 * onDismiss, so it fires while the dialog is still composed.
 */
@Composable
fun DocumentUploadMainPopup(
    onPrimaryClick: () -> Unit,
    onSelectFileFromStorageClicked: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Only this dialog passes TextAlign.Center. The verso dialog leaves ElectrumPopup's default
    // alignment.
    ElectrumPopup(
        onDismissRequest = onDismiss,
        pictureRes = CoreR.drawable.popup_icon_identity,
        titleRes = R.string.complete_profile_pop_up_id_title,
        descriptionRes = R.string.complete_profile_pop_up_id_text,
        textAlign = TextAlign.Center,
        buttons = {
            ElectrumPopUpButton(
                text = stringResource(R.string.complete_profile_pop_up_id_scan),
                type = ElectrumPopUpButtonType.Primary,
                onClick = {
                    onPrimaryClick()
                    onDismiss()
                },
            )
            ElectrumPopUpButton(
                text = stringResource(R.string.complete_profile_pop_up_id_import),
                onClick = {
                    onSelectFileFromStorageClicked()
                    onDismiss()
                },
            )
            ElectrumPopUpButton(
                text = stringResource(R.string.complete_profile_pop_up_id_close_button),
                onClick = { onDismiss() },
            )
        },
    )
}

/**
 * Verso-step dialog. It adds a choice for documents that have no back side, which is reported
 * through onNoNeedToUploadVersoClicked.
 */
@Composable
fun DocumentVersoUploadPopup(
    onTakePictureClicked: () -> Unit,
    onSelectFileFromStorageClicked: () -> Unit,
    onNoNeedToUploadVersoClicked: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Buttons appear in declaration order: camera as Primary, then import, no-verso and close. The
    // import and close labels reuse the main dialog's strings, so one string change affects both
    // dialogs.
    ElectrumPopup(
        onDismissRequest = onDismiss,
        pictureRes = CoreR.drawable.popup_icon_identity_flip,
        titleRes = R.string.complete_profile_pop_up_id_verso_title,
        descriptionRes = R.string.complete_profile_pop_up_id_verso_import_text,
        buttons = {
            ElectrumPopUpButton(
                text = stringResource(R.string.complete_profile_pop_up_id_verso_camera),
                type = ElectrumPopUpButtonType.Primary,
                onClick = {
                    onTakePictureClicked()
                    onDismiss()
                },
            )
            ElectrumPopUpButton(
                text = stringResource(R.string.complete_profile_pop_up_id_import),
                onClick = {
                    onSelectFileFromStorageClicked()
                    onDismiss()
                },
            )
            ElectrumPopUpButton(
                text = stringResource(R.string.complete_profile_pop_up_id_verso_passport),
                onClick = {
                    onNoNeedToUploadVersoClicked()
                    onDismiss()
                },
            )
            ElectrumPopUpButton(
                text = stringResource(R.string.complete_profile_pop_up_id_close_button),
                onClick = { onDismiss() },
            )
        },
    )
}
