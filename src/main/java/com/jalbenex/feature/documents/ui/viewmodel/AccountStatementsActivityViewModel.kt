/*
 * Backs the account statements screen with a state of active accounts, a flag for archived
 * accounts, and a loading flag. On creation it subscribes to account updates, which fill the
 * sorted active list and then clear loading. It also follows a stored archive count, which sets
 * the flag. Archived accounts are paged separately, on request.
 */
package com.jalbenex.feature.documents.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import com.jalbenex.feature.account.usecase.ObserveArchivedAccounts
import com.jalbenex.feature.creditline.model.CreditLineAccount
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class AccountStatementsActivityViewModel @Inject constructor(
    private val observeAccounts: ObserveAccountsV2,
    private val archivedAccounts: ObserveArchivedAccounts,
    prefs: SharedPreferencesManager,
) : ViewModel() {

    /**
     * activeAccounts stays null until the first account list arrives, which tells "not loaded yet"
     * apart from an empty list.
     */
    data class AccountStatementsState(
        val activeAccounts: List<AccountV2>? = null,
        val hasArchivedAccounts: Boolean = false
    )

    private val mutableState = MutableStateFlow(AccountStatementsState())
    val state = mutableState

    /**
     * Starts true and turns false only after the first account list is handled; no code sets it
     * back to true.
     */
    private val mutableLoading = MutableStateFlow(true)
    val loading = mutableLoading

    init {
        loadActiveAccounts()

        viewModelScope.launch {
            // Reads the stored count with a default of 0 and keeps following it for the view
            // model's lifetime.
            val countFlow = prefs
                .flow(
                    "ARCHIVE_ACCOUNTS_COUNT",
                    0
                )
                .buffer(Channel.UNLIMITED)
                .stateIn(viewModelScope)

            // Any count above zero sets the flag, so 3 gives true and 0 gives false.
            countFlow.collect { count ->
                mutableState.update { state ->
                    state.copy(hasArchivedAccounts = count > 0)
                }
            }
        }
    }

    private fun loadActiveAccounts() {
        observeAccounts.executeWithCallbacks(onNext = ::onAccountsLoaded)
    }

    private fun onAccountsLoaded(accounts: List<AccountV2>) {
        // Only active Lydia accounts, excluding credit lines and bank accounts
        val activeAccounts = accounts.filter { it is LydiaAccount && it.owner.isActive && it !is CreditLineAccount && it !is BankAccount && it.lastUpdatedAt == null }
        // Sorting uses natural String order, which is case-sensitive: "Zed" comes before "alpha".
        val filteredAndSortedAccounts = activeAccounts.sortedBy { it.name }

        mutableState.update { state ->
            state.copy(activeAccounts = filteredAndSortedAccounts)
        }

        // Cleared after the state update, so anyone seeing loading false already finds the list
        // set.
        mutableLoading.update { false }
    }

    /**
     * Each call builds a new flow, and a result without data becomes empty paging data.
     */
    fun loadArchivedAccounts(): Flow<PagingData<SubAccount>> = archivedAccounts.executeLive(Unit)
        .map { it.getDataOrNull() ?: PagingData.empty() }
        .asFlow()
        .cachedIn(viewModelScope)
}
