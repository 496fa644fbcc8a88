/*
 * Backs the bank-connect list screen. initialize stores the origin and hidden-bank flags from the
 * activity params, loads the first page through GetBankConnectList, and then asks the synchronizer
 * to reset the bank-connect feature. Paged results are posted into banks, and the sync state is
 * exposed as a Boolean stream. Callers read both through the getters.
 */
package com.jalbenex.feature.bankconnect.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.paging.PagingData
import com.jalbenex.core.extension.map
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.bankconnect.BankConnectNavigator
import com.jalbenex.feature.bankconnect.database.usecase.GetBankConnectList
import com.jalbenex.feature.bankconnect.model.BankConnect
import com.jalbenex.feature.bankconnect.view.activity.BankConnectActivityParams
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.model.SyncState
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class BankConnectViewModel @Inject constructor(
    private val getBankConnectList: GetBankConnectList,
    private val featureSynchronizer: FeatureSynchronizer
) : BaseViewModel() {

    /**
     * Set only by initialize and read by every loadBanks call, so initialize must run before the
     * first search.
     */
    private var isKycOrigin: Boolean = false
    private var includeHidden: Boolean = false

    /**
     * Replaced only by a successful loadBanks result; postValue lets the callback deliver from any
     * thread.
     */
    private val banks: MutableLiveData<PagingData<BankConnect>> = MutableLiveData()
    /**
     * True only when the bank-connect entry is Syncing. A missing entry reads as null and gives
     * false.
     */
    private val bankConnectSyncIsLoading =
        featureSynchronizer.states.asLiveData().map { states -> states[SyncFeature.BANK_CONNECT] == SyncState.Syncing }

    /**
     * Both filters default to null, as in the first call from initialize. The two flags are read
     * from the fields at call time.
     */
    fun loadBanks(search: String? = null, parentBankConnectId: String? = null) {
        loading.postValue(true)
        // Errors go to reportError rather than banks, so the list last posted stays visible.
        getBankConnectList.executeWithCallbacks(
            GetBankConnectList.Params(
                search,
                parentBankConnectId,
                isKycOrigin,
                includeHidden
            ),
            { result -> banks.postValue(result) },
            onError = ::reportError
        )
    }

    fun getBankConnectSyncIsLoading(): LiveData<Boolean> {
        return bankConnectSyncIsLoading
    }

    fun getBanks(): LiveData<PagingData<BankConnect>> {
        return banks
    }

    override fun onCleared() {
        super.onCleared()
        getBankConnectList.dispose()
    }

    fun initialize(params: BankConnectActivityParams) {
        // Any origin other than KYC leaves isKycOrigin false.
        isKycOrigin = params.bankConnectOrigin == BankConnectNavigator.BankConnectOrigin.KYC
        // The beneficiaries flag decides whether hidden banks are requested.
        includeHidden = params.beneficiaries
        // The flags are set above, so this first request already uses them.
        loadBanks()

        syncBankConnect()
    }

    private fun syncBankConnect() {
        featureSynchronizer.resetFeature(SyncFeature.BANK_CONNECT)
    }
}
