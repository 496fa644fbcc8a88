/*
 * Declares what the home history screen's view model exposes. LiveData streams carry history
 * results, items, paged loads, upcoming debits, bottom sheet state and one-shot events. Functions
 * load, refresh, filter, search, report and upload. Nested sealed classes describe the spending
 * display, paged loads and the bottom sheet. HistoryListViewModelBinder forwards every member to
 * an injected implementation.
 */
package com.jalbenex.feature.home.history.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.PagingData

import com.jalbenex.core.result.Event
import com.jalbenex.core.result.Result
import com.jalbenex.feature.account.model.AggregatedAccountSpending
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.model.SearchLastBankTransferResult
import com.jalbenex.feature.history.model.UpComingStats
import com.jalbenex.feature.mandate.api.domain.model.Mandate

import java.io.File

import org.joda.time.LocalDateTime

interface HistoryListViewModel {
    val historyResult: LiveData<Result<List<HistoryViewItem>>>

    /**
     * Defaults declared here apply to calls made through this interface, so callers that omit size
     * ask for three items. Overriding implementations cannot redeclare these defaults.
     */
    fun getRecentHistoryForMandate(size: Int = 3, mandate: Mandate)

    /**
     * When omitted, applyAccountDisplayHistoryOption is true, retryRequired is false and size is
     * three.
     */
    fun getRecentHistory(
        size: Int = 3,
        account: ActiveAccount,
        applyAccountDisplayHistoryOption: Boolean = true,
        retryRequired: Boolean = false
    )

    fun refreshHistory()

    fun updateHistoryItemAmount(historyRefId: String, amount: Float)

    val historyItems: LiveData<List<HistoryViewItem>>

    val upcomingDebits: LiveData<List<UpComingStats.UpComingDebit>>

    val bottomSheetState: LiveData<HistoryBottomSheetState>

    fun dismissBottomSheet()

    val searchLastBankTransferResult: LiveData<Event<SearchLastBankTransferResult>>

    val historyStateEvents: LiveData<Event<HistoryState>>

    fun filterByAmount(amount: Float)

    val newPageLoaded: LiveData<HistoryV2State.NewPageLoaded>

    fun reload()

    fun reportSouvenirPicture(reasonType: SouvenirPictureReasonType)

    val errorEvent: LiveData<Event<Boolean>>

    val successEvent: LiveData<Event<Boolean>>

    fun searchByDateTime(searchDateTime: LocalDateTime, isPISFromTink: Boolean)

    fun uploadFile(file: File)


    sealed class HistorySpendingState {
        // spending is a var, so it can be replaced on an existing Display, and data class equality
        // still compares its current value.
        data class Display(var spending: AggregatedAccountSpending) : HistorySpendingState()
    }

    sealed class HistoryV2State {
        /**
         * fromSearchResult is false unless the producer sets it explicitly.
         */
        data class NewPageLoaded(
            val page: PagingData<HistoryViewItem>,
            val fromSearchResult: Boolean = false
        ) : HistoryV2State()
    }

    sealed class HistoryBottomSheetItems {
        data object Empty : HistoryBottomSheetItems()
        /**
         * Holds one page of items together with an isNextPage flag, while Empty stands for having
         * no items at all.
         */
        data class Page(
            val items: List<HistoryViewItem>,
            val isNextPage: Boolean
        ) : HistoryBottomSheetItems()
    }

    sealed class HistoryBottomSheetState {
        data object Opened : HistoryBottomSheetState()

        /**
         * expanded defaults to false and, being a var, can change on an existing Closed instance
         * without creating a new state.
         */
        data class Closed(var expanded: Boolean = false) : HistoryBottomSheetState()
    }


}
