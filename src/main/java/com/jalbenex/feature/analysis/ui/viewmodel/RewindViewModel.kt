/*
 * Builds the rewind screen's state from two use-case flows, both started in the view model's
 * scope. The latest rewind is paired with the latest member to form a Success state, and the
 * result is exposed as a StateFlow that starts as Loading.
 */
package com.jalbenex.feature.analysis.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.stateInViewModel
import com.jalbenex.core.interactor.coroutine.executeAsFlow
import com.jalbenex.core.models.Member
import com.jalbenex.feature.analysis.domain.usecase.GetRewind
import com.jalbenex.feature.analysis.ui.model.Rewind
import com.jalbenex.feature.analysis.ui.model.RewindUiState
import com.jalbenex.feature.member.usecase.GetMemberCoroutine
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

@HiltViewModel
class RewindViewModel @Inject constructor(
    getRewind: GetRewind,
    getMemberCoroutine: GetMemberCoroutine,
) : ViewModel() {

    /**
     * The member may be null, in which case the success state carries a null userName instead of
     * failing.
     */
    val member: Flow<Member?> = getMemberCoroutine.executeAsFlow(Unit, viewModelScope)
    /**
     * Exposed alongside member, so callers can also collect either source on its own.
     */
    val rewind: Flow<Rewind> = getRewind.executeAsFlow(Unit, viewModelScope)

    /**
     * combine emits only after both rewind and member have emitted at least once, so Loading stays
     * until both are present; after that, a new value from either one rebuilds Success.
     */
    val uiState: StateFlow<RewindUiState> = rewind
        .combine(
            member,
            transform = { rewind, member ->
                RewindUiState.Success(
                    rewind = rewind,
                    userName = member?.firstName,
                )
            }
        )
        .stateInViewModel(
            viewModelScope,
            initialValue = RewindUiState.Loading,
        )
}
