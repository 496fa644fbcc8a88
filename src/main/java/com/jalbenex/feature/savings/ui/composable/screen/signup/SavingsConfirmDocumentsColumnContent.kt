/*
 * Lays out the body of the document confirmation screen as two stacked groups. The top group shows
 * one row per document plus an add button that opens the bottom sheet. The bottom group holds the
 * main and secondary call-to-action buttons. State comes in through uiState and isSheetVisible,
 * and user actions go out only through the callbacks. After the layout it can overlay an error
 * dialog for a failing document and a confirmation dialog controlled by isSheetVisible.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration

import com.jalbenex.designsystem.core.applySafeNavigationBarPadding
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.feature.savings.ui.composable.SavingsConfirmDocumentAlertDialog
import com.jalbenex.feature.savings.ui.composable.SavingsConfirmDocumentErrorAlertDialog
import com.jalbenex.feature.savings.ui.model.ConfirmDocumentsUIState
import com.jalbenex.feature.savings.ui.model.DocumentState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SavingsConfirmDocumentsColumnContent(
    uiState: ConfirmDocumentsUIState,
    onConfirm: () -> Unit,
    isSheetVisible: MutableState<Boolean>,
    onAddDocument: (DocumentState) -> Unit,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onMainCta: () -> Unit,
    onSecondaryCta: () -> Unit,
    onRetry: () -> Unit,
    onErrorDismiss: () -> Unit,
) {
    // SpaceBetween pushes the document group to the top and the action group to the bottom
    // whenever the parent gives the column more height than its content needs.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ElectrumTheme.spacers.l)
            .padding(top = ElectrumTheme.spacers.m),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column {
            Spacer(modifier = Modifier.padding(top = ElectrumTheme.spacers.s))
            // Rows follow list order. An empty list renders only the two spacers and the add
            // button.
            for (document in uiState.documents) {
                DocumentItem(document, onAddDocument)
            }
            Spacer(modifier = Modifier.padding(top = ElectrumTheme.spacers.s))
            // This button and the main button are disabled while isLoading is true. The secondary
            // button below stays enabled.
            ElectrumButton(
                modifier = Modifier.padding(bottom = ElectrumTheme.spacers.l),
                size = ElectrumButtonSize.Small,
                type = ElectrumButtonType.Secondary,
                shape = ElectrumButtonShape.Floating,
                text = stringResource(R.string.savings_justificatif_domicile_upload_screen_add_document_cta),
                enabled = !uiState.isLoading,
                // Opens the bottom sheet used to pick a new document
                onClick = { scope.launch { sheetState.show() } },
            )
        }
        Column {
            ElectrumButton(
                type = ElectrumButtonType.Primary,
                shape = ElectrumButtonShape.Stacked,
                text = stringResource(R.string.savings_justificatif_domicile_upload_screen_main_cta),
                enabled = !uiState.isLoading,
                onClick = onMainCta,
            )
            // The lowest element carries the navigation-bar inset padding and is centred, because
            // text-only buttons do not fill the width.
            ElectrumButton(
                modifier = Modifier
                    .applySafeNavigationBarPadding(ElectrumTheme.spacers.l)
                    .align(Alignment.CenterHorizontally),
                type = ElectrumButtonType.TextOnly(),
                shape = ElectrumButtonShape.Stacked,
                textDecoration = TextDecoration.Underline,
                text = stringResource(R.string.savings_justificatif_domicile_upload_screen_secondary_cta),
                onClick = onSecondaryCta,
            )
        }
    }
    // This check runs on every recomposition. The error dialog stays up as long as
    // findErrorDocument returns a document, so onRetry or onErrorDismiss has to change uiState
    // before it can disappear.
    val errorDocument = uiState.findErrorDocument()
    if (errorDocument != null) {
        SavingsConfirmDocumentErrorAlertDialog(errorDocument, onRetry, onErrorDismiss)
    }
    // This flag drives a confirmation dialog, not the bottom sheet. The scaffold's back handler
    // sets it to true.
    if (isSheetVisible.value) {
        // The remembered wrapper keeps the same lambda instance across recompositions until
        // onConfirm changes.
        val onDialogConfirm = remember(onConfirm) { { onConfirm() } }
        // Dismissing clears the flag, but confirming does not, so the flag keeps its value unless
        // onConfirm changes it.
        val onDialogDismiss = remember(isSheetVisible) { { isSheetVisible.value = false } }
        SavingsConfirmDocumentAlertDialog(onDialogConfirm, onDialogDismiss)
    }
}
