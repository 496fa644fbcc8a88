/*
 * Builds the bank home history widget state by merging five live sources into one StateFlow of
 * HistoryWidgetState: accounts, recent history, upcoming stats, fake transactions and a stored
 * boolean preference. Each source becomes a StateFlow in viewModelScope with a default value, so
 * the combined flow can produce a state before any real data arrives. Any new emission rebuilds
 * the whole state through buildHistoryWidgetState. Three UI flags sit beside it, read and written
 * through getter and setter pairs, and the combined state never reads them.
 */
package com.jalbenex.home.bank.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.interactor.coroutine.asFlow
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import com.jalbenex.feature.history.domain.usecase.ObserveFakeTransaction
import com.jalbenex.feature.history.domain.usecase.ObserveRecentHistory
import com.jalbenex.feature.history.domain.usecase.ObserveUpcomingStats
import com.jalbenex.feature.history.domain.usecase.RecentHistory
import com.jalbenex.feature.history.model.HistoryFakeReceiptViewItem
import com.jalbenex.feature.history.model.UpComingStats
import com.jalbenex.history.sharedui.TransactionLineUIState
import com.jalbenex.home.bank.ui.model.HistoryWidgetState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

@HiltViewModel
internal class BankHomeHistoryWidgetViewModel @Inject constructor(
    observeRecentHistory: ObserveRecentHistory<TransactionLineUIState>,
    observeUpcomingStats: ObserveUpcomingStats,
    observerAccountsV2: ObserveAccountsV2,
    observeFakeTransaction: ObserveFakeTransaction,
    sharedPreferencesManager: SharedPreferencesManager
) : ViewModel() {

    /**
     * These flags hold view-side state only and are not inputs to historyWidgetState.
     */
    private val expanded: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val historyVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val toastVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Only success results pass through, and the list stays empty until the first one arrives.
     */
    private val accounts: StateFlow<List<AccountV2>> = observerAccountsV2
        .executeLive(Unit)
        .toSuccessValues()
        .asFlow()
        .toStateFlow(
            viewModelScope,
            emptyList()
        )

    private val recentHistory: StateFlow<RecentHistory<TransactionLineUIState>> = observeRecentHistory
        .asFlow(
            params = Unit,
            coroutineScope = viewModelScope
        )
        .toStateFlow(
            viewModelScope,
            RecentHistory()
        )

    /**
     * A null upstream value stays null here and is later counted as zero fake transactions.
     */
    private val fakeReceipts: StateFlow<List<HistoryFakeReceiptViewItem>?> = observeFakeTransaction
        .asFlow(
            params = Unit,
            coroutineScope = viewModelScope
        ).map {
            // Each element becomes the same HistoryFakeReceiptViewItem value, so downstream only
            // the list size matters.
            it?.map { HistoryFakeReceiptViewItem }
        }
        .toStateFlow(
            viewModelScope,
            emptyList()
        )

    private val upcomingStats: StateFlow<UpComingStats> = observeUpcomingStats
        .asFlow(
            params = Unit,
            coroutineScope = viewModelScope
        )
        .toStateFlow(
            viewModelScope,
            UpComingStats()
        )

    /**
     * The preference picks the row limit: true gives 6 and false or missing gives 3, so the
     * initial 3 matches the false case.
     */
    private val historyItemLimit: StateFlow<Int> = sharedPreferencesManager
        .preferenceFlow(
            "NUMBER_OF_HP_HISTORY_ITEMS",
            false
        )
        .map {
            if (it) 6 else 3
        }
        .toStateFlow(
            viewModelScope,
            3
        )

    /**
     * combine starts right away because every input is a StateFlow that already holds a value.
     */
    private val historyWidgetState: StateFlow<HistoryWidgetState> = combine(
        recentHistory,
        upcomingStats,
        accounts,
        fakeReceipts,
        historyItemLimit
    ) { history, upComing, accounts, fakeReceipts, itemLimit ->
        buildHistoryWidgetState(
            recentHistory = history,
            upComingStats = upComing,
            accounts = accounts,
            fakeReceipts = fakeReceipts,
            historyItemLimit = itemLimit
        )
    }.toStateFlow(
        viewModelScope,
        HistoryWidgetState()
    )

    /** Emits the current value stored under [key], then every later change of it. */
    private fun SharedPreferencesManager.preferenceFlow(
        key: String,
        defValue: Boolean
    ): Flow<Boolean> = callbackFlow {

        // The listener fires for changes to any key, so it filters on the requested one. trySend
        // fits the non-suspending callback, and the unlimited buffer lets it succeed instead of
        // dropping values.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, prefKey ->
            if (key == prefKey) {
                trySend(this@preferenceFlow.getPreferences().getBoolean(key, defValue))
            }
        }

        // The listener is registered before the current value is read, so a change made just after
        // that read is still delivered.
        this@preferenceFlow.getPreferences().registerOnSharedPreferenceChangeListener(listener)
        send(this@preferenceFlow.getPreferences().getBoolean(key, defValue))
        // awaitClose keeps the flow alive until the collector is cancelled, then removes the
        // listener so preferences stop holding it.
        awaitClose {
            this@preferenceFlow.getPreferences().unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.buffer(Channel.UNLIMITED)

    /**
     * Maps the latest value of each source into one immutable widget state.
     */
    private fun buildHistoryWidgetState(
        recentHistory: RecentHistory<TransactionLineUIState>,
        upComingStats: UpComingStats,
        accounts: List<AccountV2>,
        fakeReceipts: List<HistoryFakeReceiptViewItem>?,
        historyItemLimit: Int
    ): HistoryWidgetState {
        // Only ActiveAccount instances are kept; the filter then drops open LydiaAccount and all
        // SharedInAppMoneyPotAccount instances. For example, a closed LydiaAccount stays while an
        // open one is removed.
        val activeAccounts = accounts.filterIsInstance<ActiveAccount>()
        val filteredVisibleAccounts = activeAccounts.filter { account ->
            (account !is LydiaAccount || account.isClosed) &&
                    (account !is SharedInAppMoneyPotAccount)
        }

        return HistoryWidgetState(
            historyAccountsWithoutHistoryDisplay = filteredVisibleAccounts.map(ActiveAccount::toHistoryAccount),
            newHistoryItems = recentHistory.newHistoryItems,
            oldHistoryItems = recentHistory.oldHistoryItems,
            fakeTransactionCount = fakeReceipts?.size ?: 0,
            upComingTransactionsCount = upComingStats.upComingDebits.size,
            hasEnoughFunds = upComingStats.upComingDebits
                .all(UpComingStats.UpComingDebit::hasEnoughFunds),
            maxNumberOfItemsToShow = historyItemLimit,
        )
    }

    /**
     * Reads return the latest value synchronously without collecting the flow.
     */
    fun isHistoryVisible() = historyVisible.value

    fun setHistoryVisible(value: Boolean) {
        historyVisible.value = value
    }

    fun isToastVisible() = toastVisible.value

    fun setToastVisible(value: Boolean) {
        toastVisible.value = value
    }

    fun isExpanded() = expanded.value

    fun setExpanded(value: Boolean) {
        expanded.value = value
    }

    /**
     * Every call returns the same StateFlow instance, which lives as long as viewModelScope.
     */
    fun getHistoryWidgetState() = historyWidgetState
}
