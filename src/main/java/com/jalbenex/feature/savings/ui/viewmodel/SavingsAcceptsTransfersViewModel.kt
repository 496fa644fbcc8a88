/*
 * Holds the state of a savings screen that shows one of three variants: accept transfers, accept
 * transfers with a balance at or below 20, or close the account. The variants share checked terms,
 * loading and error flags, and each mutator copies the current variant so the screen keeps its
 * mode. closeAccount runs DeleteSavingsAccount, drives loading and error through setLoading and
 * setError, and reports success on eventFlow. Call setInitialState before the user toggles terms,
 * because it replaces the whole state and drops any checked terms and flags.
 */
package com.jalbenex.feature.savings.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.createSharedFlow
import com.jalbenex.core.extension.stateFlowIn
import com.jalbenex.feature.savings.domain.model.SavingsTerm
import com.jalbenex.feature.savings.domain.usecase.DeleteSavingsAccount
import com.jalbenex.feature.savings.ui.model.AcceptTransfersEvent
import com.jalbenex.feature.savings.ui.model.SavingsAcceptsTransfersScreenUIState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject

@HiltViewModel
class SavingsAcceptsTransfersViewModel @Inject constructor(
    private val deleteSavingsAccount: DeleteSavingsAccount,
) : ViewModel() {

    /**
     * Starts as AcceptTransfers until setInitialState picks the real mode.
     */
    private var state = MutableStateFlow<SavingsAcceptsTransfersScreenUIState>(
        SavingsAcceptsTransfersScreenUIState.AcceptTransfers()
    )
    val screenState: StateFlow<SavingsAcceptsTransfersScreenUIState> = state.stateFlowIn(
        coroutineScope = viewModelScope,
        initialState = state.value
    )

    /**
     * One-off outcomes go here rather than into the state, so a finished deletion is sent as an
     * event instead of staying in the screen state.
     */
    private val events = createSharedFlow<AcceptTransfersEvent>()
    val eventFlow = events.asSharedFlow()

    fun toggleTerm(checked: Boolean, term: SavingsTerm) {
        // Builds the new term collection from the current state: checked adds the term, unchecked
        // removes it.
        val checkedTerms = state.value.checkedTerms.let {
            if (checked) {
                it + term
            } else {
                it - term
            }
        }
        // The when has no else branch, so a new state subtype needs its own branch here, in
        // setError and in setLoading.
        state.value = when (val currentState = state.value) {
            is SavingsAcceptsTransfersScreenUIState.AcceptTransfers -> {
                currentState.copy(checkedTerms = checkedTerms)
            }
            is SavingsAcceptsTransfersScreenUIState.AcceptTransfersWithAmountBelowThreshold -> {
                currentState.copy(checkedTerms = checkedTerms)
            }
            is SavingsAcceptsTransfersScreenUIState.CloseAccount -> {
                currentState.copy(checkedTerms = checkedTerms)
            }
        }
    }

    fun closeAccount() {
        // Loading is turned on and any earlier error is cleared before the request, so a retry
        // after a failure hides the old error.
        setLoading(true)
        setError(false)
        // On success, isMigrationFlow is read from the state at callback time and is true only in
        // the below-threshold mode; the event is sent before loading is cleared.
        deleteSavingsAccount.execute(
            Unit,
            onSuccess = {
                events.tryEmit(
                    AcceptTransfersEvent.Success(
                        isMigrationFlow = state.value is SavingsAcceptsTransfersScreenUIState.AcceptTransfersWithAmountBelowThreshold
                    )
                )
                setLoading(false)
            },
            onError = {
                setLoading(false)
                setError(true)
            },
        )
    }

    /**
     * A close request wins over the balance; otherwise a balance of 20.01 gives AcceptTransfers,
     * while exactly 20.0 gives the below-threshold mode.
     */
    fun setInitialState(closeAccount: Boolean, currentBalance: Float) {
        state.value = if (closeAccount) {
            SavingsAcceptsTransfersScreenUIState.CloseAccount()
        } else {
            if (currentBalance > 20.0f) {
                SavingsAcceptsTransfersScreenUIState.AcceptTransfers()
            } else {
                SavingsAcceptsTransfersScreenUIState.AcceptTransfersWithAmountBelowThreshold()
            }
        }
    }

    fun setError(isError: Boolean) {
        // Copies the flag into whichever variant is current, keeping its terms and loading flag.
        state.value = when (val currentState = state.value) {
            is SavingsAcceptsTransfersScreenUIState.AcceptTransfers -> {
                currentState.copy(isError = isError)
            }

            is SavingsAcceptsTransfersScreenUIState.AcceptTransfersWithAmountBelowThreshold -> {
                currentState.copy(isError = isError)
            }

            is SavingsAcceptsTransfersScreenUIState.CloseAccount -> {
                currentState.copy(isError = isError)
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        // Copies the flag into the current variant, keeping its terms and error flag.
        state.value = when (val currentState = state.value) {
            is SavingsAcceptsTransfersScreenUIState.AcceptTransfers -> {
                currentState.copy(isLoading = isLoading)
            }

            is SavingsAcceptsTransfersScreenUIState.AcceptTransfersWithAmountBelowThreshold -> {
                currentState.copy(isLoading = isLoading)
            }

            is SavingsAcceptsTransfersScreenUIState.CloseAccount -> {
                currentState.copy(isLoading = isLoading)
            }
        }
    }

}
