/*
 * Builds the banking offer screen state by combining the live results of the cards and member-info
 * use cases, each converted with toSuccessValues into a flow. Each combined pair yields one
 * LydiaBankingOfferUiState, and toStateFlow is given viewModelScope and a default state as its
 * initial value.
 */
package com.jalbenex.feature.lydiaoffer.ui.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.abtesting.domain.model.ABTestingKey
import com.jalbenex.feature.abtesting.domain.model.ABTestingValue
import com.jalbenex.feature.abtesting.ui.ABTestingState
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.lydiaoffer.ui.model.uistate.LydiaBankingOfferUiState
import com.jalbenex.feature.member.usecase.GetMemberInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

@HiltViewModel
class LydiaBankingOfferViewModel @Inject constructor(
    observeLydiaCards: ObserveLydiaCards,
    getMemberInfo: GetMemberInfo,
    abTestingState: ABTestingState,
) : BaseViewModel() {

    /**
     * combine emits only after both flows have emitted at least once, then again whenever either
     * one does. The A/B value is read during each recomputation rather than observed, so an A/B
     * change alone does not trigger a new state. An empty card list sets skipCardCustomization,
     * and a null canAccessFreePremiumSubscription yields isUnder25 = false.
     */
    val uiState: StateFlow<LydiaBankingOfferUiState> = combine(
        observeLydiaCards.executeLive(null).toSuccessValues().asFlow(),
        getMemberInfo.executeLive(null).toSuccessValues().asFlow()
    ) { cards, memberInfo ->
        LydiaBankingOfferUiState(
            skipCardCustomization = cards.isEmpty(),
            lydiaOffer = memberInfo.lydiaOffer,
            isSumeriaPlusPaywallContentDisplayed = abTestingState.valueFor(ABTestingKey.SUMERIA_PLUS_PAYWALL_CONTENT) == ABTestingValue.B,
            isUnder25 = memberInfo.canAccessFreePremiumSubscription ?: false
        )
    }.toStateFlow(viewModelScope, LydiaBankingOfferUiState())
}
