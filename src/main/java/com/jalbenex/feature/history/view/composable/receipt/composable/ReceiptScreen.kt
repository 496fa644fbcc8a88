/*
 * Composable that shows a pager of receipts for history items. It collects the paged history items
 * and hands each loaded snapshot to the receipt view model. A shimmer stays up until loading has
 * ended and the caller supplies a non-empty receipt list. Once the pager is shown, it keeps a
 * local draft label and an editable flag, reports page changes through several callbacks in a
 * fixed order, and sends souvenir-picture and payment-source actions to the view model.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.jalbenex.feature.history.model.HistoryParams.HistoryDataParams.AdditionalAccountInfo
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.model.ReceiptContext
import com.jalbenex.feature.history.model.receipt.ReceiptInfo
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.history.viewmodel.ReceiptViewModel
import kotlinx.coroutines.flow.Flow

/**
 * The receipt pager over the history items. The items of [itemsFlow] feed the receipt view model,
 * which builds the [items] shown here; the pager opens on [initialPosition]. While [isLoading] the
 * receipt shimmer is shown instead. The receipt view model is the activity's one, so the pager's
 * souvenir and payment-source actions go straight to it.
 *
 * [isTransactionMonitoringEnabled], [onIgnore], [onRetry], [onOpenWallet], [onCallAdvisor],
 * [onInternetReconnected], [onPullRefreshProgress], [onUpdateParentRefreshEnabled],
 * [onUpdateRequestRefreshTransaction], [onHelp], [onDismissReceipt],
 * [onTrackProductPopUpViewEvent] and [onTrackAttachmentEvent] belong to parts of the receipt that
 * this screen does not draw.
 */
@Composable
internal fun ReceiptScreen(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    items: List<ReceiptInfo>,
    isAttachmentLoading: Boolean,
    isSouvenirPictureLoading: Boolean,
    isLoaderVisible: Boolean,
    itemsFlow: Flow<PagingData<HistoryViewItem>>,
    initialPosition: String?,
    additionalAccountInfo: AdditionalAccountInfo?,
    receiptContext: ReceiptContext,
    isTransactionMonitoringEnabled: Boolean,
    onUpdateReceiptInfo: (Int) -> Unit,
    onUpdateOverscrollEnabled: (Boolean) -> Unit = {},
    onUpdateFocusedReceiptId: (String?) -> Unit,
    onUpdateRequestRefreshTransaction: (Boolean) -> Unit,
    onUpdateScrollToPosition: (Int) -> Unit,
    onClose: () -> Unit,
    onUpdateLabel: (String) -> Unit,
    onHelp: () -> Unit,
    onInternetReconnected: () -> Unit = {},
    onPullRefreshProgress: (Float) -> Unit = {},
    onDismissReceipt: () -> Unit,
    onIgnore: () -> Unit = {},
    onRetry: () -> Unit = {},
    onOpenWallet: () -> Unit = {},
    onCallAdvisor: () -> Unit = {},
    onUpdateParentRefreshEnabled: (Boolean) -> Unit = {},
    updateShouldResetSearch: (Boolean) -> Unit,
    onTrackProductPopUpViewEvent: () -> Unit = {},
    onTrackAttachmentEvent: (attachmentEvent: String, reasonCancel: String?) -> Unit = { _, _ -> },
    receiptViewModel: ReceiptViewModel = hiltViewModel(),
) {
    // The receipts are built by the view model from the loaded history items, so every new page of
    // items is handed over.
    val pagingItems = itemsFlow.collectAsLazyPagingItems()
    // Only loaded items are taken from the snapshot; placeholders for pages not yet loaded are
    // left out.
    val loadedItems = pagingItems.itemSnapshotList.items
    // Keyed on the list, so the view model is updated again whenever the loaded items change, for
    // example after a new page arrives; an equal list does not relaunch the effect.
    LaunchedEffect(loadedItems) {
        receiptViewModel.setHistoryViewItems(loadedItems)
    }

    // Closing ends the pager's display first, so the shimmer and pages slide out the same way.
    var isLastDisplay by remember { mutableStateOf(false) }
    // Back press and the shimmer's back share one close path. The flag is set first so the next
    // composition draws the closing display, then the search is marked for reset and onClose runs.
    val close = {
        isLastDisplay = true
        updateShouldResetSearch(true)
        onClose()
    }
    // Registered before the loading branch, so system back is intercepted while the shimmer is
    // shown too.
    BackHandler(onBack = close)

    // An empty receipt list is treated like loading, so the pager never receives zero receipts.
    if (isLoading || items.isEmpty()) {
        // isFirstDisplay is always true here, however many times the shimmer appears.
        ReceiptScreenShimmer(
            modifier = modifier.fillMaxSize(),
            isFirstDisplay = true,
            isLastDisplay = isLastDisplay,
            onBackPressed = close,
        )
        // The early return keeps the label state and the pager out of the composition while
        // loading. Their remembered state starts fresh when the pager appears again.
        return
    }

    // The label being typed on the focused receipt; it is sent when validated.
    var label by remember(initialPosition) { mutableStateOf<String?>(null) }
    // Editing stops while a file for the receipt is still being added.
    val isEditable = !isAttachmentLoading && !isSouvenirPictureLoading && !isLoaderVisible

    // On a page change, the draft label is dropped first. The index then goes to
    // onUpdateReceiptInfo, the focused receipt id to onUpdateFocusedReceiptId, and the index to
    // onUpdateScrollToPosition. The id is null when the index is out of range or the item is not a
    // ReceiptViewItem. For example, moving to index 2 of three receipts whose third item is a
    // ReceiptViewItem reports 2, that receipt's id, then 2.
    ReceiptPager(
        modifier = modifier.fillMaxSize(),
        receiptId = initialPosition,
        receipts = items,
        isLastDisplay = isLastDisplay,
        isEditable = isEditable,
        isFocused = label != null,
        info = additionalAccountInfo,
        receiptContext = receiptContext,
        label = label,
        onReceiptInfoChanged = { index ->
            label = null
            onUpdateReceiptInfo(index)
            onUpdateFocusedReceiptId((items.getOrNull(index)?.historyItem as? ReceiptViewItem)?.receipt?.id)
            onUpdateScrollToPosition(index)
        },
        onSouvenirPictureLoaded = receiptViewModel::updateSouvenirPictureFlag,
        // The more-actions sheet and the receipt attachment files are not reachable from this
        // screen's parameters; their clicks are not handled here.
        onMoreActionsClicked = {},
        onSouvenirPictureLongPressed = receiptViewModel::souvenirPictureClicked,
        onEmptyReceiptAttachmentClicked = {},
        onReceiptAttachmentClicked = { _, _ -> },
        onPaymentSourceFieldClicked = receiptViewModel::checkPaymentSourceAuth,
        onPaymentSourceSelected = { paymentSource -> paymentSource?.let(receiptViewModel::checkPaymentSourceAuth) },
        onOutsideClicked = { isOutsideClicked -> onUpdateOverscrollEnabled(!isOutsideClicked) },
        onLabelChanged = { newLabel -> label = newLabel },
        onValidateLabelClicked = {
            label?.let(onUpdateLabel)
            label = null
        },
        onEditSouvenirPictureSelected = receiptViewModel::souvenirPictureClicked,
    )
}
