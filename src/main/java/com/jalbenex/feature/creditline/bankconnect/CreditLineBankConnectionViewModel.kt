/*
 * Exposes, as LiveData, the bank connection state, the detected revenue, a list of French IBANs to
 * choose from and a list of selectable connected bank accounts. Creating the view model starts a
 * connection-state load and asks for account and IBAN sync. The IBAN list is built from the
 * observed accounts and two filters set by the screen. The bank-account list is built from a
 * Connected state. Once the user picks an entry, the checked list is stored back, and from then on
 * that stored list is returned instead of being rebuilt.
 */
package com.jalbenex.feature.creditline.bankconnect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.combineFour
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.Result.Loading
import com.jalbenex.core.result.Result.Success
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import com.jalbenex.feature.creditline.bankconnect.usecase.CreditLineBankConnectGetBankAccount
import com.jalbenex.feature.creditline.bankconnect.view.CreditLineBankConnectionState
import com.jalbenex.feature.creditline.bankconnect.view.reconnection.CreditLineSelectableBankAccount
import com.jalbenex.feature.creditline.ibanselection.view.CreditLineIbanView
import com.jalbenex.feature.creditline.model.CreditLineDetectedRevenue
import com.jalbenex.feature.creditline.usecase.CreditLineDetectedRevenueGet
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreditLineBankConnectionViewModel @Inject constructor(
    private val getBankAccount: CreditLineBankConnectGetBankAccount,
    private val savedStateHandle: SavedStateHandle,
    private val observeAccountsV2: ObserveAccountsV2,
    private val getDetectedRevenue: CreditLineDetectedRevenueGet,
    private val featureSynchronizer: FeatureSynchronizer,
) : BaseViewModel() {

    private val detectedRevenueResult =  MutableLiveData<Result<CreditLineDetectedRevenue>>()
    private val detectedRevenue = detectedRevenueResult.asLiveData()

    /**
     * Each flag is read once from the saved state and is false when the key is absent.
     */
    private val fromExpressLoan = savedStateHandle.get<Boolean>("PARAM_IS_FROM_EXPRESS_LOAN") ?: false
    private val lydiaLoan = savedStateHandle.get<Boolean>("PARAM_LYDIA_LOAN") ?: false
    private val creditAcpr = savedStateHandle.get<Boolean>("PARAM_CREDIT_ACPR") ?: false

    private val filterLydia = MutableLiveData<Boolean>().apply { value = false }
    private val filterConnectedAccounts = MutableLiveData(false)

    private val connectionState = MutableLiveData<Result<CreditLineBankConnectionState>>()
    private val connectionStateLive: LiveData<Result<CreditLineBankConnectionState>> = connectionState.asLiveData()

    private val connected = MutableLiveData(false)
    /**
     * Each true value that reaches an observer reloads the connection state, so it only has this
     * effect while isBankConnected() is observed.
     */
    private val bankConnected = connected.map {
        if (it) loadConnectionState()
        it
    }

    private val ibanViews = MutableLiveData<List<CreditLineIbanView>>().apply { value = emptyList() }
    private val ibanViewsResult = combineFour(
        observeAccountsV2.executeLive(Unit).toSuccessValues(),
        filterLydia,
        filterConnectedAccounts,
        ibanViews,
    ) { accounts, lydia, connected, ibanViews ->
        // A selection already made is kept as is
        if (ibanViews.isNotEmpty()) {
            // A non-empty stored list wins, so later account updates or filter changes no longer
            // alter the IBANs shown.
            return@combineFour Success(ibanViews)
        }

        // With the first filter on, only MainAccount entries are kept.
        val filteredAccounts = if (lydia) {
            accounts.filterIsInstance<MainAccount>()
        } else {
            accounts
        }
        val mutableAccounts = filteredAccounts.toMutableList()
        if (connected) {
            // With the second filter on, bank accounts flagged with a provider error are dropped.
            mutableAccounts.removeAll { it is BankAccount && it.hasProviderError }
        }
        // Keeps non-sub LydiaAccount entries whose IBAN starts with "FR", then puts non-main
        // accounts first, since true sorts above false when descending. For example, a main FR
        // account and a bank FR account become bank, main, with only the bank entry checked. The
        // single-account check counts mutableAccounts before this filtering.
        val result = mutableAccounts
            .asSequence()
            .filterIsInstance(LydiaAccount::class.java)
            .filter { it !is SubAccount && it.iban?.iban?.startsWith("FR") == true }
            .sortedByDescending { it !is MainAccount }
            .mapIndexed { index, account ->
                CreditLineIbanView(
                    formattedIban = account.iban?.formattedIban ?: "",
                    bankName = account.displayName,
                    isChecked = index == 0 || mutableAccounts.count() == 1,
                    iban = account.iban?.iban ?: "",
                )
            }
            .toList()

        Success(result)
    }

    private val selectableBankAccounts = MutableLiveData<List<CreditLineSelectableBankAccount>>().apply { value = emptyList() }
    /**
     * Returns the stored selection when there is one. Otherwise it builds the list from a
     * Connected state with the first account checked and stores it, so later emissions reuse that
     * list. Any other state gives an empty list.
     */
    private val selectableBankAccountsLive = combineTwo(connectionState.toSuccessValues(), selectableBankAccounts) { connectionState, selectableAccounts ->
        selectableAccounts.takeIf { it.isNotEmpty() } ?: run {
            if (connectionState !is CreditLineBankConnectionState.Connected) {
                return@combineTwo emptyList()
            }
            connectionState.accounts
                .mapIndexed { index, account ->
                    CreditLineSelectableBankAccount(index == 0, account)
                }.also {
                    selectableBankAccounts.value = it
                }
        }
    }

    init {
        loadConnectionState()
        featureSynchronizer.requestSync(
            SyncFeature.ACCOUNT,
            SyncFeature.IBAN_V2,
        )
    }

    /**
     * Publishes Loading first. An error value is wrapped in an Exception before it is published as
     * Result.Error.
     */
    fun fetchDetectedRevenue() {
        detectedRevenueResult.value = Loading
        getDetectedRevenue.executeWithFunctions(
            onSuccess = { detectedRevenueResult.value = Success(it) },
            onError = { detectedRevenueResult.value = Result.Error(Exception(it)) }
        )
    }

    fun getConnectionState() = connectionStateLive

    fun getDetectedRevenue() = detectedRevenue

    fun getIbanViews() = ibanViewsResult

    fun isBankConnected() = bankConnected

    fun getSelectableBankAccounts() = selectableBankAccountsLive

    fun isCreditAcpr() = creditAcpr

    fun isFromExpressLoan() = fromExpressLoan

    fun isLydiaLoan() = lydiaLoan

    /**
     * The use case writes its result into the same LiveData that was just set to Loading.
     */
    fun loadConnectionState() {
        connectionState.value = Loading
        getBankAccount.executeInto(connectionState)
    }

    fun setFilters(filterLydia: Boolean, filterConnectedAccounts: Boolean) {
        this.filterLydia.value = filterLydia
        this.filterConnectedAccounts.value = filterConnectedAccounts
    }

    fun setConnected(connected: Boolean) {
        this.connected.value = connected
    }

    /**
     * Leaves the list unchanged if none is stored yet. Otherwise it flips isChecked in place on
     * the stored objects, so only entries with the same account id stay checked, then re-posts the
     * same list to notify observers.
     */
    fun selectBankAccount(selectableBankAccount: CreditLineSelectableBankAccount) {
        val accounts = selectableBankAccounts.value ?: return
        accounts.map { creditLineSelectableBankAccount ->
            creditLineSelectableBankAccount.isChecked =
                selectableBankAccount.account.id == creditLineSelectableBankAccount.account.id
        }

        selectableBankAccounts.value = accounts
    }

    fun selectIban(creditLineIbanView: CreditLineIbanView) {
        // Works only when the combined result currently holds a Success list; otherwise it returns
        // early. Entries are matched by formatted IBAN, and storing the list freezes the IBAN list
        // against further recomputation.
        val ibanViewList = (ibanViewsResult.value as? Success<*>)?.data as? List<CreditLineIbanView> ?: return
        ibanViewList.map { ibanView ->
            ibanView.isChecked = ibanView.formattedIban == creditLineIbanView.formattedIban
        }
        this.ibanViews.value = ibanViewList
    }

    companion object
}
