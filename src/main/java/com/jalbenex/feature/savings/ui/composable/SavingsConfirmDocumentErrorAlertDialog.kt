/*
 * Shows a confirm-or-cancel popup for a document whose upload failed, with the title and
 * description taken from the error type in the document's status. Two previews render it with a
 * too-big error and a network error.
 */
package com.jalbenex.feature.savings.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.feature.savings.ui.model.DocumentState
import com.jalbenex.feature.savings.ui.model.MediaType
import com.jalbenex.feature.savings.ui.model.UploadErrorType
import com.jalbenex.feature.savings.ui.model.UploadFileStatus
import java.io.File

@Composable
fun SavingsConfirmDocumentErrorAlertDialog(
    documentState: DocumentState,
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // A status that is not an Error gives null here, so the title and description are both passed
    // to the popup as null rather than failing.
    val errorStatus = documentState.status as? UploadFileStatus.Error
    val title = errorStatus?.uploadErrorType?.errorTitle
    val message = errorStatus?.uploadErrorType?.errorMessage

    // Dismissing the popup calls onCancel, the same as the cancel button, so the caller handles
    // both paths alike. Only the primary button reaches onConfirm.
    ElectrumPopup(
        onDismissRequest = { onCancel() },
        title = title?.let { stringResource(id = it) },
        description = message?.let { stringResource(id = it) },
        buttons = {
            ElectrumPopUpButton(
                text = stringResource(id = R.string.savings_justificatif_domicile_upload_screen_alert_heavy_action_cta),
                type = ElectrumPopUpButtonType.Primary,
                onClick = { onConfirm() },
            )
            ElectrumPopUpButton(
                text = stringResource(id = R.string.savings_justificatif_domicile_upload_screen_alert_heavy_cancel_cta),
                type = ElectrumPopUpButtonType.Default,
                onClick = { onCancel() },
            )
        })
}

@Composable
@Preview
private fun CreateDocumentAlertDialogPreview() {
    // The preview leaves both callbacks as their empty defaults and uses a File with an empty
    // path, so no real file is read.
    SavingsConfirmDocumentErrorAlertDialog(
        documentState = DocumentState(
            name = "test.jpg",
            status = UploadFileStatus.Error(UploadErrorType.TooBigError),
            file = File(""),
            media = MediaType.SHOT_PHOTO
        )
    )
}

@Composable
@Preview
private fun CreateDocumentAlertDialogNetworkPreview() {
    // This preview differs from the one above only in the network error type, so the two show
    // different title and message texts.
    SavingsConfirmDocumentErrorAlertDialog(
        documentState = DocumentState(
            name = "test.jpg",
            status = UploadFileStatus.Error(UploadErrorType.NetworkError),
            file = File(""),
            media = MediaType.SHOT_PHOTO
        )
    )
}
