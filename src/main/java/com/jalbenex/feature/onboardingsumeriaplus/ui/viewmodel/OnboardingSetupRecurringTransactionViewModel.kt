/*
 * Collects an amount and a day of the month for a recurring transfer from the main account into
 * the safety-mattress sub-account, then submits it. The init block caches the two accounts from
 * the accounts stream in mutable fields. createRecurringTransaction combines those fields with the
 * amount and day held in the UI state. Creation therefore needs at least one account emission
 * first. Progress and outcome are reported on the events flow as Loading, Success or Error.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.createSharedFlow
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.usecase.CreateRecurringTransactionForEnvelope
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import com.jalbenex.feature.onboardingsumeriaplus.domain.model.exception.OnboardingCreateRecurringTransactionException
import com.jalbenex.feature.onboardingsumeriaplus.ui.model.event.SetupRecurringTransactionEventEvent
import com.jalbenex.feature.onboardingsumeriaplus.ui.model.uistate.OnboardingSetupRecurringTransactionUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
internal class OnboardingSetupRecurringTransactionViewModel @Inject constructor(
    observeAccounts: ObserveAccountsV2,
    private val createRecurringTransactionForEnvelope: CreateRecurringTransactionForEnvelope,
) : BaseViewModel() {

    /**
     * This stays null until the first emission that contains a MainAccount. A later emission
     * without one resets it to null.
     */
    private var mainAccount: MainAccount? = null
    private var safetyMattressAccount: SubAccount? = null

    // UI State
    private val mutableUiState = MutableStateFlow(OnboardingSetupRecurringTransactionUiState())
    val uiState = mutableUiState.asStateFlow()

    // Events
    private val mutableEvents = createSharedFlow<SetupRecurringTransactionEventEvent>()
    val events = mutableEvents.asSharedFlow()

    init {
        // Every emission overwrites both fields, so the most recent account list always wins, and
        // the first match of each type is taken.
        observeAccounts.executeWithCallbacks(Unit, onNext = { accounts ->
            mainAccount = accounts.filterIsInstance<MainAccount>().firstOrNull()
            safetyMattressAccount = accounts
                .filterIsInstance<SubAccount>()
                .firstOrNull { it.accountType == SubAccount.AccountType.SAFETY_MATTRESS }
        })
    }

    /**
     * Null arguments keep the current values. The amount is stored as raw text here and is only
     * checked when the transaction is submitted.
     */
    fun updateAmountAndDay(amount: String? = null, selectedDay: Int? = null) {
        mutableUiState.update { state ->
            state.copy(
                amount = amount ?: state.amount,
                selectedDay = selectedDay ?: state.selectedDay,
            )
        }
    }

    /**
     * Inputs such as "", "0", "abc" or "12.5" all fail toIntOrNull or give 0, so they return
     * silently with no event. "150" passes. Because the check is only non-zero, "-5" also passes.
     */
    fun createRecurringTransaction(label: String) {
        // The amount must be a non-zero integer
        if (mutableUiState.value.amount.isBlank() || (mutableUiState.value.amount.toIntOrNull() ?: 0) == 0) return
        // The sub-account is checked first, so if both accounts are missing, only its message is
        // recorded. Either missing account is sent to BugTracker with no event, and Loading is
        // emitted only once both are present.
        safetyMattressAccount?.let { subAccountValue ->
            mainAccount?.let { mainAccountValue ->
                mutableEvents.tryEmit(SetupRecurringTransactionEventEvent.Loading)
                // The validated integer text is sent as a Float, so "150" becomes 150.0f. Accounts
                // are identified by their labels, and the emitter type is the main account's
                // meansCode. The Error event may carry a null message.
                createRecurringTransactionForEnvelope(
                    params = CreateRecurringTransactionForEnvelope.Params(
                        recipient = subAccountValue.label,
                        amount = mutableUiState.value.amount.toFloat(),
                        selectedDayOfMonth = mutableUiState.value.selectedDay,
                        recurringTransactionDescription = label,
                        emitterId = mainAccountValue.label,
                        emitterType = mainAccountValue.meansCode,
                    ),
                    onValue = { recurringTransaction ->
                        mutableEvents.tryEmit(
                            SetupRecurringTransactionEventEvent.Success,
                        )
                    },
                    onError = { t ->
                        mutableEvents.tryEmit(
                            SetupRecurringTransactionEventEvent.Error(
                                t.message,
                            ),
                        )
                    },
                    coroutineScope = viewModelScope,
                )
            } ?: BugTracker.recordException(
                OnboardingCreateRecurringTransactionException(
                    "Main account is not present",
                ),
            )
        } ?: BugTracker.recordException(
            OnboardingCreateRecurringTransactionException(
                "Safety MattressAccount account is not present",
            ),
        )
    }
}
