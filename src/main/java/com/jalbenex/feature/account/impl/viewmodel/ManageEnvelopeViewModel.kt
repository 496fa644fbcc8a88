/*
 * Backs a screen for editing or deleting one envelope, which is held as a recurring transaction.
 * getRecurringTransaction loads and caches that transaction, and saveRecurringTransaction and
 * deleteEnvelope both depend on that cache. Each outcome is posted as an Event on eventsLiveData.
 * mainAccountFlow mirrors the main account observed from construction onwards.
 */
package com.jalbenex.feature.account.impl.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.base.Optional
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Event
import com.jalbenex.core.result.Result
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.DeleteAccountEnvelope
import com.jalbenex.feature.account.usecase.GetRecurringTransaction
import com.jalbenex.feature.account.usecase.ObserveMainAccount
import com.jalbenex.feature.account.usecase.SyncAccount
import com.jalbenex.feature.account.usecase.UpdateEnvelopeRecurringTransaction
import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ManageEnvelopeViewModel @Inject constructor(
    private val getRecurringTransactionUseCase: GetRecurringTransaction,
    private val updateEnvelopeUseCase: UpdateEnvelopeRecurringTransaction,
    private val deleteEnvelopeUseCase: DeleteAccountEnvelope,
    private val observeMainAccountUseCase: ObserveMainAccount,
    private val syncAccountUseCase: SyncAccount
) : BaseViewModel() {
    /**
     * Outcomes of all three operations share this stream, so an observer tells them apart by the
     * Result subtype and, for successes, by the UIEvent inside.
     */
    private val uiEventsLiveData = MutableLiveData<Event<Result<UIEvent>>>()
    val eventsLiveData: LiveData<Event<Result<UIEvent>>> = uiEventsLiveData.asLiveData()

    /**
     * Starts absent, so collectors see an empty Optional until the observer started in init first
     * emits.
     */
    private val _mainAccount: MutableStateFlow<Optional<MainAccount>> =
        MutableStateFlow(Optional.absent())
    val mainAccountFlow: StateFlow<Optional<MainAccount>> = _mainAccount.asStateFlow()

    /**
     * Set only by a successful, non-null load; if save or delete runs before that, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recurringTransaction: RecurringTransaction

    /**
     * Null means no edit, so saving falls back to the cached emitterType for name and emitterId
     * for label.
     */
    private var name: String? = null
    private var label: String? = null

    fun setName(name: String?) {
        this.name = name
    }

    fun setLabel(label: String?) {
        this.label = label
    }

    /**
     * Posts Loading first, then UpdateScreen, NoRecurringTransaction or Error from the callbacks;
     * the Int id is sent as its string form, e.g. 42 becomes "42".
     */
    fun getRecurringTransaction(recurringTransactionId: Int) {
        uiEventsLiveData.postEvent(Result.Loading)
        getRecurringTransactionUseCase.execute(
            params = GetRecurringTransaction.Params(
                recurringTransactionId = recurringTransactionId.toString()
            ),
            onSuccess = { recurringTransaction ->
                if (recurringTransaction != null) {
                    // A null result skips this, so any earlier cached transaction stays in place.
                    this.recurringTransaction = recurringTransaction
                    uiEventsLiveData.postEvent(Result.Success(UIEvent.UpdateScreen(recurringTransaction)))
                } else {
                    uiEventsLiveData.postEvent(Result.Success(UIEvent.NoRecurringTransaction))
                }
            },
            onError = { error ->
                reportError(error)
                uiEventsLiveData.postEvent(Result.Error(Exception(error)))
            }
        )
    }

    fun saveRecurringTransaction(amountBudget: Float, selectedDayOfMonth: Int, account: LydiaAccount) {
        // Example: if setLabel was never called or got null, the cached emitterId is sent
        // unchanged.
        val recurringLabel = label ?: recurringTransaction.emitterId
        val recurringName = name ?: recurringTransaction.emitterType

        // No Loading is posted here. On success RecurringTransactionSaved is posted before a sync
        // of the passed account starts.
        updateEnvelopeUseCase.execute(
            params = UpdateEnvelopeRecurringTransaction.Params(
                initialRecurringTransaction = recurringTransaction,
                selectedDayOfMonth = selectedDayOfMonth,
                amount = amountBudget,
                emitterId = recurringLabel,
                emitterType = recurringName
            ),
            onSuccess = {
                uiEventsLiveData.postEvent(Result.Success(UIEvent.RecurringTransactionSaved))
                syncAccountUseCase.executeLive(SyncAccount.Params(account))
            },
            onError = { error ->
                reportError(error)
                uiEventsLiveData.postEvent(Result.Error(Exception(error)))
            }
        )
    }

    /**
     * Sends the account's id with the cached transaction's id as programActionId; on success
     * EnvelopeDeleted is posted, then the same account is synced.
     */
    fun deleteEnvelope(account: LydiaAccount) {
        val recurringTransactionId = recurringTransaction.id
        deleteEnvelopeUseCase.execute(
            params = DeleteAccountEnvelope.Params(
                accountId = account.id,
                programActionId = recurringTransactionId
            ),
            onSuccess = {
                uiEventsLiveData.postEvent(Result.Success(UIEvent.EnvelopeDeleted))
                syncAccountUseCase.executeLive(SyncAccount.Params(account))
            },
            onError = { error ->
                reportError(error)
                uiEventsLiveData.postEvent(Result.Error(Exception(error)))
            }
        )
    }

    /**
     * Success payloads for eventsLiveData; only UpdateScreen carries data.
     */
    sealed class UIEvent {
        data class UpdateScreen(val recurringTransaction: RecurringTransaction) : UIEvent()
        object NoRecurringTransaction : UIEvent()
        object RecurringTransactionSaved : UIEvent()
        object EnvelopeDeleted : UIEvent()
    }

    /**
     * Runs after the property initializers above it, so _mainAccount already exists when onNext
     * writes to it.
     */
    init {
        observeMainAccountUseCase.executeWithHandlers(
            onNext = {
                _mainAccount.value = it
            }
        )
    }
}
