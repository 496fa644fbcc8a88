/*
 * Holds the state for a trade summary screen: it asks for a buy or sell estimate, exposes the
 * result as LiveData, and schedules a fresh estimate when the returned trade expires. Each
 * successful result passing through `estimation` posts a delayed runnable on a background
 * HandlerThread. That runnable hops to the main looper and calls refreshEstimation, which reruns
 * estimate with the saved params. Sell estimates first fetch a sell-all estimate to learn the
 * available balance. performTrade submits the trade id and terms of the current estimate and
 * forces an investment sync.
 */
package com.jalbenex.feature.investment.view.trade

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.logInfo
import com.jalbenex.core.extension.map
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Event
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.GetMainAccount
import com.jalbenex.feature.investment.model.InvestmentRequestTrade
import com.jalbenex.feature.investment.model.InvestmentTrade
import com.jalbenex.feature.investment.model.InvestmentTradeWithTerms
import com.jalbenex.feature.investment.usecase.InvestmentEstimateAsset
import com.jalbenex.feature.investment.usecase.InvestmentPerformTrade
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.lifecycle.HiltViewModel
import app.strings.O
import javax.inject.Inject

@HiltViewModel
internal class SummaryViewInvestViewModel @Inject constructor(
    private val investmentEstimateAsset: InvestmentEstimateAsset,
    private val performTrade: InvestmentPerformTrade,
    private val synchronizer: FeatureSynchronizer,
    getMainAccount: GetMainAccount

) : BaseViewModel() {

    /**
     * Params of the latest estimate request. refreshEstimation reuses them, and
     * clearPendingRefresh nulls them, so a refresh that fires after clearing does nothing.
     */
    var estimateParams: InvestmentEstimateAsset.Params? = null
    /**
     * Set from the sell-all estimate's trade amount. While it is null, a checked sell estimate
     * looks the balance up before estimating.
     */
    var availableBalance: Float? = null

    /**
     * Lazily started thread whose looper only times delayed refreshes; onCleared quits it.
     */
    private val estimationRefreshThread by lazy {
        HandlerThread(O.a(10977))
            .apply { start() }
    }

    private val estimationRefreshHandler by lazy {
        Handler(estimationRefreshThread.looper)
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The delay elapses on the background looper, but estimate assigns LiveData values, which
     * LiveData requires on the main thread, so the refresh is posted to the main looper.
     */
    private val refreshEstimationRunnable = Runnable {
        mainHandler.post { refreshEstimation() }
    }

    private val estimationResult = MediatorLiveData<Result<InvestmentTradeWithTerms>>()
    /**
     * A success schedules a refresh after the trade's expiryMillis, so a 30000 ms expiry
     * re-estimates 30 s later. Loading and error results pass through unchanged.
     */
    val estimation: LiveData<Result<InvestmentTradeWithTerms>> = estimationResult.map {
        if (it is Result.Success) {
            logInfo("${O.a(3404)}${it.data.trade.expiryMillis} ms")
            estimationRefreshHandler.postDelayed(
                refreshEstimationRunnable,
                it.data.trade.expiryMillis
            )
        }
        it
    }

    private val belowMinimumEvent = MutableLiveData<Event<Unit>>()
    val belowMinimumEvents: LiveData<Event<Unit>> = belowMinimumEvent.asLiveData()

    private val performTradeResult = MutableLiveData<Result<Unit>>()
    val performTradeResults: LiveData<Result<Unit>> = performTradeResult.asLiveData()

    private val account = MutableLiveData<LydiaAccount>()
    val accountData: LiveData<LydiaAccount> = account.asLiveData()

    init {
        getMainAccount.executeWithFunctions(
            onSuccess = { account.value = it }
        )
    }

    /**
     * Sets Loading first, then acts only when the current estimation holds data. It sends that
     * trade's id and terms, then requests a forced INVEST_ACCOUNT sync in the same call.
     */
    fun performTrade(paymentSource: PaymentSource) {
        performTradeResult.value = Result.Loading

        val currentEstimation = estimation.value
        if (currentEstimation != null) {
            val currentTerms = currentEstimation.getDataOrNull()
            if (currentTerms != null) {
                this.performTrade.runUseCase(
                    InvestmentPerformTrade.Params(
                        currentTerms.trade.id,
                        currentTerms.terms,
                        paymentSource
                    ),
                    performTradeResult
                )

                // Request synchronization of the investment section
                synchronizer.requestSync(SyncFeature.INVEST_ACCOUNT, force = true)
            }
        }
    }

    /**
     * Every request, refreshes included, goes through here, so only the newest estimate's expiry
     * drives the next refresh.
     */
    fun estimate(params: InvestmentEstimateAsset.Params) {
        logInfo("Asking for trade estimation with params: $params")

        // Must come before the params assignment, because clearPendingRefresh sets estimateParams
        // to null.
        clearPendingRefresh()

        estimateParams = params
        estimationResult.value = Result.Loading
        investmentEstimateAsset.runUseCase(params, estimationResult)
    }

    /**
     * For a checked sell, the remaining balance is compared with one euro. With a balance of 10.5
     * and an amount of 10, the remainder is 0.5, so the below-minimum event fires and the estimate
     * still runs. An amount of 10.5 gives a remainder of 0, and no event fires.
     */
    fun estimateTrade(
        assetId: String,
        amount: Float,
        tradeType: InvestmentTrade.TradeType,
        checkBelow1euro: Boolean = true
    ) {
        if (tradeType == InvestmentTrade.TradeType.SELL && checkBelow1euro) {
            if (availableBalance == null) {
                estimationResult.value = Result.Loading
                // On success it caches the balance and retries with the check on, which now takes
                // the else branch. On error it retries with the check off, skipping the comparison
                // and leaving the balance null.
                investmentEstimateAsset(
                    InvestmentEstimateAsset.Params.SellAllEstimationParams(
                        assetId,
                        true
                    ),
                    onSuccess = {
                        availableBalance = it.trade.amount
                        estimateTrade(
                            assetId,
                            amount,
                            tradeType,
                            true
                        )
                    },
                    onError = {
                        estimateTrade(
                            assetId,
                            amount,
                            tradeType,
                            false
                        )
                    }
                )
                // Stops here, so the real estimate starts only from one of the callbacks.
                return
            } else {
                val remainder = availableBalance!! - amount
                if (remainder > 0f && remainder < 1f) {
                    belowMinimumEvent.value = Event(Unit)
                }
            }
        }

        estimate(
            InvestmentEstimateAsset.Params.TradeEstimationParams(
                InvestmentRequestTrade(amount, assetId, tradeType)
            )
        )
    }

    fun estimateSellAll(assetId: String) {
        estimate(InvestmentEstimateAsset.Params.SellAllEstimationParams(assetId))
    }

    /**
     * Drops every queued message on both handlers. In this class the main handler carries only
     * refresh posts.
     */
    fun clearPendingRefresh() {
        estimateParams = null
        estimationRefreshHandler.removeCallbacksAndMessages(null)
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Clearing first also starts the lazy thread if it was never used, so quit always has a thread
     * to stop.
     */
    override fun onCleared() {
        super.onCleared()
        clearPendingRefresh()
        estimationRefreshThread.quit()
    }

    private fun refreshEstimation() {
        logInfo("Trade estimation refreshing ...")
        estimateParams?.let { estimate(it) }
    }
}
