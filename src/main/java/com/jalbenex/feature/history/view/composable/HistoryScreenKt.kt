package com.jalbenex.feature.history.view.composable

import androidx.activity.compose.BackHandler
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.PagingData

import com.jalbenex.core.extension.now
import com.jalbenex.core.platform.view.keyboard.keyboardTopPositionAsState
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.HistoryUIState
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.model.ReceiptContext
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.tracking.HistoryAdvancedSearchTracker
import com.jalbenex.feature.history.view.model.ReceiptViewItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HistoryScreen(
	title: String? = null,
    description: String? = null,
    pagingFlow: Flow<PagingData<HistoryViewItem>>,
    uiState: HistoryUIState = HistoryUIState.Loading,
    showSearch: Boolean = false,
    showFilters: Boolean = true,
    showTotals: Boolean = true,
    showHeader: Boolean = false,
    receiptContext: ReceiptContext,
    showReceipts: Boolean = false,
    advancedSearchTracker: HistoryAdvancedSearchTracker? = null,
    openSearch: Boolean,
    onParamsChanged: ((HistoryParams) -> Unit)? = null,
    onReceiptClick: ((String, ReceiptViewItem) -> Unit)? = null,
    onReceiptChanged: ((ReceiptViewItem) -> Unit)? = null,
    onReset: (() -> Unit)? = null,
    onFiltersChanged: ((HistoryFilters) -> Unit)? = null,
    onClearFocus: () -> Unit,
    onBackPressed: () -> Unit
) {
    // Kept across recompositions and updated only through the trailing callback passed to
    // renderDatePickerSheet.
    val (selectedItem, setSelectedItem) = remember { mutableStateOf<HistoryViewItem?>(null) }

    val isSearchActive = remember { mutableStateOf(false) }

    val (searchText, setSearchText) = remember { mutableStateOf("") }

    val isKeyboardOpen = remember { mutableStateOf(false) }
    val keyboardTopHeight by keyboardTopPositionAsState()
    // Any keyboard top position above zero counts as open, and 0 as closed. dismissSheet reads
    // this flag to choose between clearing focus and navigating back.
    LaunchedEffect(keyboardTopHeight) {
        isKeyboardOpen.value = keyboardTopHeight > 0
    }

    ElectrumTheme {
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        )

        val coroutineScope = rememberCoroutineScope()

        val success = uiState as? HistoryUIState.Success

        // Outside the Success state there is no account time, so the date picker starts from the
        // current time.
        val initialTimestamp = success?.mainAccountTime ?: now()

        val datePickerSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )

        // Non-success states give empty lists, so the accounts picker still renders, just with no
        // accounts.
        val matchedSortedAccounts = success?.matchedSortedAccounts ?: emptyList()

        val nonPotSortedAccounts = success?.sortedNonPotAccounts ?: emptyList()

        // This handler is always enabled, so every back press goes through dismissSheet instead of
        // the default back behaviour.
        BackHandler {
            dismissSheet(datePickerSheetState, sheetState, onClearFocus, onBackPressed, coroutineScope, isKeyboardOpen)
        }

        HistoryAccountsPicker(
            sheetState = datePickerSheetState,
            matchedSortedAccounts = matchedSortedAccounts,
            nonPotSortedAccounts = nonPotSortedAccounts,
            selectedAccountsChanged = { accounts, selected ->
                updateFilters(uiState, onFiltersChanged) { filters ->
                    filters.withAccounts(accounts, selected)
                }
            },
            false
        ) {
            renderDatePickerSheet(
                initialTimestamp,
                sheetState,
                coroutineScope,
                uiState,
                onFiltersChanged,
                title,
                description,
                datePickerSheetState,
                onClearFocus,
                onBackPressed,
                isKeyboardOpen,
                pagingFlow,
                selectedItem,
                onReceiptClick,
                searchText,
                setSearchText,
                isSearchActive,
                onReset,
                showSearch,
                showFilters,
                showTotals,
                advancedSearchTracker,
                receiptContext,
                showReceipts,
                openSearch,
                onParamsChanged,
                onReceiptChanged,
                showHeader,
                keyboardTopHeight
            ) {
                // Stores the item passed back by renderDatePickerSheet; the next recomposition
                // passes it back in as selectedItem.
                setSelectedItem(it)
            }
        }
    }
}

// Applies the transformed current filters, only when the success state carries filters and a listener is set.
private fun updateFilters(
    uiState: HistoryUIState,
    onFiltersChanged: ((HistoryFilters) -> Unit)?,
    transform: (HistoryFilters) -> HistoryFilters,
) {
    // If the state is not Success, or the sub-state, its filters or the listener is null, the
    // change is dropped without any callback.
    val success = uiState as? HistoryUIState.Success
    if (success != null) {
        val subUIState = success.subState
        if (subUIState != null) {
            val filters = subUIState.historyFilters
            if (filters != null && onFiltersChanged != null) {
                onFiltersChanged(transform(filters))
            }
        }
    }
}

// Back press closes an open sheet first, then clears focus while the keyboard is open, else navigates back.
@OptIn(ExperimentalMaterialApi::class)
private fun dismissSheet(
    datePickerSheetState: ModalBottomSheetState,
    dateRangeSheetState: ModalBottomSheetState,
    onClearFocus: () -> Unit,
    onBackPressed: () -> Unit,
    coroutineScope: CoroutineScope,
    isKeyboardOpen: MutableState<Boolean>,
) {
    when {
        // Checks run in this order, so one back press does at most one thing. datePickerSheetState
        // is hidden before sheetState, and focus is cleared only when neither sheet is visible.
        datePickerSheetState.isVisible -> {
            coroutineScope.hideModalBottomSheet(datePickerSheetState)
        }

        dateRangeSheetState.isVisible -> {
            coroutineScope.hideModalBottomSheet(dateRangeSheetState)
        }

        isKeyboardOpen.value -> {
            onClearFocus()
        }

        else -> {
            onBackPressed()
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
private fun CoroutineScope.hideModalBottomSheet(modalBottomSheetState: ModalBottomSheetState) {
    // hide() is a suspend call and the back handler is not a coroutine, so it is launched in the
    // remembered scope and this function returns before the sheet finishes hiding.
    launch {
        modalBottomSheetState.hide()
    }
}

@OptIn(ExperimentalMaterialApi::class)
private fun CoroutineScope.showModalBottomSheet(modalBottomSheetState: ModalBottomSheetState) {
    launch {
        modalBottomSheetState.show()
    }
}

@Preview
@Composable
fun HistoryScreenLoadingPreview() {
    ElectrumTheme {
        loadingPreviewContent()
    }
}

@Preview
@Composable
fun HistoryScreenEmptyStatePreview() {
    ElectrumTheme {
        emptyPreviewContent()
    }
}

@Preview
@Composable
fun HistoryScreenErrorPreview() {
    ElectrumTheme {
        errorPreviewContent()
    }
}

@Preview
@Composable
fun HistoryScreenFullyLoadedPreview() {
    ElectrumTheme {
        headerContent()
    }
}

@Preview
@Composable
fun HistoryScreenFetchingNextPagePreview() {
    ElectrumTheme {
        emptyContent()
    }
}
