package com.jalbenex.feature.spendingssummary.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsSummaryState

/**
 * Defines the contract to observe spending summary details for a widget's graph
 */
abstract class ObserveSpendingWidgetGraphData : FlowableUseCase<Unit, List<SpendingsSummaryState>>()
