/*
 * Backs the investment portfolio screen by exposing the observed invest account, an incentive
 * popup event read from a preference, a syncing flag and the investment feature flag. sync() marks
 * syncing and launches the account sync. On both success and error it passes the account's
 * isFunded value to applySyncState. That method either loads the portfolio into portfolioResult
 * and syncs social followings, or posts an empty portfolio.
 */
package com.jalbenex.feature.investment.view.portfolio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.base.Optional
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.map
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.featureflipping.investment.InvestmentAccountFlipping
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.core.result.Event
import com.jalbenex.core.result.Result
import com.jalbenex.feature.investment.InvestAccount
import com.jalbenex.feature.investment.InvestSyncViewModel
import com.jalbenex.feature.investment.InvestSyncViewModelDelegate
import com.jalbenex.feature.investment.SyncReason
import com.jalbenex.feature.investment.model.InvestmentPortfolio
import com.jalbenex.feature.investment.usecase.GetInvestAccount
import com.jalbenex.feature.investment.usecase.GetInvestmentPortfolio
import com.jalbenex.feature.investment.usecase.ObserveInvestAccount
import com.jalbenex.feature.investment.usecase.SyncInvestAccountImpl
import com.jalbenex.feature.investment.usecase.social.SyncSocialFollowings
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InvestmentPortfolioViewModel @Inject constructor(
    private val syncInvestAccount: SyncInvestAccountImpl,
    private val getInvestAccount: GetInvestAccount,
    private val getInvestmentPortfolio: GetInvestmentPortfolio,
    private val syncInvestSocialFollowings: SyncSocialFollowings,
    private val preferencesManager: SharedPreferencesManager,
    private val flippingState: FlippingState,
    observeInvestAccount: ObserveInvestAccount,
    investSyncViewModelDelegate: InvestSyncViewModelDelegate
) : BaseViewModel(), InvestSyncViewModel by investSyncViewModelDelegate {

    companion object {}

    private val investmentAccountFlipping = InvestmentAccountFlipping
    private val portfolioResult = MutableLiveData<Result<InvestmentPortfolio>>()
    val investAccount: LiveData<Optional<InvestAccount>> = observeInvestAccount.executeLive(Unit)
        .toSuccessValues()

    /**
     * Each change of the SHOW_INCENTIVE_FIRST_TRADE_POPUP preference, which defaults to false, is
     * wrapped in a new Event.
     */
    val showIncentivePopupEvent: LiveData<Event<Boolean>> = preferencesManager
        .booleanLiveData("SHOW_INCENTIVE_FIRST_TRADE_POPUP", false)
        .map { Event(it) }
    private val syncing = MutableLiveData(false)
    val syncingState = syncing.asLiveData()

    /**
     * Only an isFunded of exactly false loads the portfolio and syncs followings; true and null
     * both post an empty InvestmentPortfolio. postValue, unlike setting value, may be called off
     * the main thread.
     */
    private fun applySyncState(isFunded: Boolean?) {
        if (isFunded == false) {
            getInvestmentPortfolio.executeInto(portfolioResult)
            syncInvestSocialFollowings.execute()
        } else {
            portfolioResult.postValue(Result.Success(InvestmentPortfolio())) // Clear the portfolio list if needed
        }
    }

    /**
     * syncing is written through value, so sync must run on the main thread; both callbacks reset
     * it to false before applying the state.
     */
    override fun sync(syncReason: SyncReason) {
        syncing.value = true

        // On success the account is fetched again, so the decision uses the freshly synced
        // isFunded. On error it falls back to the last observed investAccount; if none has
        // arrived, isFunded is null and an empty portfolio is posted.
        syncInvestAccount.launch(Unit, onSuccess = {
            syncing.value = false
            getInvestAccount.executeWithFunctions(onSuccess = { applySyncState(it.orNull()?.isFunded) })
        }, onError = {
            syncing.value = false
            applySyncState(investAccount.value?.orNull()?.isFunded)
        })
    }

    fun isInvestmentEnabled() = flippingState.isFeatureEnabled(investmentAccountFlipping)
}
