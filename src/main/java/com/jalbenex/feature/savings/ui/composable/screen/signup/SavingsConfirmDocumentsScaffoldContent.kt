/*
 * Wraps the confirm-documents column in the design-system sub-page scaffold with a title and
 * subtitle, passing all state and callbacks straight through. Back presses are resolved in a fixed
 * order. An open sheet is hidden first. If there are no documents, onConfirm is called directly.
 * Otherwise the column's confirmation dialog is requested through isSheetVisible.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.feature.savings.ui.model.ConfirmDocumentsUIState
import com.jalbenex.feature.savings.ui.model.DocumentState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SavingsConfirmDocumentsScaffoldContent(
    sheetState: ModalBottomSheetState,
    uiState: ConfirmDocumentsUIState,
    onConfirm: () -> Unit,
    scope: CoroutineScope,
    isSheetVisible: MutableState<Boolean>,
    onAddDocument: (DocumentState) -> Unit,
    onMainCta: () -> Unit,
    onSecondaryCta: () -> Unit,
    onRetry: () -> Unit,
    onErrorDismiss: () -> Unit,
) {
    // imePadding = true has the scaffold make room for the soft keyboard. The content lambda's
    // padding argument is discarded.
    ElectrumSubPageStringScaffold(
        title = stringResource(R.string.savings_justificatif_domicile_upload_screen_title),
        subtitle = stringResource(R.string.savings_justificatif_domicile_upload_screen_subtitle),
        onBackClick = {
            if (sheetState.isVisible) {
                // Hide the sheet first
                scope.launch { sheetState.hide() }
            } else if (uiState.documents.isEmpty()) {
                // With no documents, confirmation happens right away and the dialog is never
                // shown.
                onConfirm()
            } else {
                // With documents present, this opens the column's confirmation dialog, whose
                // dismiss action sets the flag back to false.
                isSheetVisible.value = true
            }
        },
        imePadding = true,
    ) { _ ->
        SavingsConfirmDocumentsColumnContent(
            uiState,
            onConfirm,
            isSheetVisible,
            onAddDocument,
            scope,
            sheetState,
            onMainCta,
            onSecondaryCta,
            onRetry,
            onErrorDismiss,
        )
    }
}
