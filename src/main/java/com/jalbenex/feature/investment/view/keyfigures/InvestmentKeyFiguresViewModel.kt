/*
 * Serves the investment key-figures screen from one query flow: a params LiveData feeds a
 * MediatorLiveData that goes to Loading and is then filled by the portfolio stats use case each
 * time params change. Metrics, chart points and loading flags are all derived from that single
 * result stream. The selected asset types are saved in preferences, so a new instance starts with
 * the last choice.
 */
package com.jalbenex.feature.investment.view.keyfigures

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.core.result.Result
import com.jalbenex.feature.investment.defaultTimeRange
import com.jalbenex.feature.investment.model.GetPortfolioStatsParams
import com.jalbenex.feature.investment.model.GetPortfolioStatsParams.PortfolioTimeRange
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.InvestmentPortfolioStats
import com.jalbenex.feature.investment.model.toChartPoints
import com.jalbenex.feature.investment.usecase.GetInvestmentPortfolioStats
import com.jalbenex.feature.investment.view.details.BitPandaLineChart
import com.jalbenex.feature.investment.view.metrics.InvestmentMetric
import dagger.hilt.android.lifecycle.HiltViewModel
import app.strings.O
import javax.inject.Inject

@HiltViewModel
class InvestmentKeyFiguresViewModel @Inject constructor(
    private val preferences: SharedPreferencesManager,
    private val portfolioStatsUseCase: GetInvestmentPortfolioStats,
) : ViewModel() {

    /**
     * Follows later preference writes. A missing value falls back to ALL, and an unknown name
     * makes valueOf throw inside the map.
     */
    val filters: LiveData<List<InvestmentAsset.Type>> =
        preferences.stringLiveData("LAST_ASSET_GROUP_SELECTED").map { assetGroupSelectedSerialized ->
            assetGroupSelectedSerialized?.split(O.a(13403))?.map { InvestmentAsset.Type.valueOf(it.trim()) }
                ?: listOf(InvestmentAsset.Type.ALL)
        }
    private val portfolioParams: MutableLiveData<GetPortfolioStatsParams>
    private val portfolioStats: MediatorLiveData<Result<InvestmentPortfolioStats>>
    private val _syncStats: LiveData<Boolean>
    val metrics: LiveData<List<InvestmentMetric>>
    val graphData: LiveData<List<BitPandaLineChart.ChartPoint>>
    val graphLoading: LiveData<Boolean>

    init {
        val portfolioTimeRange =
            PortfolioTimeRange.Default(defaultTimeRange)

        // On cherche dans les préférences la ou les dernier·s type·s du graph qui ont été choisi·s
        val typesSelected =
            preferences.getString("LAST_ASSET_GROUP_SELECTED", null)?.split(",")?.map {
                // trim drops the space that joinToString's default ", " separator in
                // setPortfolioParams leaves after each comma.
                InvestmentAsset.Type.valueOf(it.trim())
            } ?: listOf(InvestmentAsset.Type.ALL)
        val portfolioStatsParams = GetPortfolioStatsParams(portfolioTimeRange, typesSelected)

        // On initialise notre livedata de params puis la livedata de résultats en combinant avec la livedata de params en source, on lance la recherche quand on a des params
        portfolioParams = MutableLiveData(portfolioStatsParams)
        portfolioStats = MediatorLiveData()
        // True only while the use case has not yet written a Success or other non-Loading result.
        _syncStats = portfolioStats.map { it is Result.Loading }

        // Transformation des données pour la vue des métriques : chaque métrique reçoit l'état de synchronisation en cours
        metrics = combineTwo(
            portfolioStats.toSuccessValues().map { it.metrics },
            _syncStats
        ) { metrics, perfsLoading ->
            metrics.map { metric -> metric.copy(perfsLoading = perfsLoading) }
        }
        graphData = portfolioStats.toSuccessValues().map { it.data.toChartPoints() }
        graphLoading = portfolioStats.map { it is Result.Loading }
        // Registered after every derived LiveData exists. The mediator only observes its source
        // while it has active observers, so the first load waits until the screen observes an
        // output. After that, each new params value, even an equal one, triggers a fresh load.
        portfolioStats.addSource(portfolioParams) { params ->
            portfolioStats.value = Result.Loading
            portfolioStatsUseCase.runUseCase(params, portfolioStats)
        }

    }

    companion object

    fun setPortfolioParams(params: GetPortfolioStatsParams) {
        // Saved before the emission, so filters and any later instance see the same types. For
        // example, listOf(ALL) is stored as "ALL".
        preferences.putString("LAST_ASSET_GROUP_SELECTED", params.types.joinToString { it.name })
        portfolioParams.value = params
    }

    fun setTimeRange(timeRange: PortfolioTimeRange) {
        // Only the time range changes here. The types are kept, and nothing is written to
        // preferences.
        portfolioParams.value = portfolioParams.value?.copy(timeRange = timeRange)
    }
}
