/*
 * Builds the Compose content of the history activity. It reads the history and receipt view
 * models' flows, plus a LiveData for help claims, and from them works out the receipt to focus and
 * each action's sub-state. It then composes the history list, the receipt screen, or both, because
 * the two visibility checks are independent. Screen callbacks lead back to the activity or a view
 * model. A remembered search reset flag, set by list clicks and receipt closing, keys an effect
 * that hides the keyboard. The label, PDF, pending, attachment, souvenir picture and refund
 * handlers are composed after the screens on every pass, each fed its own nullable sub-state.
 */
package com.jalbenex.feature.history.view.activity

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.designsystem.electrum.template.loader.ElectrumLoader
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.HistoryUIState
import com.jalbenex.feature.history.model.receipt.getFocusedReceiptViewItem
import com.jalbenex.feature.history.model.receipt.isLoadingOrLocalAddSuccess
import com.jalbenex.feature.history.model.receipt.ReceiptUIState
import com.jalbenex.feature.history.model.receipt.cps.isInProgress
import com.jalbenex.feature.history.model.receipt.label.isLoading
import com.jalbenex.feature.history.view.composable.HistoryScreen
import com.jalbenex.feature.history.view.composable.receipt.composable.ReceiptScreen
import com.jalbenex.feature.history.view.composable.receipt.label.LabelMessage
import com.jalbenex.feature.history.view.composable.receipt.pdf.PDFHandler
import com.jalbenex.feature.history.view.composable.receipt.pending.PendingMessage
import com.jalbenex.feature.history.view.composable.receipt.picture.AttachmentHandler
import com.jalbenex.feature.history.view.composable.receipt.picture.SouvenirPictureMessage
import com.jalbenex.feature.history.view.composable.receipt.refund.RefundMessage
import com.jalbenex.feature.history.view.model.ReceiptViewItem

/**
 * Keeps only the activity reference and reaches every view model, parameter and callback through
 * it.
 */
internal class HistoryActivityOnCreateContent(private val activity: HistoryActivity) {

    /**
     * Re-executes whenever any collected flow or observed LiveData below emits, so every value
     * here is rederived on each recomposition.
     */
    @Composable
    fun renderContent() {
        val context = LocalContext.current
        val focusManager = LocalFocusManager.current
        val uiState by activity.historyViewModelOf().uiState.collectAsStateWithLifecycle()
        // Both casts give null for any other state subtype, and then neither the list nor the
        // receipt block below is composed.
        val uiStateSuccess = uiState as? HistoryUIState.Success
        val uiStateLoading = uiState as? HistoryUIState.Loading
        val receiptInfo by activity.receiptViewModelOf().getFocusedReceiptInfo().collectAsStateWithLifecycle()
        // Runs on every recomposition and pushes the focused item to the history view model,
        // passing null when there is no focused info or the item is not a ReceiptViewItem.
        activity.historyViewModelOf().updateReceiptItem(receiptInfo?.historyItem as? ReceiptViewItem)
        val receiptUIState by activity.receiptViewModelOf().getReceiptUIState().collectAsStateWithLifecycle()
        val receiptUIStateSuccess = receiptUIState as? ReceiptUIState.Success
        // A non-Success receipt state gives an empty list, not null, so ReceiptScreen always gets
        // a list.
        val receiptInfos = receiptUIStateSuccess?.receiptInfos.orEmpty()
        val receiptViewItem = receiptInfos.getFocusedReceiptViewItem()
        // The id falls back in order: focused item, then the Success receiptPath, then a
        // ReceiptOnly display mode. For example, with no focused item, a null receiptPath and
        // ReceiptOnly("r1"), the id is "r1". Any other mode leaves it null, which keeps
        // ReceiptScreen loading.
        val receiptId =
            receiptViewItem?.receipt?.id ?: uiStateSuccess?.receiptPath ?: activity.historyParamsOf().historyDisplayMode.let {
                (it as? HistoryParams.HistoryDisplayMode.ReceiptOnly)?.historyReceiptId
            }
        // This sub-state and the ones below are all null whenever the receipt state is not
        // Success, and the handlers at the end receive that null.
        val refundState =
            receiptUIStateSuccess?.receiptOthersActionsUIState?.refundUIState
        val pdfUIState =
            receiptUIStateSuccess?.receiptFilesUIState?.pdfUIState
        val pendingState =
            receiptUIStateSuccess?.receiptOthersActionsUIState?.cancelPendingUIState
        val receiptReceiptAttachmentUIState =
            receiptUIStateSuccess?.receiptFilesUIState?.receiptReceiptAttachmentUIState
        val receiptSouvenirPictureUIState =
            receiptUIStateSuccess?.receiptFilesUIState?.receiptSouvenirPictureUIState
        val labelState =
            receiptUIStateSuccess?.receiptOthersActionsUIState?.receiptLabelUIState
        // Null until the LiveData first emits, which the receipt block treats as not in progress.
        val cpsUIState by activity.receiptViewModelOf().getCpsUIStateLiveData().observeAsState()

        val systemUiController = rememberSystemUiController()
        // The status bar stays transparent. Icons are dark only when the state is Success and no
        // receipt is shown, and light while loading or in any other state.
        systemUiController.setStatusBarColor(
            color = Color.Transparent,
            darkIcons = if (uiStateSuccess != null) {
                !uiStateSuccess.isReceiptVisible()
            } else {
                false
            }
        )

        // Only changes of this value matter, because it keys the effect. Setting it to true again
        // while it is already true does not restart the effect until updateShouldResetSearch sets
        // it back to false.
        var shouldResetSearch by remember { mutableStateOf(false) }
        // Runs again each time the search reset flag changes
        LaunchedEffect(shouldResetSearch) {
            // Also runs once when the content first enters composition, because the effect starts
            // on entry.
            hideKeyboard(context = context, focusManager = focusManager)
        }

        // The list shows when Success reports it visible, or while loading in any mode except
        // ReceiptOnly. A ReceiptOnly launch therefore shows only the receipt path while loading.
        if (uiStateSuccess?.isListVisible() == true ||
            (activity.historyParamsOf().historyDisplayMode !is HistoryParams.HistoryDisplayMode.ReceiptOnly && uiStateLoading != null)
        ) {
            // The flag is written during composition. When both blocks render in one pass, the
            // receipt block's later write of false wins.
            activity.errorsVisible = true
            HistoryScreen(
                title = activity.historyParamsOf().title,
                description = activity.historyParamsOf().description,
                pagingFlow = activity.historyViewModelOf().pagingDataFlow,
                uiState = uiState,
                openSearch = activity.historyParamsOf().openSearch,
                receiptContext = activity.historyParamsOf().historyDataParams.receiptContext,
                advancedSearchTracker = activity.historyAdvancedSearchTracker,
                onReceiptClick = { receiptId, _ ->
                    shouldResetSearch = true
                    activity.historyViewModelOf().setDisplayMode(HistoryParams.HistoryDisplayMode.ReceiptOnTopOfList(receiptId))
                },
                onParamsChanged = activity::updateParams,
                onFiltersChanged = activity::applyFilters,
                onClearFocus = {
                    shouldResetSearch = true
                    hideKeyboard(context = context, focusManager = focusManager)
                },
                onBackPressed = {
                    activity.handleDisplayMode(activity.historyParamsOf().historyDisplayMode)
                },
            )
        }
        if (uiStateSuccess?.isReceiptVisible() == true) {
            activity.errorsVisible = false
            // A null sub-state counts as not loading, so the loader stays hidden until a Success
            // receipt state reports work.
            val isAttachmentLoading = receiptReceiptAttachmentUIState?.isLoadingOrLocalAddSuccess() ?: false
            val isSouvenirPictureLoading = receiptSouvenirPictureUIState?.isLoadingOrLocalAddSuccess() ?: false
            val isLabelMessageLoading = labelState?.isLoading() ?: false
            val isClaimingHelpLoading = cpsUIState?.isInProgress() ?: false
            // A full screen loader is shown over the receipt while any of these actions is running
            val isLoaderVisible =
                isAttachmentLoading || isSouvenirPictureLoading || isLabelMessageLoading || isClaimingHelpLoading
            // The screen is loading while the history state is Loading or while no receipt id
            // could be resolved.
            ReceiptScreen(
                isLoading = uiStateLoading != null || receiptId == null,
                items = receiptInfos,
                isAttachmentLoading = isAttachmentLoading,
                isSouvenirPictureLoading = isSouvenirPictureLoading,
                isLoaderVisible = isLoaderVisible,
                itemsFlow = activity.historyViewModelOf().pagingDataFlow,
                initialPosition = receiptId,
                additionalAccountInfo = activity.historyParamsOf().historyDataParams.additionalAccountInfo,
                receiptContext = activity.historyParamsOf().historyDataParams.receiptContext,
                isTransactionMonitoringEnabled = activity.appConfig.isTransactionMonitoringEnabled(),
                onUpdateReceiptInfo = activity::updateReceiptViewModelState,
                onUpdateFocusedReceiptId = {
                    activity.historyViewModelOf().updateFocusedId(it)
                },
                onUpdateRequestRefreshTransaction = {
                    activity.historyViewModelOf().updateRequestRefreshTransaction(it)
                },
                onUpdateScrollToPosition = {
                    activity.historyViewModelOf().updateScrollToPosition(it)
                },
                onClose = {
                    shouldResetSearch = true
                    activity.closeReceipt(context, receiptViewItem)
                },
                onUpdateLabel = {
                    activity.updateReceiptViewModelLabel(receiptViewItem, it)
                },
                onHelp = {
                    activity.updateReceiptViewModelClaimHelp(receiptViewItem)
                },
                onDismissReceipt = {
                    activity.dismissReceipt(receiptViewItem)
                },
                updateShouldResetSearch = { shouldResetSearch = it },
            )
            // Composed after ReceiptScreen, with a scrim of onSurface at 32 percent alpha and the
            // loader centered. For example, an attachment upload alone turns it on.
            if (isLoaderVisible) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.onSurface.copy(alpha = 0.32f)),
                ) {
                    ElectrumLoader(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }

        // Label edits go to the activity, while mode selection and toast reset go to the receipt
        // view model. On success the activity records the receipt as modified.
        LabelMessage(
            state = labelState,
            onStateChanged = activity::onReceiptLabelChanged,
            onSelectModeClicked = activity.receiptViewModelOf()::updateLabel,
            onToastDisappear = activity.receiptViewModelOf()::resetLabelState,
            onSuccess = activity::setReceiptModifiedResult,
        )
        // Both dismissing the popup and opening the file reset the PDF state.
        PDFHandler(
            state = pdfUIState,
            onPopupDismissed = activity.receiptViewModelOf()::resetPdfState,
            onFileOpened = activity.receiptViewModelOf()::resetPdfState,
        )
        // A positive dismissal confirms cancelling the pending receipt, and any other dismissal
        // only resets the cancel state.
        PendingMessage(
            state = pendingState,
            onPopupPositivelyDismissed = activity.receiptViewModelOf()::cancelPendingConfirmed,
            onPopupDismissed = activity.receiptViewModelOf()::resetCancelPendingState,
        )
        // Popup dismissal, toast end and file opening all reset the same attachment state. Only
        // deletion confirmation reaches a different view model method.
        AttachmentHandler(
            attachmentState = receiptReceiptAttachmentUIState,
            onConfirmDeletion = activity.receiptViewModelOf()::confirmAttachmentDeletion,
            onPopupDismissed = activity.receiptViewModelOf()::resetReceiptAttachmentState,
            onToastDisappear = activity.receiptViewModelOf()::resetReceiptAttachmentState,
            onFileOpened = activity.receiptViewModelOf()::resetReceiptAttachmentState,
        )
        // Only toast end is wired, and it resets the souvenir picture state.
        SouvenirPictureMessage(
            souvenirPictureUIState = receiptSouvenirPictureUIState,
            onToastDisappear = activity.receiptViewModelOf()::resetSouvenirPictureState,
        )
        // On success the activity tracks the transaction amount, and dismissal resets the receipt
        // through the activity.
        RefundMessage(
            state = refundState,
            onSuccess = activity::trackTransactionAmount,
            onRefundMessageDismissed = activity::onReceiptReset,
        )
    }

}

/** Hides the soft keyboard and clears the current focus. */
internal fun hideKeyboard(context: Context, focusManager: FocusManager) {
    // The soft keyboard is hidden first, then focus is cleared so no field stays focused after the
    // reset.
    KeyboardUtil.hideKeyboard(context)
    focusManager.clearFocus()
}
