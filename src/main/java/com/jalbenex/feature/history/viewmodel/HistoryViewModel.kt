/*
 * Drives the history screen by turning the screen's filters and the user's accounts into a
 * paginated history query and exposing the results. Every non-null filter set combined with the
 * latest account list starts a new query through ObservePaginatedHistory. Each result pushes
 * paging data into pagingData and aggregates into totalExpenses and topStats. pagingDataFlow adds
 * month sections and an optional top-stats header to that data, and uiState gathers filters,
 * accounts, cards, totals, display mode and data params. uiState stays Loading until updateFilters
 * has been called and both the account and card sources have emitted, and uiType should be set
 * before that first call.
 */
package com.jalbenex.feature.history.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertHeaderItem
import androidx.paging.insertSeparators
import androidx.paging.map
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.isSameMonthAndYear
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.core.result.Result
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import com.jalbenex.feature.history.model.HistoryDateSectionViewItem
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import com.jalbenex.feature.history.model.HistoryKnownAgg
import com.jalbenex.feature.history.model.HistoryKnownAggs
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.HistoryParams.HistoryDataParams
import com.jalbenex.feature.history.model.HistoryParams.HistoryDisplayMode
import com.jalbenex.feature.history.model.HistoryParams.HistoryUIType
import com.jalbenex.feature.history.model.HistoryTopStats
import com.jalbenex.feature.history.model.HistoryTopStatsView
import com.jalbenex.feature.history.model.HistoryTopStatsViewItem
import com.jalbenex.feature.history.model.HistoryTotalExpenses
import com.jalbenex.feature.history.model.HistoryUIState
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.model.filters.HistoryExcludedAccountFilter
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.model.receipt.HistorySubUIState
import com.jalbenex.feature.history.usecase.ObservePaginatedHistory
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.transaction.network.usecase.GetTransactionById
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val paginatedHistory: ObservePaginatedHistory,
    private val transactionById: GetTransactionById,
    observeAccountsV2: ObserveAccountsV2,
    observeLydiaCards: ObserveLydiaCards,
    appConfig: AppConfig
) : BaseViewModel() {

    /**
     * Only successful results reach these flows, so a failed load leaves the previous list in
     * place rather than emitting an error.
     */
    private val accounts = observeAccountsV2.executeLive(Unit).toSuccessValues().asFlow()
    private val lydiaCards = observeLydiaCards.executeLive(null).toSuccessValues().asFlow()

    /**
     * Replaced by each query result and edited in place by updateReceiptItem, so an edit lasts
     * only until the next query result arrives.
     */
    private val pagingData = MutableStateFlow(PagingData.empty<HistoryViewItem>())

    /**
     * Stays null until updateFilters; every flow built with filterNotNull on it waits for that
     * first call.
     */
    private val filters = MutableStateFlow<HistoryFilters?>(null)
    private val topStats = MutableStateFlow<HistoryTopStats?>(null)
    private val totalExpenses = MutableStateFlow<HistoryTotalExpenses?>(null)

    private val _transactionResult = MutableStateFlow<Result<Transaction>?>(null)
    /**
     * filterNotNull hides the initial null, so collectors see nothing until loadTransaction runs.
     */
    val transactionResult: Flow<Result<Transaction>> = _transactionResult.filterNotNull()

    private val displayMode = MutableStateFlow<HistoryDisplayMode?>(null)
    private val dataParams = MutableStateFlow<HistoryDataParams?>(null)

    /**
     * Read each time the query combine or a paging transform runs, not observed, so changing it
     * alone starts no new query.
     */
    var uiType: HistoryUIType = HistoryUIType.Main

    /**
     * Sections are inserted before the header, so the top-stats header lands above the first month
     * section. A change in either source rebuilds the whole transformed stream.
     */
    val pagingDataFlow = combine(pagingData, topStats) { pagingData, topStats ->
        pagingData.addDateSections().applyTopStats(topStats)
    }

    /**
     * totalExpenses starts as null and so emits at once, while the other three sources must each
     * emit before any state is built. Only ActiveAccount instances reach the sub-state.
     */
    private val subUIState = combine(
        filters.filterNotNull(),
        accounts.distinctUntilChanged(),
        lydiaCards.distinctUntilChanged(),
        totalExpenses
    ) { filters, accounts, lydiaCards, totalExpenses ->
        HistorySubUIState(filters, accounts.filterIsInstance<ActiveAccount>(), lydiaCards, totalExpenses)
    }

    /**
     * Missing display mode or data params fall back to ListOnly and a default HistoryDataParams,
     * and showHeaderFilters is read again on each emission.
     */
    val uiState: StateFlow<HistoryUIState> = combine(subUIState, displayMode, dataParams) { subUiState, displayMode, dataParams ->
        HistoryUIState.Success(
            showFilterHeader = appConfig.showHeaderFilters(),
            subState = subUiState,
            displayMode = displayMode ?: HistoryDisplayMode.ListOnly,
            dataParams = dataParams ?: HistoryDataParams()
        )
    }.toStateFlow(viewModelScope, HistoryUIState.Loading)

    init {
        viewModelScope.launch {
            combine(
                filters.filterNotNull(),
                accounts.distinctUntilChanged()
            ) { newFilters, accounts ->
                val openAccounts = accounts.filterIsInstance<LydiaAccount>().filterNot { it.isClosed }
                    .map { it.toHistoryAccount() }
                // Open Lydia accounts not chosen in the account filter; with open accounts A, B
                // and C and only B selected, A and C are excluded. Membership uses the accounts'
                // equals.
                val excludedAccounts = openAccounts.filterNot { it in newFilters.accountFilter.accounts }
                // The Account screen keeps the filters exactly as given, and every other screen
                // type sends the unselected open accounts as an exclusion.
                val updatedFilters = if (uiType !is HistoryUIType.Account) {
                    newFilters.copy(
                        excludedAccountFilter = HistoryExcludedAccountFilter(excludedAccounts),
                        additionalConditions = newFilters.additionalConditions
                    )
                } else {
                    newFilters
                }


                val conditions = buildList {
                    // The total-expenses aggregation is requested only when at least one account
                    // is selected, which matches the condition updateAggregates checks before
                    // reading it.
                    val hasFilters = !updatedFilters.accountFilter.accounts.isEmpty()
                    if (hasFilters) {
                        add(
                            HistoryElasticSearchCondition.TotalExpensesAggsFilter(updatedFilters.accountFilter.accounts)
                        )
                    }

                    // Only the PFM screen asks the backend for per-filter top stats.
                    if (uiType is HistoryUIType.PFM) {
                        add(HistoryElasticSearchCondition.TopStatsPerFilter)
                    }
                }

                // The callback receives paging data and known aggregates as a pair. Both are
                // applied with the same updatedFilters used for this query, so the aggregates are
                // read against the filters that produced them.
                paginatedHistory.invoke(
                    ObservePaginatedHistory.Params(
                        historyFilters = updatedFilters,
                        extraConditionsForKnownAggs = conditions
                    ),
                    { (pagingData, knownAggs) ->
                        this@HistoryViewModel.pagingData.value = pagingData
                        updateAggregates(knownAggs, updatedFilters)
                    },
                    onError = { BugTracker.recordException(it as Exception) },
                    coroutineScope = viewModelScope
                )

                // Replaces any earlier top stats with a fresh HistoryTopStats once the query has
                // been started; applyTopStats shows a header for it only if it has a top card
                // debit or merchants.
                if (uiType is HistoryUIType.PFM) {
                    topStats.value = HistoryTopStats()
                }
            }.catch {
                // catch completes the flow after an error, so later filter or account changes
                // start no further queries.
                BugTracker.recordException(it as Exception)
            }.collect()
        }
    }

    private fun PagingData<HistoryViewItem>.addDateSections(): PagingData<HistoryViewItem> {
        // Paging calls this for each adjacent pair and with before null at the start. For receipts
        // dated 3 Jan, 28 Jan and 2 Feb, a January section goes before the first and a February
        // section between the last two. A receipt that follows a non-receipt item gets no section.
        return insertSeparators { before: HistoryViewItem?, after: HistoryViewItem? ->
            if (after is ReceiptViewItem && before is ReceiptViewItem) {
                // Built for every receipt pair but returned only when the month or year differs.
                val dateSection = HistoryDateSectionViewItem(after.receipt.dateTime, true)
                if (!after.receipt.dateTime.isSameMonthAndYear(before.receipt.dateTime)) {
                    dateSection
                } else {
                    null
                }
            } else if (after is ReceiptViewItem && before == null) {
                HistoryDateSectionViewItem(after.receipt.dateTime, true)
            } else {
                null
            }
        }
    }

    private fun PagingData<HistoryViewItem>.applyTopStats(topStats: HistoryTopStats?): PagingData<HistoryViewItem> {
        // SOURCE_COMPLETE adds the header once the paging source reports that the start of the
        // list is reached, without waiting for a remote mediator.
        return if (uiType is HistoryUIType.PFM && topStats != null && (topStats.topLydiaCardDebit != null || topStats.topThreeMerchants.isNotEmpty())
        ) {
            this.insertHeaderItem(
                TerminalSeparatorType.SOURCE_COMPLETE,
                HistoryTopStatsViewItem(HistoryTopStatsView.fromTopStats(topStats))
            )
        } else {
            this
        }
    }


    /**
     * Loading is published first so observers can show progress. The callback result then replaces
     * it with Success or Error, and the error is cast to Exception.
     */
    fun loadTransaction(id: String, source: String) {
        _transactionResult.value = Result.Loading
        transactionById.executeWithCallbacks(
            params = GetTransactionById.Params(id, source),
            onSuccess = { transaction -> _transactionResult.value = Result.Success(transaction) },
            onError = { exception -> _transactionResult.value = Result.Error(exception as Exception) }
        )
    }

    /**
     * Display mode is set before data params, and each setter can trigger its own uiState
     * emission.
     */
    fun applyParams(historyParams: HistoryParams) {
        setDisplayMode(historyParams.historyDisplayMode)
        setDataParams(historyParams.historyDataParams)
    }

    fun resetDisplayMode() {
        setDisplayMode(HistoryDisplayMode.ListOnly)
    }

    fun setDataParams(historyDataParams: HistoryDataParams) {
        // Replaces the value regardless of the previous one, and StateFlow skips the emission when
        // the new value equals the old one.
        dataParams.update { historyDataParams }
    }

    fun setDisplayMode(historyDisplayMode: HistoryDisplayMode) {
        displayMode.update { historyDisplayMode }
    }

    fun updateFilters(updatedHistoryFilter: HistoryFilters) {
        // Equal filter sets are ignored, so setting the same filters again starts no new query.
        if (filters.value != updatedHistoryFilter) {
            filters.value = updatedHistoryFilter
        }
    }

    /**
     * This function updates total expenses and top stats from known aggs
     */
    private fun updateAggregates(
        knownAggs: HistoryKnownAggs?,
        historyFilters: HistoryFilters
    ) {
        // Missing aggregates clear both the total and the top stats, which hides the PFM header.
        if (knownAggs == null) {
            totalExpenses.value = null
            topStats.value = null
            return
        }

        // With no account selected the previous total is kept, because this query did not ask for
        // that aggregation.
        if (!historyFilters.accountFilter.accounts.isEmpty()) {
            HistoryKnownAgg.TotalExpensesAgg
                .get(knownAggs.knownAggsJson)
                ?.takeIf { newTotal -> totalExpenses.value != newTotal }
                ?.let { totalExpenses.value = it }
        }

        // With the categories "food" selected and stats for food and travel, only the food entry
        // is kept, matching categoryName against the category id.
        if (uiType is HistoryUIType.PFM) {
            HistoryKnownAgg.TopStatsAgg
                .get(knownAggs.knownAggsJson)
                ?.let { extractedTopStats ->
                    // only keep the categories selected in the "Category" filter, all of them when none is selected
                    val topStatsPerCategory = historyFilters.categoryFilter.categories
                        .takeIf { it.isNotEmpty() }
                        ?.let { catFilter ->
                            extractedTopStats.topStatsPerCategories.filter { topStat -> catFilter.any { topStat.categoryName == it.id } }
                        }
                        ?: extractedTopStats.topStatsPerCategories
                    extractedTopStats.copy(topStatsPerCategories = topStatsPerCategory)
                }
                ?.takeIf { topStats.value != it }
                ?.let { topStats.value = it }
        }
    }

    private val _focusedId = MutableStateFlow<String?>(null)
    /** Id of the receipt focused in the receipt pager. */
    val focusedId: StateFlow<String?> = _focusedId

    private val _requestRefreshTransaction = MutableStateFlow(false)
    /** Set while the receipt screen asks for the shown transactions to be refreshed. */
    val requestRefreshTransaction: StateFlow<Boolean> = _requestRefreshTransaction

    private val _scrollToPosition = MutableStateFlow(-1)
    /** Index of the list item to bring into view, -1 for none. */
    val scrollToPosition: StateFlow<Int> = _scrollToPosition

    fun updateFocusedId(id: String?) {
        _focusedId.value = id
    }

    /**
     * StateFlow drops equal values, so the flag must be set back to false before another true
     * request can emit.
     */
    fun updateRequestRefreshTransaction(isRequested: Boolean) {
        _requestRefreshTransaction.value = isRequested
    }

    /**
     * Setting the same index twice emits nothing; a caller must reset to -1 before asking for the
     * same position again.
     */
    fun updateScrollToPosition(position: Int) {
        _scrollToPosition.value = position
    }

    /**
     * null is ignored. Otherwise every receipt with a matching id is swapped for the new item
     * through a map over the current PagingData, and pagingDataFlow then rebuilds the sections and
     * header.
     */
    fun updateReceiptItem(newReceiptViewItem: ReceiptViewItem?) {
        if (newReceiptViewItem != null) {
            pagingData.update { data ->
                data.map { item ->
                    if (item is ReceiptViewItem && item.receipt.id == newReceiptViewItem.receipt.id) {
                        newReceiptViewItem
                    } else item
                }
            }
        }
    }
}
