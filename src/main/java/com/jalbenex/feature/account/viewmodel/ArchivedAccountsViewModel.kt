/*
 * Exposes archived sub-accounts to the UI as paged data, along with an archived-account count read
 * from preferences. At construction it starts the archived-accounts use case and wraps each
 * emitted page in a NewPageLoaded state. It also bridges a preference-backed count into a
 * mediator. The UI reads both only through the read-only getters, and clearing the view model
 * disposes the use case.
 */
package com.jalbenex.feature.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.usecase.ObserveArchivedAccounts
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ArchivedAccountsViewModel @Inject constructor(
    private val observeArchivedAccounts: ObserveArchivedAccounts,
    private val preferences: SharedPreferencesManager
) : BaseViewModel() {

    private val mutableState = MutableLiveData<ArchivedAccountsState>()

    private val state: LiveData<ArchivedAccountsState> = mutableState.asLiveData()

    private val mutableCount = MediatorLiveData<Int>()

    private val count: LiveData<Int> = mutableCount.asLiveData()

    val archivedAccountsCount: LiveData<Int>
        get() = count

    val archivedAccountsState: LiveData<ArchivedAccountsState>
        get() = state

    init {
        // Each emitted page replaces the previous state value. Errors are only printed, so the
        // state keeps whatever page it last held.
        observeArchivedAccounts.executeWithHandlers(
            onNext = { mutableState.value = ArchivedAccountsState.NewPageLoaded(it) },
            onError = { it.printStackTrace() },
        )

        with(preferences) {
            val data = intLiveData("ARCHIVE_ACCOUNTS_COUNT", 0)
            // A MediatorLiveData observes its sources only while it has active observers, so the
            // count is forwarded only while the UI observes it.
            mutableCount.addSource(data) {
                mutableCount.value = it
            }
        }
    }

    sealed class ArchivedAccountsState {
        data class NewPageLoaded(val page: PagingData<SubAccount>) : ArchivedAccountsState()
    }

    override fun onCleared() {
        super.onCleared()
        observeArchivedAccounts.dispose()
    }
}
