/*
 * Renders the receipt screen from fixed sample inputs, with no view model or loaded data behind
 * it. Content calls ReceiptScreenContentRecomposed with the INIT UI state, empty payment source
 * and picture lists, an empty paging flow, and null text, tracker and error. It also passes
 * singleton callback objects. Every set-prefixed callback it passes ignores its argument, so the
 * state values handed in here stay fixed across interactions.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems

import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.model.ReceiptContext
import com.jalbenex.feature.history.view.model.receipt.ReceiptScreenUIState

import kotlinx.coroutines.flow.flowOf

object ReceiptScreenPreviewContent {

    /**
     * This must run inside composition, because rememberModalBottomSheetState, remember and
     * collectAsLazyPagingItems are composable calls tied to this call site.
     */
    @Composable
    internal fun Content() {
        // The bottom sheet starts Hidden. integrationTrackItem comes from a flow holding one empty
        // PagingData, so the lazy list has no items. integrationTrackItems is remembered, so its
        // false state survives recomposition.
        ReceiptScreenContentRecomposed(
            animationOffset = 1f,
            bottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden),
            paymentSources = emptyList(),
            uiState = ReceiptScreenUIState.INIT,
            isCtaClickable = true,
            isTrackItemClickable = true,
            isAmountAdapted = false,
            souvenirPictureStates = emptyList(),
            isBottomSheetListAdapted = false,
            isPaymentInError = false,
            isCheckboxAdapted = false,
            integrationTrackItems = remember { mutableStateOf(value = false) },
            integrationTrackItem = flowOf(value = PagingData.empty<HistoryViewItem>()).collectAsLazyPagingItems(),
            textFormatted = null,
            tracker = null,
            contextStartingTrackReceipt = ReceiptContext.HOMEPAGE_HISTORY,
            error = null,
            onSouvenirPictureClicked = OnFlagAtIndex,
            setReceiptUiState = OnUiStateChange,
            setBottomSheetContent = OnBottomSheetContentChange,
            setInputSouvenirContent = OnTextChange,
            setIsChecked = OnCheckedChange,
            setItems = OnItemsChange,
            setIndex = OnIndexChange,
            onCloseReceiptListScreenClicked = OnDismiss,
            onRetryLoadMore = OnAction,
            onSouvenirPictureAttached = OnItemAttachmentWithType,
            onPaymentSourceChanged = OnPaymentSource,
            onPaymentSourceSelected = OnPaymentSourceSelected,
            onRetryPayment = OnClick,
            onReceiptSouvenirClicked = OnCheckedChangeValue,
        )
    }
}
