/*
 * Builds the history screen: a paged list of history items under a filters header, hosted inside
 * two modal bottom sheets, with an accounts picker wrapping a month picker. Every filter edit
 * (accounts, month, cleared month or search text) goes through updateFilters. updateFilters
 * transforms the filters held in a Success UI state and hands the result to the caller's listener,
 * so nothing changes while the state is Loading. Sheets are shown and hidden by launching
 * coroutines on a scope remembered by HistoryScreen. The back handler closes whichever sheet is
 * visible, then drops keyboard focus, and only after that navigates back.
 */
package com.jalbenex.feature.history.view.composable

import androidx.activity.compose.BackHandler
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData

import com.jalbenex.core.extension.now
import com.jalbenex.core.platform.view.compose.BottomSheetDatePicker
import com.jalbenex.core.platform.view.keyboard.keyboardTopPositionAsState
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.HistoryUIState
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.model.ReceiptContext
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.tracking.HistoryAdvancedSearchTracker
import com.jalbenex.feature.history.view.model.ReceiptViewItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime

/**
 * Entry composable that holds selection, search and keyboard state for the screen and derives the
 * picker inputs from the UI state. It nests the month picker and the history list inside the
 * accounts picker. Optional callbacks may be null; each use either checks them or invokes them
 * with a safe call.
 */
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
    // Item chosen through the list's edit action. It is written by the trailing lambda given to
    // renderDatePickerSheet and passed back down as selectedItem.
    val (selectedItem, setSelectedItem) = remember { mutableStateOf<HistoryViewItem?>(null) }

    // True while the search field holds text; the filters header's change and clear handlers set
    // it.
    val isSearchActive = remember { mutableStateOf(false) }

    // Text last typed in search, reset to an empty string when the search is cleared.
    val (searchText, setSearchText) = remember { mutableStateOf("") }

    // Derived from the keyboard's top position: a height of 0 marks the keyboard closed and any
    // positive height, say 320, marks it open. dismissSheet reads it to decide whether back should
    // only clear focus.
    val isKeyboardOpen = remember { mutableStateOf(false) }
    val keyboardTopHeight by keyboardTopPositionAsState()
    // Keyed on the height, so the effect reruns on each change and the flag follows the keyboard
    // without extra recompositions of its own.
    LaunchedEffect(keyboardTopHeight) {
        isKeyboardOpen.value = keyboardTopHeight > 0
    }

    ElectrumTheme {
        // Hidden at start. This state drives the month picker: it is handed to
        // renderDatePickerSheet as that picker's sheet, and to dismissSheet as the second sheet
        // checked.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        )

        // Scope tied to this composition; every sheet show and hide launches on it, so pending
        // sheet animations are cancelled when the screen leaves composition.
        val coroutineScope = rememberCoroutineScope()

        // Null for Loading or any other non-success state, and each value below then falls back to
        // the current time or an empty list.
        val success = uiState as? HistoryUIState.Success

        val initialTimestamp = success?.mainAccountTime ?: now()

        // This state drives the accounts picker: it is HistoryAccountsPicker's sheet and the
        // target of the header's account chip. With skipHalfExpanded set, the sheet opens fully or
        // not at all.
        val datePickerSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )

        val matchedSortedAccounts = success?.matchedSortedAccounts ?: emptyList()

        val nonPotSortedAccounts = success?.sortedNonPotAccounts ?: emptyList()

        // Intercepts system back for the whole screen. The argument order means the accounts sheet
        // is checked before the month sheet.
        BackHandler {
            dismissSheet(datePickerSheetState, sheetState, onClearFocus, onBackPressed, coroutineScope, isKeyboardOpen)
        }

        // The accounts sheet wraps everything else as its content. A change from it replaces the
        // accounts in the current filters via withAccounts, subject to the Success check in
        // updateFilters.
        HistoryAccountsPicker(
            state = datePickerSheetState,
            selectedAccounts = matchedSortedAccounts,
            allLydiaAccounts = nonPotSortedAccounts,
            onValueChanged = { accounts, selected ->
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
                // Records the edited item so the next recomposition passes it back down as
                // selectedItem.
                setSelectedItem(it)
            }
        }
    }
}

// Applies the transformed current filters, only when the success state carries filters and a listener is set.
internal fun updateFilters(
    uiState: HistoryUIState,
    onFiltersChanged: ((HistoryFilters) -> Unit)?,
    transform: (HistoryFilters) -> HistoryFilters,
) {
    // With Loading, a Success without subState, null historyFilters or no listener, transform is
    // never called and the edit is dropped, not queued.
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

/**
 * The history page inside its month picker sheet: confirming a month applies it as the date
 * filter, the secondary action clears the date filter, and both close the sheet. The page shows
 * the filters header and the paged history items; the header's account chip opens the accounts
 * sheet and its month chip this picker.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun renderDatePickerSheet(
    initialTimestamp: LocalDateTime,
    datePickerSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    uiState: HistoryUIState,
    onFiltersChanged: ((HistoryFilters) -> Unit)?,
    title: String?,
    description: String?,
    accountsSheetState: ModalBottomSheetState,
    onClearFocus: () -> Unit,
    onBackPressed: () -> Unit,
    isKeyboardOpen: MutableState<Boolean>,
    pagingFlow: Flow<PagingData<HistoryViewItem>>,
    selectedItem: HistoryViewItem?,
    onReceiptClick: ((String, ReceiptViewItem) -> Unit)?,
    searchText: String,
    setSearchText: (String) -> Unit,
    isSearchActive: MutableState<Boolean>,
    onReset: (() -> Unit)?,
    showSearch: Boolean,
    showFilters: Boolean,
    showTotals: Boolean,
    advancedSearchTracker: HistoryAdvancedSearchTracker?,
    receiptContext: ReceiptContext,
    showReceipts: Boolean,
    openSearch: Boolean,
    onParamsChanged: ((HistoryParams) -> Unit)?,
    onReceiptChanged: ((ReceiptViewItem) -> Unit)?,
    showHeader: Boolean,
    keyboardTopHeight: Int,
    onItemSelected: (HistoryViewItem?) -> Unit,
) {
    // The picker starts at initialTimestamp. Each callback launches the hide and applies the
    // filter in the same call, so the listener fires without waiting for the sheet to finish
    // closing.
    BottomSheetDatePicker(
        time = initialTimestamp,
        confirmTextRes = R.string.history_adv_search_month_selectors_main_cta,
        cancelTextRes = R.string.history_adv_search_month_selectors_secondary_cta,
        onDateChanged = { date ->
            coroutineScope.hideModalBottomSheet(datePickerSheetState)
            updateFilters(uiState, onFiltersChanged, DateFilterApplier(date))
        },
        onCancel = {
            coroutineScope.hideModalBottomSheet(datePickerSheetState)
            updateFilters(uiState, onFiltersChanged, ClearDateFilterApplier)
        },
        sheetState = datePickerSheetState,
    ) {
        // Collected inside the sheet content, so each new PagingData emitted by the flow refreshes
        // the list shown on the page.
        val lazyPagingItems = pagingFlow.collectAsLazyPagingItems()
        ElectrumSubPageStringScaffold(
            title = title ?: stringResource(R.string.history_title),
            subtitle = description,
            onBackClick = onBackPressed,
            hasLazyContent = true,
        ) { modifier ->
            LazyColumn(modifier = modifier) {
                // When showFilters is false only the list is rendered, so neither chip is
                // reachable and nothing here opens either sheet.
                if (showFilters) {
                    item {
                        // onSearchChange derives the active flag from the text, so typing "ab"
                        // marks search active and deleting back to "" clears it, but only
                        // onSearchClear also calls onReset. Both handlers push the text through
                        // SearchTextFilterApplier.
                        FiltersHeader(
                            historyUIState = uiState,
                            onAccountFilterClick = { coroutineScope.showModalBottomSheet(accountsSheetState) },
                            onMonthYearClick = { coroutineScope.showModalBottomSheet(datePickerSheetState) },
                            onSearchChange = { text ->
                                isSearchActive.value = text.isNotEmpty()
                                setSearchText(text)
                                updateFilters(uiState, onFiltersChanged, SearchTextFilterApplier(text))
                            },
                            onSearchClear = {
                                isSearchActive.value = false
                                setSearchText("")
                                updateFilters(uiState, onFiltersChanged, SearchTextFilterApplier(""))
                                onReset?.invoke()
                            },
                            shouldRequestFocus = openSearch,
                            showMoreFilters = false,
                            onSearchDone = onClearFocus,
                        )
                    }
                }
                // Rendered after the optional header in the same LazyColumn. An edit first records
                // the item as selected, then notifies onReceiptChanged if set; onOpen forwards
                // onParamsChanged directly.
                HistoryItemList(
                    lazyPagingItems = lazyPagingItems,
                    account = null,
                    isMainAccountOnly = false,
                    receiptContext = receiptContext,
                    showDot = false,
                    showSeparator = true,
                    hidden = false,
                    onOpen = onParamsChanged,
                    onOpenAttachment = null,
                    onOpenText = null,
                    onEdit = { item ->
                        onItemSelected(item)
                        onReceiptChanged?.invoke(item)
                    },
                    onRetry = null,
                )
            }
        }
    }
}

// Back press closes an open sheet first, then clears focus while the keyboard is open, else navigates back.
@OptIn(ExperimentalMaterialApi::class)
internal fun dismissSheet(
    datePickerSheetState: ModalBottomSheetState,
    dateRangeSheetState: ModalBottomSheetState,
    onClearFocus: () -> Unit,
    onBackPressed: () -> Unit,
    coroutineScope: CoroutineScope,
    isKeyboardOpen: MutableState<Boolean>,
) {
    // Only one branch runs per back press. With both sheets open, the first press hides the first
    // sheet and a second press hides the other.
    when {
        // From HistoryScreen this parameter receives the accounts picker's sheet state.
        datePickerSheetState.isVisible -> {
            coroutineScope.hideModalBottomSheet(datePickerSheetState)
        }

        // From HistoryScreen this parameter receives the month picker's sheet state.
        dateRangeSheetState.isVisible -> {
            coroutineScope.hideModalBottomSheet(dateRangeSheetState)
        }

        // Set by HistoryScreen's effect whenever the keyboard top position is above 0.
        isKeyboardOpen.value -> {
            onClearFocus()
        }

        else -> {
            onBackPressed()
        }
    }
}

/**
 * hide is a suspend call, so it is launched. The function returns at once, before the animation
 * ends, and callers cannot rely on the sheet being hidden afterwards.
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun CoroutineScope.hideModalBottomSheet(modalBottomSheetState: ModalBottomSheetState) {
    launch {
        modalBottomSheetState.hide()
    }
}

/**
 * Mirror of the hide helper, launching show on the given scope.
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun CoroutineScope.showModalBottomSheet(modalBottomSheetState: ModalBottomSheetState) {
    launch {
        modalBottomSheetState.show()
    }
}

/**
 * Previews leave uiState at Loading, so the account lists are empty, the month picker starts at
 * now() and any filter change is dropped. LoadStates takes refresh, prepend and append in that
 * order; here refresh is Loading.
 */
@Preview
@Composable
fun HistoryScreenLoadingPreview() {
    ElectrumTheme {
        HistoryScreen(
            pagingFlow = flowOf(PagingData.empty(LoadStates(LoadState.Loading, LoadState.NotLoading(true), LoadState.NotLoading(false)))),
            receiptContext = ReceiptContext.HOMEPAGE_HISTORY,
            openSearch = false,
            onClearFocus = {},
            onBackPressed = {},
        )
    }
}

/**
 * Every load state is NotLoading with the end of pagination reached, and there are no items.
 */
@Preview
@Composable
fun HistoryScreenEmptyStatePreview() {
    ElectrumTheme {
        HistoryScreen(
            pagingFlow = flowOf(PagingData.empty(LoadStates(LoadState.NotLoading(true), LoadState.NotLoading(true), LoadState.NotLoading(true)))),
            receiptContext = ReceiptContext.HOMEPAGE_HISTORY,
            openSearch = false,
            onClearFocus = {},
            onBackPressed = {},
        )
    }
}

/**
 * Refresh failed with an exception; prepend reached its end and append did not.
 */
@Preview
@Composable
fun HistoryScreenErrorPreview() {
    ElectrumTheme {
        HistoryScreen(
            pagingFlow = flowOf(PagingData.empty(LoadStates(LoadState.Error(Exception()), LoadState.NotLoading(true), LoadState.NotLoading(false)))),
            receiptContext = ReceiptContext.HOMEPAGE_HISTORY,
            openSearch = false,
            onClearFocus = {},
            onBackPressed = {},
        )
    }
}

/**
 * Same load states as the empty preview: every state NotLoading with the end reached.
 */
@Preview
@Composable
fun HistoryScreenFullyLoadedPreview() {
    ElectrumTheme {
        HistoryScreen(
            pagingFlow = flowOf(PagingData.empty(LoadStates(LoadState.NotLoading(true), LoadState.NotLoading(true), LoadState.NotLoading(true)))),
            receiptContext = ReceiptContext.HOMEPAGE_HISTORY,
            openSearch = false,
            onClearFocus = {},
            onBackPressed = {},
        )
    }
}

/**
 * Append is Loading while refresh finished without reaching the end, which models a next-page
 * fetch.
 */
@Preview
@Composable
fun HistoryScreenFetchingNextPagePreview() {
    ElectrumTheme {
        HistoryScreen(
            pagingFlow = flowOf(PagingData.empty(LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(true), LoadState.Loading))),
            receiptContext = ReceiptContext.HOMEPAGE_HISTORY,
            openSearch = false,
            onClearFocus = {},
            onBackPressed = {},
        )
    }
}
