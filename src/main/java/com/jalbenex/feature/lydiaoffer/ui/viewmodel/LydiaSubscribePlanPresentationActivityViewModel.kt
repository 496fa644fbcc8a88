/*
 * Translates the plans use case's state stream into the screen's own PlansState and exposes
 * fetchPlans to start a load. Collectors observe plans, and a request is issued by calling
 * fetchPlans.
 */
package com.jalbenex.feature.lydiaoffer.ui.viewmodel

import com.google.common.base.Optional
import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.lydiaoffer.model.LydiaPlans
import com.jalbenex.feature.offer.usecase.ObserveLydiaPlans
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@HiltViewModel
class LydiaSubscribePlanPresentationActivityViewModel @Inject constructor(
    private val observeLydiaPlans: ObserveLydiaPlans
) : BaseViewModel() {

    sealed class PlansState {
        object Loading : PlansState()
        data class Success(val plans: Optional<LydiaPlans>) : PlansState()
        data class Error(val error: Throwable) : PlansState()
    }

    /**
     * Idle is mapped to Loading, so a collector that subscribes before fetchPlans sees Loading
     * rather than an empty state. Success passes the Optional through, so plans can still be
     * absent inside a success.
     */
    val plans: Flow<PlansState> = observeLydiaPlans.state.map { plansState ->
        when (plansState) {
            is FlowableUseCase.FlowableUseCaseState.Loading -> PlansState.Loading
            is FlowableUseCase.FlowableUseCaseState.Success -> PlansState.Success(plansState.data)
            is FlowableUseCase.FlowableUseCaseState.Error -> PlansState.Error(plansState.error)
            is FlowableUseCase.FlowableUseCaseState.Idle -> PlansState.Loading
        }
    }

    /**
     * Returns nothing, and the outcome is seen only through the state stream that plans maps.
     */
    fun fetchPlans() {
        observeLydiaPlans(Unit)
    }
}
