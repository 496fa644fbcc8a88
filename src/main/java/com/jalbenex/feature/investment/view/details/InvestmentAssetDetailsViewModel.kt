/*
 * Builds the row list for an investment asset's detail screen. Asset details and portfolio stats
 * each load per time range and asset id, are cached by range, and are requested again when a
 * Refresh event is pushed. Details feed the enterprise tab, and stats feed the position tab, but
 * stats load only when registration is REGISTERED. The selected tab decides which of the two row
 * lists is shown, and itemsLive joins details, stats, tab, tab rows and dividends into the final
 * screen list. Both load chains read the asset id from assetIdLive, and only setAssetId fills it.
 */
package com.jalbenex.feature.investment.view.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.common.base.Optional
import com.jalbenex.core.extension.combineThree
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.extension.map
import com.jalbenex.core.extension.switchMap
import com.jalbenex.core.extension.toMediator
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Event
import com.jalbenex.core.result.Result
import com.jalbenex.feature.investment.InvestAccount
import com.jalbenex.feature.investment.InvestSyncViewModel
import com.jalbenex.feature.investment.InvestSyncViewModelDelegate
import com.jalbenex.feature.investment.InvestmentRegistrationState
import com.jalbenex.feature.investment.InvestmentRegistrationStateManager
import com.jalbenex.feature.investment.SyncReason
import com.jalbenex.feature.investment.model.GetPortfolioStatsParams
import com.jalbenex.feature.investment.model.GetPortfolioStatsParams.PortfolioTimeRange
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.InvestmentAssetDetails
import com.jalbenex.feature.investment.model.InvestmentPortfolioStats
import com.jalbenex.feature.investment.model.InvestmentTimeRange
import com.jalbenex.feature.investment.model.dividend.InvestmentDividend
import com.jalbenex.feature.investment.model.toChartPoints
import com.jalbenex.feature.investment.usecase.GetInvestmentAssetDetails
import com.jalbenex.feature.investment.usecase.GetInvestmentPortfolioStats
import com.jalbenex.feature.investment.usecase.ObserveInvestAccount
import com.jalbenex.feature.investment.usecase.ToggleInvestmentAssetFavorite
import com.jalbenex.feature.investment.usecase.dividends.GetYearlyDividends
import com.jalbenex.feature.investment.view.details.adapter.AssetDetailsItem
import com.jalbenex.feature.investment.view.details.adapter.AssetDetailsTabItem
import com.jalbenex.feature.investment.view.metrics.InvestmentMetric
import com.jalbenex.feature.investment.view.metrics.InvestmentOwnedAssetDetailsMetricType
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

@HiltViewModel
internal class InvestmentAssetDetailsViewModel @Inject constructor(
    private val getInvestmentAssetDetails: GetInvestmentAssetDetails,
    private val toggleInvestmentAssetFavorite: ToggleInvestmentAssetFavorite,
    private val getInvestmentPortfolioStats: GetInvestmentPortfolioStats,
    private val observeInvestAccount: ObserveInvestAccount,
    private val investmentRegistrationStateManager: InvestmentRegistrationStateManager,
    private val getYearlyDividends: GetYearlyDividends,
    private val syncViewModel: InvestSyncViewModelDelegate,
) : BaseViewModel(), InvestSyncViewModel by syncViewModel {

    /**
     * Written with postValue from the toggleFavorite callbacks, so it can be set off the main
     * thread.
     */
    private val favoriteStateLive = MutableLiveData<FavoriteState>()
    val favoriteState: LiveData<FavoriteState> = favoriteStateLive

    /**
     * Stays Loading until fetchAssetDividends succeeds; itemsLive adds the dividends row only for
     * a Success value.
     */
    private val dividendsFlow = MutableStateFlow<Result<List<InvestmentDividend>>>(Result.Loading)
    private val dividendsState = dividendsFlow.asStateFlow()

    /**
     * Latest account from observeInvestAccount, or null when the Optional is absent;
     * canShowPayment reads it.
     */
    private val accountFlow = MutableStateFlow<InvestAccount?>(null)
    private val accountState = accountFlow.asStateFlow()

    private val selectedTabLive = MutableLiveData<InvestmentDetailsTabComponent.TabSelected>(
        InvestmentDetailsTabComponent.TabSelected.ENTERPRISE
    )

    private val assetIdLive = MutableLiveData<String>()

    /**
     * Each range from timeRangeLiveData becomes a Default portfolio range; setPortfolioTimeRange
     * can also push other kinds, which skip the stats cache.
     */
    private val portfolioTimeRangeLive = MediatorLiveData<PortfolioTimeRange>().apply {
        addSource(timeRangeLiveData) {
            value = PortfolioTimeRange.Default(it)
        }
    }

    // Results cached per time range, cleared for the current range on refresh
    private val assetDetailsCache = mutableMapOf<InvestmentTimeRange, InvestmentAssetDetails>()
    private val portfolioStatsCache = mutableMapOf<InvestmentTimeRange, InvestmentPortfolioStats>()

    private val loadingLive = MutableLiveData(false)
    /**
     * Starts with an Event so the combined chain has a first value. Refresh pushes a new Event to
     * force a fresh switchMap run.
     */
    private val refreshEvents = MutableLiveData(Event(Refresh(true)))
    private val assetDetailsWithRange = timeRangeLiveData
        .combineThree(assetIdLive, refreshEvents, ::Triple)
        .switchMap { triple ->
            val range = triple.first
            val assetId = triple.second
            // A null result falls back to true below, so loading is shown unless a Refresh
            // explicitly asked for false.
            val state = triple.third.getContentIfNotHandled()
            loadingLive.value = state?.withLoadingState ?: true
            val cached = assetDetailsCache[range]
            // On a cache hit no request is made: going back to a range loaded earlier shows its
            // data at once and turns loading off.
            if (cached != null) {
                loadingLive.value = false
                MutableLiveData(cached to range)
            } else {
                // Loading is cleared and the cache filled inside the map, so both happen only when
                // a value comes through toSuccessValues.
                getInvestmentAssetDetails.executeLive(GetInvestmentAssetDetails.Param(assetId!!, range))
                    .toSuccessValues()
                    .map {
                        loadingLive.value = false
                        assetDetailsCache[range] = it
                        it to range
                    }
            }
        }

    init {
        // orNull turns an absent account into null for accountFlow.
        observeInvestAccount.executeWithCallbacks(onNext = { accountFlow.value = it.orNull() })
    }

    /**
     * Drops the range; positionItemsLive reads this value synchronously to find units owned.
     */
    val assetDetailsLive = assetDetailsWithRange.map { it.first }

    private val statsLoadingLive = MutableLiveData(false)
    /**
     * Same Refresh pattern as refreshEvents, but for the stats chain.
     */
    private val statsRefreshEvents = MutableLiveData(Event(Refresh(true)))

    /**
     * When not REGISTERED, emits absent so the position tab shows no rows. Otherwise the stats
     * chain is forwarded wrapped in Optional. Its value is also assigned directly in selectTab.
     */
    private val portfolioStatsState = investmentRegistrationStateManager.stateLiveData
        .switchMap { state ->
            if (state != InvestmentRegistrationState.REGISTERED) {
                MutableLiveData(Optional.absent<Pair<InvestmentPortfolioStats, PortfolioTimeRange>>())
            } else {
                MediatorLiveData<Optional<Pair<InvestmentPortfolioStats, PortfolioTimeRange>>>().apply {
                    addSource(
                        portfolioTimeRangeLive
                            .combineThree(assetIdLive, statsRefreshEvents, ::Triple)
                            .switchMap { triple ->
                                val portfolioTimeRange = triple.first
                                val assetId = triple.second
                                val refresh = triple.third.getContentIfNotHandled()
                                statsLoadingLive.value = refresh?.withLoadingState ?: true
                                // Only Default ranges are cached, keyed by their
                                // InvestmentTimeRange.
                                if (portfolioTimeRange is PortfolioTimeRange.Default) {
                                    val cached = portfolioStatsCache[portfolioTimeRange.timeRange]
                                    if (cached != null) {
                                        statsLoadingLive.value = false
                                        MutableLiveData(cached to portfolioTimeRange)
                                    } else {
                                        getInvestmentPortfolioStats.executeLive(
                                            GetPortfolioStatsParams(portfolioTimeRange, assetId = assetId)
                                        )
                                            .toSuccessValues()
                                            .map {
                                                statsLoadingLive.value = false
                                                portfolioStatsCache[portfolioTimeRange.timeRange] = it
                                                it to portfolioTimeRange
                                            }
                                    }
                                } else {
                                    // Any other PortfolioTimeRange is always fetched and its
                                    // result is never cached.
                                    getInvestmentPortfolioStats.executeLive(
                                        GetPortfolioStatsParams(portfolioTimeRange!!, assetId = assetId)
                                    )
                                        .toSuccessValues()
                                        .map {
                                            statsLoadingLive.value = false
                                            it to portfolioTimeRange
                                        }
                                }
                            }
                    ) { value = Optional.of(it) }
                }
            }
        }
        .toMediator()

    /**
     * True while either chain is loading; both sources start as false, so the !! never sees null
     * from their initial values.
     */
    val isLoading = loadingLive.combineTwo(statsLoadingLive) { a, b -> a!! || b!! }

    /**
     * Enterprise rows in order: a graph only when the history gives chart points, expert advice
     * when present, then company and footer. The graph's loading flag follows loadingLive.
     */
    private val enterpriseItemsLive = assetDetailsWithRange.combineTwo(loadingLive) { (assetDetails, timeRange), isLoading ->
        val items = mutableListOf<Any>()
        assetDetails.assetHistory.toChartPoints().takeIf { it.isNotEmpty() }?.let { datas ->
            items += AssetDetailsTabItem.Graph(datas, timeRange, loading = isLoading!!, interactionEnabled = true, keepValuesOnTouchReleased = false)
        }
        assetDetails.assetDetail.extraData.expertAdvice?.let {
            items += AssetDetailsTabItem.ExpertAdvice(it)
        }
        items += AssetDetailsTabItem.UnderstandCompany(assetDetails)
        items += AssetDetailsTabItem.Footer(assetDetails)
        items
    }

    private val positionItemsLive = portfolioStatsState.combineTwo(statsLoadingLive) { statsOpt, isLoading ->
        val items = mutableListOf<Any>()
        val data = statsOpt.orNull()
        if (data != null) {
            val (details, _) = data

            // Prefers cached stats for currentTimeRange over the emitted ones. For example, if the
            // emission came for a non-Default range but the current range is cached, the graph
            // shows the cached points, labelled with currentTimeRange.
            val datas = (portfolioStatsCache[currentTimeRange]?.data ?: details.data).toChartPoints()
            datas.takeIf { it.isNotEmpty() }?.let {
                items += AssetDetailsTabItem.Graph(it, currentTimeRange, loading = isLoading!!, interactionEnabled = true, keepValuesOnTouchReleased = true)
            }

            // Each metric is copied with the stats loading flag. The units-owned metric from trade
            // data is appended only if asset details have already loaded; otherwise it appears on
            // a later emission.
            val metrics = details.metrics.map { it.copy(perfsLoading = isLoading!!) }.toMutableList()
            assetDetailsLive.value?.let { assetDetails ->
                assetDetails.tradeData.buildMetrics().firstOrNull {
                    it.type == InvestmentOwnedAssetDetailsMetricType.UNITS_OWNED
                }?.let { metrics += it }
            }
            items += AssetDetailsTabItem.OwnedAssetPerformance(metrics)
        }
        items
    }

    /**
     * Switches the tab content between the two row sources, so only the selected tab's list
     * reaches itemsLive.
     */
    private val tabItemsLive = selectedTabLive.switchMap {
        when (it!!) {
            InvestmentDetailsTabComponent.TabSelected.ENTERPRISE -> enterpriseItemsLive
            InvestmentDetailsTabComponent.TabSelected.MY_POSITION -> positionItemsLive
        }
    }

    /**
     * combine emits only after every flow has emitted once. Nothing shows until details, stats
     * state, tab and tab rows exist; dividendsState already has a value. Rows are payment, tab
     * component and recent transactions, plus dividends on success.
     */
    val itemsLive = combine(
        assetDetailsWithRange.asFlow(),
        portfolioStatsState.asFlow(),
        selectedTabLive.asFlow(),
        tabItemsLive.asFlow(),
        dividendsState,
    ) { (assetDetails, _), statsState, currentTab, items, dividendsResult ->
        mutableListOf<Any>().apply {
            add(AssetDetailsItem.Payment(assetDetails))
            add(
                AssetDetailsItem.TabComponent(
                    assetDetails = assetDetails,
                    portfolioStats = portfolioStatsCache[currentTimeRange] ?: statsState.orNull()?.first,
                    defaultTimeRangeStats = statsState.orNull()?.first,
                    selectedTimeRange = currentTimeRange,
                    scrollIsEnabled = true,
                    tabSelected = currentTab!!,
                    tabContent = items,
                )
            )
            add(AssetDetailsItem.RecentTransactions(assetDetails))
            if (dividendsResult is Result.Success) {
                add(AssetDetailsItem.DividendsTransactions(dividendsResult.data))
            }
        }
    }.asLiveData()

    /**
     * False while the account is null. True only for a pending account viewing a STOCK or ETF
     * asset.
     */
    fun canShowPayment(item: AssetDetailsItem.Payment): Boolean {
        return accountState.value?.isPending == true
                && item.assetDetails.asset.type in listOf(
                    InvestmentAsset.Type.STOCK,
                    InvestmentAsset.Type.ETF
                )
    }

    /**
     * Flattens every year's actions into one list in year order. Only success updates
     * dividendsFlow, so a failure leaves the previous value.
     */
    fun fetchAssetDividends(assetId: String) {
        getYearlyDividends.execute(
            params = GetYearlyDividends.Param(assetId = assetId),
            onSuccess = { yearlyDividends ->
                val dividends = mutableListOf<InvestmentDividend>()
                yearlyDividends.forEach { yearlyDividend ->
                    dividends += yearlyDividend.actions
                }
                dividendsFlow.value = Result.Success(dividends)
            },
            scope = viewModelScope
        )
    }

    override fun sync(syncReason: SyncReason) {
        // A PERIOD_CHANGED sync does not reload. Any other reason refreshes without showing the
        // loading state.
        if (syncReason != SyncReason.PERIOD_CHANGED) {
            refresh(false)
        }
    }

    /**
     * Cache entries for the current range are removed before the events are set. The switchMaps
     * can react as soon as a value is set, and they would otherwise hit the old cache entry
     * instead of fetching. Other ranges stay cached.
     */
    fun refresh(withLoadingState: Boolean) {
        portfolioStatsCache.remove(currentTimeRange)
        assetDetailsCache.remove(currentTimeRange)
        refreshEvents.value = Event(Refresh(withLoadingState))
        statsRefreshEvents.value = Event(Refresh(withLoadingState))
    }

    fun setAssetId(assetId: String) {
        assetIdLive.value = assetId
    }

    fun setPortfolioTimeRange(portfolioTimeRange: PortfolioTimeRange) {
        portfolioTimeRangeLive.value = portfolioTimeRange
    }

    fun selectTab(tabSelected: InvestmentDetailsTabComponent.TabSelected) {
        // When moving to any tab other than MY_POSITION, cached stats for the current range are
        // pushed into the stats state as a Default range. This realigns it with the selected
        // range.
        if (tabSelected != InvestmentDetailsTabComponent.TabSelected.MY_POSITION) {
            portfolioStatsCache[currentTimeRange]?.let { portfolioStats ->
                portfolioStatsState.value =
                    Optional.of(portfolioStats to PortfolioTimeRange.Default(currentTimeRange))
            }
        }
        // Set after the stats push, so the new tab's rows are built from the updated state.
        selectedTabLive.value = tabSelected
    }

    /**
     * Only reports success or error through favoriteState; the asset details are not reloaded
     * here.
     */
    fun toggleFavorite(assetId: String) {
        toggleInvestmentAssetFavorite.executeWithCallbacks(
            ToggleInvestmentAssetFavorite.Params(assetId),
            onSuccess = {
                favoriteStateLive.postValue(FavoriteState.Success)
            },
            onError = {
                favoriteStateLive.postValue(FavoriteState.Error)
            },
        )
    }

    /**
     * withLoadingState decides whether a refresh turns on the loading flags; it defaults to true.
     */
    data class Refresh(val withLoadingState: Boolean = true)

    sealed class FavoriteState {
        object Success : FavoriteState()
        object Error : FavoriteState()
    }
}
