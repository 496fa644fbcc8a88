/*
 * Holds account list state for the account pages. At creation it starts observing accounts and
 * fetches the loan summary, posting each result into LiveData with postValue.
 * getViewItemsByCategory derives a per-category LiveData from the account list and the reorder
 * state, and recomputes whenever either one changes. syncAccounts only requests an account sync
 * from the feature synchronizer.
 */
package com.jalbenex.feature.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import com.jalbenex.feature.account.view.adapter.item.DefaultAccountViewItem
import com.jalbenex.feature.account.view.adapter.item.HomeAccountViewItem
import com.jalbenex.feature.account.view.adapter.item.PendingAccountViewItem
import com.jalbenex.feature.account.view.model.AccountListCategory
import com.jalbenex.feature.creditline.usecase.CreditLineObserve
import com.jalbenex.feature.instantloan.api.domain.model.LoanSummary
import com.jalbenex.feature.instantloan.api.domain.usecase.GetLoanSummary
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Account list pages: the rows of one category, the loan summary and the reorder state, shared by
 * every page of the activity.
 */
@HiltViewModel
class AccountsViewModel @Inject constructor(
    private val observeAccountsV2: ObserveAccountsV2,
    private val getLoanSummary: GetLoanSummary,
    private val flippingState: FlippingState,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val creditLineObserve: CreditLineObserve,
    private val observeLydiaCards: ObserveLydiaCards,
    private val featureSynchronizer: FeatureSynchronizer,
) : BaseViewModel() {

    /**
     * Null until the first emission; while null, category views get no value at all.
     */
    private val accounts = MutableLiveData<List<AccountV2>>()

    /**
     * Starts at Idle and is exposed read-only as reorderState.
     */
    private val mutableReorderState = MutableLiveData<ReorderState>(ReorderState.Idle)
    val reorderState: LiveData<ReorderState> = mutableReorderState

    /**
     * Has no value until the loan summary call succeeds.
     */
    private val mutableLoanSummary = MutableLiveData<LoanSummary>()
    val loanSummary: LiveData<LoanSummary> = mutableLoanSummary

    // True until the first list of accounts arrives, so the pages show their placeholders.
    private val mutableAccountsEmpty = MutableLiveData(true)
    val accountsEmpty: LiveData<Boolean> = mutableAccountsEmpty

    /**
     * Both requests start as soon as the view model is built, before any page observes it.
     */
    init {
        // postValue lets the callback run off the main thread. The list is posted before the empty
        // flag turns false, so observers do not see "not empty" ahead of the data.
        observeAccountsV2.executeWithCallbacks(onNext = { list ->
            accounts.postValue(list)
            mutableAccountsEmpty.postValue(false)
        })
        // No failure callback is passed here, so a failed fetch leaves loanSummary without a
        // value.
        getLoanSummary.execute(Unit, onSuccess = { summary -> mutableLoanSummary.postValue(summary) })
    }

    /**
     * The rows of the accounts whose view item belongs to the category, in display order, with the
     * reorder state they were built under. Rows that name no category belong to DEFAULT.
     */
    fun getViewItemsByCategory(category: AccountListCategory): LiveData<Pair<List<Any>, ReorderState>> =
        MediatorLiveData<Pair<List<Any>, ReorderState>>().apply {
            // Example: rows of category DEFAULT with order 2 and 0, plus one row of another
            // category. The DEFAULT view gets the orders [0, 2], paired with the current reorder
            // state, or Idle when that state is null.
            val update = {
                accounts.value?.let { list ->
                    value = list.map { it.homeAccountViewItem }
                        .filter { item -> item.listCategory() == category }
                        .sortedBy { item -> item.order } to (mutableReorderState.value ?: ReorderState.Idle)
                }
            }
            // Each call builds a new MediatorLiveData, so two calls for the same category observe
            // the sources separately.
            addSource(accounts) { update() }
            // A reorder state change rebuilds the rows too, so the pair always holds the state the
            // list was built under.
            addSource(mutableReorderState) { update() }
        }

    /**
     * reset maps to a forced sync; false lets the synchronizer decide whether to sync.
     */
    fun syncAccounts(reset: Boolean) {
        featureSynchronizer.requestSync(SyncFeature.ACCOUNT, force = reset)
    }

    /**
     * The is checks also match subclasses of the two view item types, which then use their own
     * accountListCategory.
     */
    private fun HomeAccountViewItem.listCategory(): AccountListCategory = when (this) {
        is DefaultAccountViewItem -> accountListCategory
        is PendingAccountViewItem -> accountListCategory
        else -> AccountListCategory.DEFAULT
    }
}
