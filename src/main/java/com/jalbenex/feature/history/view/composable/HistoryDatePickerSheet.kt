/*
 * Shows the History screen's scaffold as the content of a bottom-sheet date picker. The class
 * implements a composable no-argument function type, so it can be passed wherever a `@Composable
 * () -> Unit` is expected. Every input arrives through the constructor and is only read when
 * invoke runs. Picker-specific values go to BottomSheetDatePicker and two handler objects, and the
 * rest pass unchanged to HistoryScaffold. The datePickerSheetState, coroutineScope, uiState and
 * onFiltersChanged values are shared by the picker, both handlers and the scaffold.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.PagingData
import com.jalbenex.core.platform.view.compose.BottomSheetDatePicker
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.HistoryUIState
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.model.ReceiptContext
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.tracking.HistoryAdvancedSearchTracker
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import org.joda.time.LocalDateTime

/**
 * Date picker sheet lambda for the History feature.
 */
internal class HistoryDatePickerSheet(
    private val selectedDate: LocalDateTime,
    private val datePickerSheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
    private val uiState: HistoryUIState,
    private val onFiltersChanged: (HistoryFilters) -> Unit,
    private val title: String?,
    private val description: String?,
    private val sheetState: ModalBottomSheetState,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val isSheetVisible: MutableState<Boolean>,
    private val pagingDataFlow: Flow<PagingData<HistoryViewItem>>,
    private val selectedIndex: Int,
    private val listCount: Int,
    private val selectedItem: MutableState<HistoryViewItem?>,
    private val onReceiptClick: ((String, ReceiptViewItem) -> Unit)?,
    private val searchText: MutableState<String>,
    private val isFilterVisible: MutableState<Boolean>,
    private val onSearchCleared: () -> Unit,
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
    // The fields hold plain values, so a change to a non-State argument such as selectedIndex or
    // isLoadingMore takes effect only when the caller builds a new instance. The MutableState and
    // State fields (searchText, isFilterVisible, selectedItem, isSheetVisible, scrollIndex) are
    // passed on as holders, so downstream code reads and writes their current values.
    @Composable
    override fun invoke() {
        // One datePickerSheetState drives the picker sheet and also goes to both handlers and to
        // the scaffold, so all of them act on the same sheet. The confirm and cancel labels come
        // from the history impl module's month-selector strings, referenced by full path. A new
        // DateSelectedHandler, ClearDateFilterAction and HistoryScaffold are built on every
        // invoke. HistoryScaffold is passed as an object rather than called, so the picker decides
        // when its content is composed.
        BottomSheetDatePicker(
            time = selectedDate,
            confirmTextRes = com.jalbenex.feature.history.impl.R.string.history_adv_search_month_selectors_main_cta,
            cancelTextRes = com.jalbenex.feature.history.impl.R.string.history_adv_search_month_selectors_secondary_cta,
            onDateChanged = DateSelectedHandler(datePickerSheetState, coroutineScope, uiState, onFiltersChanged),
            onCancel = ClearDateFilterAction(datePickerSheetState, coroutineScope, uiState, onFiltersChanged),
            sheetState = datePickerSheetState,
            content =
                HistoryScaffold(
                    title = title,
                    description = description,
                    sheetState = sheetState,
                    datePickerSheetState = datePickerSheetState,
                    onDismiss = onDismiss,
                    onConfirm = onConfirm,
                    coroutineScope = coroutineScope,
                    isSheetVisible = isSheetVisible,
                    pagingDataFlow = pagingDataFlow,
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
