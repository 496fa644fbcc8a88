/*
 * Exposes the spendings summary states for the list screen as a Flow taken straight from the
 * graph-data use case.
 */
package com.jalbenex.feature.spendingssummary.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalbenex.core.interactor.coroutine.asFlow
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsSummaryState
import com.jalbenex.feature.spendingssummary.api.domain.usecase.ObserveSpendingWidgetGraphData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
internal class SpendingsSummaryListViewModel @Inject constructor(
    observeSpendingWidgetGraphData: ObserveSpendingWidgetGraphData
) : BaseViewModel() {

    /**
     * Created once when the view model is built; the use case gets Unit as its input and
     * viewModelScope as its scope.
     */
    val states: Flow<List<SpendingsSummaryState>> = observeSpendingWidgetGraphData.asFlow(Unit, viewModelScope)
}
