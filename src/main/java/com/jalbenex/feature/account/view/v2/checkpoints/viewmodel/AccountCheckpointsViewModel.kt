/*
 * Derives a next-checkpoint summary for the UI and passes the other calls straight through to the
 * injected shared state. Checkpoint emissions are debounced for 500 ms and then combined with a
 * locally held override value. While that override is null, the summary is rebuilt from the latest
 * checkpoint list. When the override is set, it is emitted as it is.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.view.v2.checkpoints.model.AccountCheckpoint
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce

@HiltViewModel
class AccountCheckpointsViewModel @Inject constructor(
  private val sharedState: AccountCheckpointSharedStateImpl,
  private val savedStateHandle: SavedStateHandle,
) : BaseViewModel(), AccountCheckpointSharedState {

    /**
     * Starts as null, so the summary is computed from the checkpoints until a non-null state is
     * posted here.
     */
    private val nextCheckpointStateSource: MutableLiveData<DuoAccountShowNextCheckpointState?> =
        MutableLiveData(null)
    @OptIn(FlowPreview::class)
    val nextCheckpointState = combine(nextCheckpointStateSource.asFlow(),
        getCheckpoints().asFlow().debounce(500)
    ) { nextCheckpointState, duoAccountCheckpoints ->
        nextCheckpointState ?: DuoAccountShowNextCheckpointState(
            duoAccountCheckpoints.firstOrNull {
                !it.isCompleted
            },
            remainingCheckpointsCount = duoAccountCheckpoints.count {
                !it.isCompleted && it.isVisible
            },
            isVisible = isFirstCheckpointPending(
                duoAccountCheckpoints
            )
        )
    }.asLiveData()

    fun getCheckpoints() = sharedState.checkpoints
    fun getCards() = sharedState.linkedCards
    fun hasCheckpointsToShow() = sharedState.isMemberVerified()
    fun setActiveAccount(account: ActiveAccount) = sharedState.setAccount(account)
    fun completeCheckpoint(checkpoint: AccountCheckpoint, onCheckpointUpdated: () -> Unit) {
        sharedState.updateCheckpoint(checkpoint, onCheckpointUpdated)
    }
    
}
