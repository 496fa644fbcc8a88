/*
 * Turns the state of a receipt PDF request into UI. An error state or a not-yet-available state
 * shows a popup, and dismissing it through the button or from outside reports onPopupDismissed. A
 * success state hands the file to the platform opener as a PDF, then reports onFileOpened. Loading
 * and a null state show nothing. The caller holds the state, and these two callbacks are how this
 * code reports back.
 */
package com.jalbenex.feature.history.view.composable.receipt.pdf

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.jalbenex.core.R as CoreR
import com.jalbenex.core.platform.util.FileUtils
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.receipt.pdf.PDFUIState

@Composable
fun PDFHandler(
    state: PDFUIState?,
    onPopupDismissed: () -> Unit,
    onFileOpened: () -> Unit,
) {
    // The else branch catches null, so with no state nothing renders, the same as Loading.
    when (state) {
        PDFUIState.GenericError ->
            OpenPDFErrorPopup(onDismiss = { onPopupDismissed() })

        PDFUIState.SoonAvailable ->
            OpenPDFSoonAvailablePopup(onDismiss = { onPopupDismissed() })

        is PDFUIState.Success -> {
            // This call runs directly in composition, not inside an effect, so every recomposition
            // that still sees Success opens the file again.
            FileUtils.openFile(
                context = LocalContext.current,
                file = state.file,
                fileType = FileUtils.Companion.FileType.PDF,
            )
            // Reached only after openFile returns, within the same composition pass.
            onFileOpened()
        }

        PDFUIState.Loading ->
            Unit

        else ->
            Unit
    }
}

@Composable
private fun OpenPDFErrorPopup(onDismiss: () -> Unit) {
    // The outside-dismiss request and the OK button share one callback, so both close the popup
    // the same way.
    ElectrumPopup(
        onDismissRequest = { onDismiss() },
        title = stringResource(R.string.history_receipt_popup_technical_issue_title_v2),
        description = stringResource(CoreR.string.error_default),
        pictureRes = R.drawable.ic_popup_error,
        buttons = {
            ElectrumPopUpButton(
                text = stringResource(CoreR.string.ok),
                type = ElectrumPopUpButtonType.Primary,
                onClick = { onDismiss() },
            )
        },
    )
}

@Composable
private fun OpenPDFSoonAvailablePopup(onDismiss: () -> Unit) {
    // Built like the error popup but without a picture, and it uses the pending-transfer texts.
    ElectrumPopup(
        onDismissRequest = { onDismiss() },
        title = stringResource(R.string.history_receipt_pending_transfer_popup_title),
        description = stringResource(R.string.history_receipt_pending_transfer_popup_text),
        buttons = {
            ElectrumPopUpButton(
                text = stringResource(R.string.history_receipt_pending_transfer_popup_close_label),
                type = ElectrumPopUpButtonType.Primary,
                onClick = { onDismiss() },
            )
        },
    )
}
