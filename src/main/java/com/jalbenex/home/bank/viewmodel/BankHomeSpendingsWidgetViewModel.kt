/*
 * Exposes the spending graph data for the bank home widget, shown only to members whose offer is
 * marked as banking. Member info comes from the use case's live results, reduced to success values
 * and turned into a flow. Graph data comes from a second use case flow. Both feed a StateFlow that
 * starts as an empty list.
 */
package com.jalbenex.home.bank.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.common.base.Optional
import com.jalbenex.core.extension.stateInScope
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.interactor.coroutine.asFlow
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsSummaryState
import com.jalbenex.feature.spendingssummary.api.domain.usecase.ObserveSpendingWidgetGraphData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

@HiltViewModel
class BankHomeSpendingsWidgetViewModel @Inject constructor(
    observeMemberInfo: ObserveMemberInfo,
    observeSpendingWidgetGraphData: ObserveSpendingWidgetGraphData,
) : BaseViewModel() {

    /**
     * The Optional may be absent, and that case leads to an empty list in summaryState.
     */
    private val memberInfo: Flow<Optional<MemberInfo>> = observeMemberInfo.executeLive(Unit)
        .toSuccessValues()
        .asFlow()

    private val graphData: Flow<List<SpendingsSummaryState>> = observeSpendingWidgetGraphData.asFlow(
        Unit,
        viewModelScope,
    )

    val summaryState = combine(
        memberInfo,
        graphData,
    ) { memberInfo, graphData ->
        if (graphData.isEmpty().not() && memberInfo.isPresent && memberInfo.get().lydiaOffer?.isBanking == true) {
            graphData
        } else {
            emptyList()
        }
    }.stateInScope(
        coroutineScope = viewModelScope,
        defaultValue = emptyList(),
    )

}
