/*
 * Drives the screen that starts account deletion: requestAccountDeletion launches the
 * DeleteAccount use case, and uiState combines that use case's state with the user's deletion
 * eligibility. When deletion completes, a one-shot event tells the screen whether the deletion was
 * confirmed (eligible user) or only requested (not eligible), and the state goes back to Idle.
 */
package com.jalbenex.feature.deleteaccount.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.interactor.coroutine.CompletableUseCase.CompletableUseCaseState
import com.jalbenex.core.interactor.coroutine.executeAsFlow
import com.jalbenex.feature.deleteaccount.api.model.DeleteAccountEligibility
import com.jalbenex.feature.deleteaccount.api.usecase.GetDeleteAccountEligibility
import com.jalbenex.feature.deleteaccount.ui.values.DeleteAccountReasonValues
import com.jalbenex.feature.deleteaccount.usecase.DeleteAccount
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine

@HiltViewModel
class DeleteAccountInitActivityViewModel @Inject constructor(
    private val deleteAccount: DeleteAccount,
    getDeleteAccountEligibility: GetDeleteAccountEligibility
) : ViewModel() {

    private val eligibilityFlow: Flow<DeleteAccountEligibility> =
        getDeleteAccountEligibility.executeAsFlow(Unit, viewModelScope)

    /**
     * With no replay or buffer, an event emitted while nothing collects it is dropped, so the
     * screen must subscribe before deletion completes.
     */
    val eventFlow: MutableSharedFlow<DeleteAccountEvent> = MutableSharedFlow()

    /**
     * combine waits for a first value from both flows and runs again on each new one; the block,
     * and so the event emission, runs only while uiState is collected.
     */
    val uiState: Flow<DeleteAccountInitActivityState> = combine(
        eligibilityFlow,
        deleteAccount.state
    ) { eligibility, state ->
        when (state) {
            CompletableUseCaseState.Complete -> {
                if (eligibility.isEligible) {
                    eventFlow.emit(DeleteAccountEvent.AccountDeletionConfirmed)
                } else {
                    eventFlow.emit(DeleteAccountEvent.AccountDeletionRequested)
                }
                DeleteAccountInitActivityState.Idle
            }
            is CompletableUseCaseState.Error -> DeleteAccountInitActivityState.Error(state.error)
            CompletableUseCaseState.Idle -> DeleteAccountInitActivityState.Idle
            CompletableUseCaseState.Loading -> DeleteAccountInitActivityState.Loading
        }
    }

    /**
     * Only starts the use case; its outcome arrives through deleteAccount.state, and so through
     * uiState and eventFlow.
     */
    fun requestAccountDeletion(
        reason: DeleteAccountReasonValues,
        explanation: String
    ) {
        deleteAccount.launch(
            DeleteAccount.Params(
                reason = reason,
                explanation = explanation
            )
        )
    }

    sealed class DeleteAccountInitActivityState {
        data object Idle : DeleteAccountInitActivityState()
        data object Loading : DeleteAccountInitActivityState()
        data class Error(val throwable: Throwable) : DeleteAccountInitActivityState()
    }

    sealed interface DeleteAccountEvent {
        data object AccountDeletionConfirmed : DeleteAccountEvent
        data object AccountDeletionRequested : DeleteAccountEvent
    }
}
