/*
 * Loads the provider accounts for a new bank connection, filters them by the account types allowed
 * for the current flow, and saves the user's account selection. getProviderAccounts sets the
 * allowed types and then fetches the list, and providerAccounts recombines the two sources.
 * setProviderAccounts reports success through successEvent. On failure it picks an error path from
 * the member's verified state, which init keeps current.
 */
package com.jalbenex.feature.bankconnect.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.util.viewmodel.LiveEvent
import com.jalbenex.feature.bankconnect.BankConnectNavigator
import com.jalbenex.feature.bankconnect.model.BankConnectNewConnection
import com.jalbenex.feature.bankconnect.model.BankConnectProviderAccount
import com.jalbenex.feature.bankconnect.model.BankConnectProviderAccountType
import com.jalbenex.feature.bankconnect.network.usecase.GetProviderAccounts
import com.jalbenex.feature.bankconnect.network.usecase.SetProviderAccounts
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BankProviderViewModel @Inject constructor(
    private val getProviderAccountsUseCase: GetProviderAccounts,
    private val setProviderAccounts: SetProviderAccounts,
    observeMemberInfo: ObserveMemberInfo
) : BaseViewModel() {

    /**
     * Stays false until ObserveMemberInfo delivers a member whose verified state is VERIFIED, and
     * it decides which error path setProviderAccounts takes.
     */
    private var memberVerified = false

    private val accountsLiveData = MutableLiveData<List<BankConnectProviderAccount>>()
    var loadingLiveData = MutableLiveData<Boolean>()
        private set
    val successEvent = LiveEvent<Boolean>()
    val errorEvent = LiveEvent<Boolean>()

    /**
     * Holds the types that survive filtering; it is set on each getProviderAccounts call.
     */
    private val accountTypesLiveData = MutableLiveData<List<BankConnectProviderAccountType>>()

    /**
     * Keeps only the accounts whose type is in the allowed types, and every account passes while
     * the types are null. With a KYC origin only CHECKING accounts remain. The lambda throws if it
     * is called while the accounts list is still null.
     */
    val providerAccounts: LiveData<List<BankConnectProviderAccount>> =
        accountsLiveData.combineTwo(accountTypesLiveData) { list, types ->
            list!!.filter { types?.contains(it.type) ?: true }
        }

    init {
        // A missing member value counts as unverified.
        observeMemberInfo.execute(null, {
            memberVerified = it.orNull()?.verifiedState == MemberVerifiedState.VERIFIED
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Releases both use cases when the view model is cleared.
        getProviderAccountsUseCase.dispose()
        setProviderAccounts.dispose()
    }

    fun getProviderAccounts(
        newConnection: BankConnectNewConnection,
        origin: BankConnectNavigator.BankConnectOrigin?
    ) {
        loading.value = true
        // The allowed types are set before the fetch starts, so the filter already has them when
        // the accounts arrive.
        accountTypesLiveData.value =
            if (origin == BankConnectNavigator.BankConnectOrigin.KYC) {
                listOf(BankConnectProviderAccountType.CHECKING)
            } else BankConnectProviderAccountType.values().toList()
        // Errors from the fetch go straight to reportError, whatever the member's verified state.
        getProviderAccountsUseCase(
            newConnection,
            {
                loading.value = false
                accountsLiveData.value = it
            },
            onError = ::reportError
        )
    }

    fun setProviderAccounts(
        newConnection: BankConnectNewConnection,
        accounts: Map<BankConnectProviderAccount, Boolean>,
        isKycFlow: Boolean
    ) {
        loadingLiveData.value = true
        setProviderAccounts.invokeWithCallbacks(
            SetProviderAccounts.Params(newConnection, accounts, isKycFlow),
            {
                // Success emits a one-shot event and then clears the loading flag.
                successEvent.setValue(true)
                loadingLiveData.value = false
            },
            {
                // Only verified members get the generic error handling
                if (memberVerified) {
                    reportError(it)
                } else {
                    // Unverified members get a plain errorEvent instead of reportError.
                    errorEvent.setValue(true)
                }
                // Loading is cleared on both the success path and the error path.
                loadingLiveData.value = false
            })
    }
}
