/*
 * Turns the GetAnalysis use case into UI state: the use case runs as a flow in the view model's
 * scope, and each Analysis it emits is wrapped in a Success state, with Loading shown until the
 * first one arrives.
 */
package com.jalbenex.feature.analysis.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.stateInViewModel
import com.jalbenex.core.interactor.coroutine.executeAsFlow
import com.jalbenex.feature.analysis.domain.model.Analysis
import com.jalbenex.feature.analysis.domain.model.AnalysisUiState
import com.jalbenex.feature.analysis.domain.usecase.GetAnalysis
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

@HiltViewModel
class AnalysisViewModel @Inject constructor(
    getAnalysis: GetAnalysis,
) : ViewModel() {

    /**
     * The explicit type arguments on map widen each Success to AnalysisUiState, so that Loading is
     * allowed as the initial value of the same StateFlow.
     */
    val uiState: StateFlow<AnalysisUiState> = getAnalysis.executeAsFlow(Unit, viewModelScope)
        .map<Analysis, AnalysisUiState> { AnalysisUiState.Success(it) }
        .stateInViewModel(
            viewModelScope,
            initialValue = AnalysisUiState.Loading
        )
}
