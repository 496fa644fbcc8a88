package com.jalbenex.feature.roulette

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.common.base.Optional
import com.jalbenex.core.extension.map
import com.jalbenex.core.interactor.coroutine.withSuccess
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.getOrElse
import com.jalbenex.feature.roulette.model.Roulette
import com.jalbenex.feature.roulette.model.RouletteOptState
import com.jalbenex.feature.roulette.view.domain.usecase.GetRoulette
import com.jalbenex.feature.roulette.view.domain.usecase.ObserveRouletteOptStateImpl
import com.jalbenex.feature.roulette.view.domain.usecase.UpdateRouletteOptStateImpl
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class RouletteViewModel @Inject constructor(
    private val updateRouletteOptState: UpdateRouletteOptStateImpl,
    observeRouletteOptState: ObserveRouletteOptStateImpl,
    private val getRoulette: GetRoulette,
    featureSynchronizer: FeatureSynchronizer,
) : BaseViewModel() {

    /**
     * OPT_IN is reported until the first value arrives. WhileSubscribed(5000) keeps the upstream
     * alive for 5 s after the last collector leaves.
     */
    private val optState: StateFlow<RouletteOptState> =
        observeRouletteOptState.state.withSuccess().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            RouletteOptState.OPT_IN
        )

    /**
     * Built on first access to rouletteState, so getRoulette is not called before then.
     */
    private val rouletteLazy = lazy {
        getRoulette.executeLive(Unit)
            .map {
                // A failed result becomes absent, the same as having no roulette.
                it.getOrElse(Optional.absent())
            }
            .asFlow()
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                Optional.absent()
            )
    }
    val rouletteState: StateFlow<Optional<Roulette>> get() = rouletteLazy.value

    fun getOptState(): StateFlow<RouletteOptState> = optState

    fun setOptIn(enable: Boolean) {
        // True maps to OPT_IN and false to OPT_OUT. The update is tied to viewModelScope and
        // cancelled when it clears.
        updateRouletteOptState(
            if (enable) RouletteOptState.OPT_IN else RouletteOptState.OPT_OUT,
            scope = viewModelScope
        )
    }

    /**
     * Runs after optState is initialized, since it is declared earlier.
     */
    init {
        featureSynchronizer.requestSync(SyncFeature.ROULETTE, SyncFeature.ROULETTE_OPT_STATE)
        observeRouletteOptState(Unit, coroutineScope = viewModelScope)
    }
}
