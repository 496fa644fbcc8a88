/*
 * Exposes the current member to a help screen as a StateFlow of UI state. The state starts with no
 * member and is replaced for each member value that reaches the stream.
 */
package com.jalbenex.feature.humanbanking.bank.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.feature.humanbanking.bank.model.SumeriaPlusHelpUiState
import com.jalbenex.feature.member.usecase.ObserveMember
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

@HiltViewModel
class SumeriaPlusHelpViewModel @Inject constructor(
    observeMember: ObserveMember,
) : ViewModel() {
    /**
     * The live member source goes through toSuccessValues and is turned from LiveData into a Flow.
     * Each emitted member is wrapped in a new state, collected in viewModelScope.
     */
    val uiState: StateFlow<SumeriaPlusHelpUiState> = observeMember.executeLive(Unit).toSuccessValues().asFlow().map {
        SumeriaPlusHelpUiState(
            member = it,
        )
    }.toStateFlow(
        scope = viewModelScope,
        initialValue = SumeriaPlusHelpUiState(
            member = null,
        ),
    )
}
