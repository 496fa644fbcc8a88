/*
 * Builds the History sub-page, with a title, an optional description, toolbar actions and the main
 * list content. The class implements a composable no-argument function, so it can be handed to
 * BottomSheetDatePicker as that picker's content. invoke resolves the title, then splits its
 * constructor values between HistoryScaffoldActions and HistoryScaffoldContent, forwarding each
 * one unchanged. Both receive the same sheetState, datePickerSheetState, coroutineScope and
 * onDismiss. Only the actions receive onConfirm and isSheetVisible, and only the content receives
 * the paging, search, filter and receipt values.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import com.jalbenex.designsystem.core.toElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.HistoryUIState
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.model.ReceiptContext
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.tracking.HistoryAdvancedSearchTracker
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Scaffold content lambda for the History feature.
 */
internal class HistoryScaffold(
    private val title: String?,
    private val description: String?,
    private val sheetState: ModalBottomSheetState,
    private val datePickerSheetState: ModalBottomSheetState,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val isSheetVisible: MutableState<Boolean>,
    private val pagingDataFlow: Flow<PagingData<HistoryViewItem>>,
    private val selectedIndex: Int,
    private val uiState: HistoryUIState,
    private val listCount: Int,
    private val selectedItem: MutableState<HistoryViewItem?>,
    private val onReceiptClick: ((String, ReceiptViewItem) -> Unit)?,
    private val searchText: MutableState<String>,
    private val isFilterVisible: MutableState<Boolean>,
    private val onSearchCleared: () -> Unit,
    private val onFiltersChanged: (HistoryFilters) -> Unit,
    private val isSearchOpen: Boolean,
    private val isFilterEnabled: Boolean,
    private val isLoadingMore: Boolean,
    private val advancedSearchTracker: HistoryAdvancedSearchTracker?,
    private val receiptContext: ReceiptContext?,
    private val isReadOnly: Boolean,
    private val isFirstPage: Boolean,
    private val onParamsChanged: (HistoryParams) -> Unit,
    private val onReceiptSelected: ((ReceiptViewItem) -> Unit)?,
    private val isAccountHistory: Boolean,
    private val scrollIndex: State<Int>,
) : @Composable () -> Unit {
    /**
     * Runs during composition. Only the title gets a fallback; every other value is forwarded
     * exactly as received, including null callbacks such as onReceiptClick and onReceiptSelected
     * and a null advancedSearchTracker or receiptContext.
     */
    @Composable
    override fun invoke() {
        // A null title falls back to the history_title string resource. It is resolved here inside
        // composition because stringResource is itself composable. A non-null title, including an
        // empty one, is kept as it is and does not trigger the fallback. The description has no
        // fallback.
        val resolvedTitle = title ?: stringResource(R.string.history_title)
        // Both strings are converted with toElectrumAnnotatedString before they reach the
        // scaffold. The description uses a safe call, so a null description stays null instead of
        // becoming text. The actions and content are passed as objects, not invoked here, so
        // ElectrumSubPageScaffold calls them when it lays out its slots. Each invoke builds new
        // instances of both.
        ElectrumSubPageScaffold(
            title = resolvedTitle.toElectrumAnnotatedString(),
            description = description?.toElectrumAnnotatedString(),
            actions =
                HistoryScaffoldActions(
                    sheetState = sheetState,
                    datePickerSheetState = datePickerSheetState,
                    onDismiss = onDismiss,
                    onConfirm = onConfirm,
                    coroutineScope = coroutineScope,
                    isSheetVisible = isSheetVisible,
                ),
            content =
                HistoryScaffoldContent(
                    pagingDataFlow = pagingDataFlow,
                    onDismiss = onDismiss,
                    selectedIndex = selectedIndex,
                    uiState = uiState,
                    listCount = listCount,
                    selectedItem = selectedItem,
                    onReceiptClick = onReceiptClick,
                    searchText = searchText,
                    isFilterVisible = isFilterVisible,
                    onSearchCleared = onSearchCleared,
                    onFiltersChanged = onFiltersChanged,
                    isSearchOpen = isSearchOpen,
                    isFilterEnabled = isFilterEnabled,
                    isLoadingMore = isLoadingMore,
                    advancedSearchTracker = advancedSearchTracker,
                    sheetState = sheetState,
                    coroutineScope = coroutineScope,
                    datePickerSheetState = datePickerSheetState,
                    receiptContext = receiptContext,
                    isReadOnly = isReadOnly,
                    isFirstPage = isFirstPage,
                    onParamsChanged = onParamsChanged,
                    onReceiptSelected = onReceiptSelected,
                    isAccountHistory = isAccountHistory,
                    scrollIndex = scrollIndex,
                ),
        )
    }
}
