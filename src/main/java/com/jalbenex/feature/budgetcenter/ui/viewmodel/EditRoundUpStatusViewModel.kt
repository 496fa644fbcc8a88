/*
 * Backs the round-up settings screen. On creation it loads the current round-up status into
 * uiState. It then offers two actions: one disables round-up and reports completion through a
 * one-off event, and the other sets the shared-account option and copies it into the state from
 * the use case's callback.
 */
package com.jalbenex.feature.budgetcenter.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.createSharedFlow
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.budgetcenter.ui.model.event.EditRoundUpStatusEvent
import com.jalbenex.feature.budgetcenter.ui.model.uistate.EditRoundUpStatusUiState
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.RoundUpStatus
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.DisableRoundUp
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.EnableRoundUp
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.GetRoundUpStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
internal class EditRoundUpStatusViewModel @Inject constructor(
    getRoundUpStatus: GetRoundUpStatus,
    private val disableRoundUp: DisableRoundUp,
    private val enableRoundUp: EnableRoundUp,
) : BaseViewModel() {

    /**
     * Holds the default EditRoundUpStatusUiState until the status requested in init arrives. The
     * read-only uiState view keeps all writes inside this class.
     */
    private val mutableUiState = MutableStateFlow(EditRoundUpStatusUiState())
    val uiState: StateFlow<EditRoundUpStatusUiState> = mutableUiState.asStateFlow()

    /**
     * One-off signals such as RoundUpDisabled go here rather than into uiState, so they are not
     * replayed as lasting state.
     */
    private val mutableEvents = createSharedFlow<EditRoundUpStatusEvent>()
    val events: SharedFlow<EditRoundUpStatusEvent> = mutableEvents.asSharedFlow()

    init {
        // A null status is treated as shared account off, so the screen still gets a definite
        // value.
        getRoundUpStatus.execute(Unit, { status: RoundUpStatus? ->
            setRoundUpEnabled(isSharedAccountEnabled = status?.isSharedAccountEnabled ?: false)
        }, scope = viewModelScope)
    }

    private fun setRoundUpEnabled(isSharedAccountEnabled: Boolean) {
        mutableUiState.update { it.copy(isSharedAccountEnabled = isSharedAccountEnabled) }
    }

    fun disableRoundUp() {
        // The event is emitted only from the callback passed to launch, not straight after this
        // call starts.
        disableRoundUp.launch(Unit, {
            mutableEvents.tryEmit(EditRoundUpStatusEvent.RoundUpDisabled)
        }, scope = viewModelScope)
    }

    fun updateSharedAccountOption(isEnabled: Boolean) {
        // The state is set from the callback rather than before the call, so the toggle does not
        // show isEnabled until the use case has invoked it.
        enableRoundUp.launch(EnableRoundUp.Params(isEnabled), {
            setRoundUpEnabled(isSharedAccountEnabled = isEnabled)
        }, scope = viewModelScope)
    }
}
