/*
 * Fills the history lazy list: it adds an empty leading item, then hands the rows to
 * HistoryItemList along with the paged history and settings. It builds handlers bound to the
 * shared mutable state, so that a row tap sets the selected item and the expanded flag, a search
 * edit writes searchText, and a quick-range pick writes selectedQuickRangeIndex. The expanded flag
 * is read once per population and passed on inverted.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.HistoryUIState
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.model.ReceiptContext
import com.jalbenex.feature.history.view.model.ReceiptViewItem

internal class PopulateListHandler(
    private val history: LazyPagingItems<HistoryViewItem>,
    private val state: HistoryUIState,
    private val receiptContext: ReceiptContext,
    private val showSearchHeader: Boolean,
    private val showHeaderFilters: Boolean,
    private val onApplyFilters: (HistoryParams) -> Unit,
    private val onDialogAction: (ReceiptViewItem) -> Unit,
    private val isAccountHistory: Boolean,
    private val isExpanded: MutableState<Boolean>,
    private val selectedItem: MutableState<HistoryViewItem?>,
    private val searchText: MutableState<String?>,
    private val selectedQuickRangeIndex: MutableIntState,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        populateList(scope)
    }

    private fun populateList(scope: LazyListScope) {
        // This empty item comes first, so the history rows start at index 1 of the list.
        scope.item {}

        // Accounts are read only from the Success state: a Success state with accounts [A, B]
        // yields A, while any other state or an empty list leaves the account null.
        val accounts = (state as? HistoryUIState.Success)?.subState?.allAccounts
        val account: ActiveAccount? = accounts?.firstOrNull()

        // The account is only passed on for an account's own history.
        scope.HistoryItemList(
            history,
            if (isAccountHistory) account else null,
            true,
            receiptContext,
            !isExpanded.value,
            showSearchHeader,
            showHeaderFilters,
            onApplyFilters,
            SelectItemHandler(isExpanded, selectedItem),
            UpdateSearchTextHandler(searchText),
            onDialogAction,
            SetSelectedIndexHandler(selectedQuickRangeIndex)
        )
    }
}
