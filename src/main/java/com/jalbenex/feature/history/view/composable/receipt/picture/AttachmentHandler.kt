/*
 * Renders the one-off UI reaction to a receipt attachment state: a deletion confirmation popup, a
 * result toast, opening the attachment file, or a file-too-large popup. The caller owns the state
 * and passes callbacks that each branch uses to report a confirmation, a dismissal, the end of a
 * toast or a finished file open, so it can move the state on. Null and any state not matched here
 * render nothing.
 */
package com.jalbenex.feature.history.view.composable.receipt.picture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.jalbenex.core.platform.util.FileUtils
import com.jalbenex.designsystem.electrum.molecules.toast.compose.ElectrumToast
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.receipt.ReceiptReceiptAttachmentUIState

@Composable
fun AttachmentHandler(
    attachmentState: ReceiptReceiptAttachmentUIState?,
    onConfirmDeletion: () -> Unit,
    onPopupDismissed: () -> Unit,
    onToastDisappear: () -> Unit,
    onFileOpened: () -> Unit
) {
    when (attachmentState) {
        is ReceiptReceiptAttachmentUIState.ConfirmDeletion -> {
            // Confirming goes to onConfirmDeletion, while the cancel button and dismissing outside
            // the popup both go to onPopupDismissed.
            OpenConfirmDeletionPopup(
                onClickCTADeleteConfirmedReceiptPicture = onConfirmDeletion,
                onPopupDismissed = onPopupDismissed
            )
        }

        is ReceiptReceiptAttachmentUIState.AddError,
        is ReceiptReceiptAttachmentUIState.RemoteAddSuccess,
        is ReceiptReceiptAttachmentUIState.RemoveError,
        is ReceiptReceiptAttachmentUIState.Removed,
        is ReceiptReceiptAttachmentUIState.OpenFileFailed -> {

            // After the smart cast, the five listed states expose toastTextResId through their
            // common type, so one branch resolves the text for all of them.
            val toastTextResId = attachmentState.toastTextResId

            val toastText = stringResource(id = toastTextResId)
            // The visibility flag starts true and is remembered without keys, so it is created
            // only when this branch enters composition, not on each recomposition.
            val tipsToastState = remember { mutableStateOf(true) }

            // onToastDisappear lets the caller clear the state once the toast ends.
            ElectrumToast(
                visible = tipsToastState,
                text = toastText,
                onDismiss = onToastDisappear
            )
        }

        is ReceiptReceiptAttachmentUIState.OpenFile -> {
            val context = LocalContext.current
            // The file is always opened with the PDF type, whatever it holds, and this runs as a
            // side effect during composition.
            FileUtils.openFile(
                context = context,
                file = attachmentState.file,
                fileType = FileUtils.Companion.FileType.PDF
            )
            // While the state stays OpenFile, every recomposition would open the file again, so
            // the caller is told at once to move the state on.
            onFileOpened()
        }

        is ReceiptReceiptAttachmentUIState.FileExceedsLimit -> {
            // onPopupDismissed doubles as the acknowledgement, since this popup offers no other
            // action.
            OpenFileExceedsLimitPopup(onClickCTAConfirmedFileExceedLimit = onPopupDismissed)
        }

        else -> {}
    }
}

@Composable
private fun OpenConfirmDeletionPopup(
    onClickCTADeleteConfirmedReceiptPicture: () -> Unit,
    onPopupDismissed: () -> Unit
) {
    val titleText = stringResource(id = R.string.receipt_attachment_confirm_deletion_title)
    val descriptionText = stringResource(id = R.string.receipt_attachment_confirm_deletion_description)

    // The Danger-styled confirm button comes first and the Secondary cancel button after it.
    ElectrumPopup(
        onDismissRequest = onPopupDismissed,
        title = titleText,
        description = descriptionText,
        buttons = {
            val leadingButtonText = stringResource(id = R.string.receipt_attachment_confirm_deletion_cta_positive)
            ElectrumPopUpButton(
                text = leadingButtonText,
                type = ElectrumPopUpButtonType.Danger,
                onClick = onClickCTADeleteConfirmedReceiptPicture
            )
            val trailingButtonText = stringResource(id = R.string.receipt_attachment_confirm_deletion_cta_negative)
            ElectrumPopUpButton(
                text = trailingButtonText,
                type = ElectrumPopUpButtonType.Secondary,
                onClick = onPopupDismissed
            )
        }
    )
}

@Composable
private fun OpenFileExceedsLimitPopup(
    onClickCTAConfirmedFileExceedLimit: () -> Unit
) {

    val titleText = stringResource(id = R.string.receipt_attachment_file_exceeds_limit_title)
    val descriptionText = stringResource(id = R.string.receipt_attachment_file_exceeds_limit_message)

    // Dismissing outside the popup and pressing the single OK button both invoke the same
    // callback.
    ElectrumPopup(
        onDismissRequest = onClickCTAConfirmedFileExceedLimit,
        title = titleText,
        description = descriptionText,
        buttons = {
            val trailingButtonText = stringResource(id = com.jalbenex.core.R.string.ok)
            ElectrumPopUpButton(
                text = trailingButtonText,
                type = ElectrumPopUpButtonType.Secondary,
                onClick = onClickCTAConfirmedFileExceedLimit
            )
        }
    )
}
