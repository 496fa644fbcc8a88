/*
 * Drives the screen that edits a savings envelope's objective and its monthly recurring transfer.
 * setInitialState loads the main account, then the envelope, then its recurring transaction, and
 * turns the result into a Loaded state that replaces the starting Loading state. The user's
 * create, update and delete actions call the use cases and keep the private recurringTransaction
 * field in step with what they return. One-off results go out through events, and resetEvent
 * clears them. Most mutators cast the state to Loaded, so they must run only after loading has
 * finished.
 */
package com.jalbenex.feature.account.impl.viewmodel

import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.util.DateUtil
import com.jalbenex.feature.account.impl.view.model.state.SavingsEnvelopEvent
import com.jalbenex.feature.account.impl.view.model.state.UpdateSavingsEnvelopUiState
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.usecase.CreateAccountEnvelope
import com.jalbenex.feature.account.usecase.DeleteAccountEnvelope
import com.jalbenex.feature.account.usecase.GetAccountEnvelope
import com.jalbenex.feature.account.usecase.GetMainAccount
import com.jalbenex.feature.account.usecase.GetRecurringTransaction
import com.jalbenex.feature.account.usecase.SyncAccount
import com.jalbenex.feature.account.usecase.UpdateEnvelopeRecurringTransaction
import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.ceil
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
internal class UpdateSavingsEnvelopViewModel @Inject constructor(
    private val getAccountEnvelope: GetAccountEnvelope,
    private val getRecurringTransaction: GetRecurringTransaction,
    private val getMainAccount: GetMainAccount,
    private val createAccountEnvelope: CreateAccountEnvelope,
    private val updateEnvelopeRecurringTransaction: UpdateEnvelopeRecurringTransaction,
    private val deleteAccountEnvelope: DeleteAccountEnvelope,
    private val syncAccount: SyncAccount,
) : BaseViewModel() {

    /**
     * Holds the recurring transaction as last loaded, created or updated. It is set to null after
     * a delete, and update and delete do nothing while it is null.
     */
    private var recurringTransaction: RecurringTransaction? = null

    private val _uiState =
        MutableStateFlow<UpdateSavingsEnvelopUiState>(
            UpdateSavingsEnvelopUiState.Loading,
        )
    val state: StateFlow<UpdateSavingsEnvelopUiState> = _uiState.asStateFlow()

    /**
     * replay = 1 lets a collector that subscribes late still get the last event. tryEmit never
     * suspends, and with DROP_LATEST a new event is dropped while a slow collector still has the
     * buffered one unread.
     */
    private val _eventFlow =
        MutableSharedFlow<SavingsEnvelopEvent?>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST,
        )
    val events = _eventFlow.asSharedFlow()

    /**
     * Filled from the main account's label and meansCode once it loads. They are the emitter
     * values when no recurring transaction exists, and they are passed when one is created.
     */
    private var emitterId: String = ""
    private var emitterType: String = ""

    /**
     * Puts null in the replay cache so a new collector does not receive the previous event again;
     * collectors must ignore null.
     */
    fun resetEvent() {
        this._eventFlow.tryEmit(null)
    }

    /**
     * Keeps objectiveAmount and replaces every recurring field with the given transaction's
     * values. The amount goes through Float to Int and is truncated, so 83.9 becomes 83. The day
     * is null when nextPayment does not parse.
     */
    private fun updateStateFromRecurringTransaction(recurringTransaction: RecurringTransaction) {
        _uiState.update { prevState ->
            val prevLoadedState = (prevState as UpdateSavingsEnvelopUiState.Loaded)
            prevLoadedState.copy(
                objectiveAmount = prevLoadedState.objectiveAmount,
                recurringTransactionAmount = recurringTransaction.amount.toFloat().toInt(),
                recurringTransactionDay =
                    DateUtil
                        .parseDate(recurringTransaction.nextPayment)
                        ?.let {
                            // Calendar.getInstance uses the default time zone and locale, so the
                            // day of month is read in device time.
                            val calendar = Calendar.getInstance()
                            calendar.time = it
                            calendar.get(Calendar.DAY_OF_MONTH)
                        },
                recurringTransactionId = recurringTransaction.id.toInt(),
                recurringTransactionEmitterId = recurringTransaction.emitterId,
                recurringTransactionEmitterType = recurringTransaction.emitterType,
            )
        }
    }

    /**
     * The calls are nested so that the emitter fields are set before the envelope lookup. If there
     * is no envelope, the state loads with empty recurring fields and the main account's emitter
     * values.
     */
    fun setInitialState(
        objectiveAmount: Int,
        accountId: Long,
    ) {
        getMainAccount.executeWithFunctions(Unit, onSuccess = {
            emitterId = it.label
            emitterType = it.meansCode
            getAccountEnvelope.execute(
                GetAccountEnvelope.Params(accountId),
                onSuccess = { accountEnvelope ->
                    if (accountEnvelope != null) {
                        // The envelope's recurringTransactionId is an Int here and is converted to
                        // a String for the lookup.
                        loadRecurringTransaction(
                            objectiveAmount = objectiveAmount,
                            recurringTransactionId = accountEnvelope.recurringTransactionId,
                        )
                    } else {
                        _uiState.value = UpdateSavingsEnvelopUiState.Loaded(
                            objectiveAmount = objectiveAmount,
                            recurringTransactionId = null,
                            recurringTransactionAmount = null,
                            recurringTransactionDay = null,
                            recurringTransactionEmitterId = it.label,
                            recurringTransactionEmitterType = it.meansCode,
                        )
                    }
                },
                onError = ::reportError,
            )
        })
    }

    /**
     * Fetches the transaction by id. When one is found, it is cached and mapped into Loaded, the
     * same way updateStateFromRecurringTransaction maps it. When none is found, it falls back to
     * the main account's emitter fields.
     */
    private fun loadRecurringTransaction(objectiveAmount: Int, recurringTransactionId: Int) {
        getRecurringTransaction.execute(
            GetRecurringTransaction.Params(recurringTransactionId.toString()),
            onSuccess = {
                if (it != null) {
                    recurringTransaction = it

                    val nextPayment = DateUtil.parseDate(it.nextPayment)

                    _uiState.value =
                        UpdateSavingsEnvelopUiState.Loaded(
                            objectiveAmount = objectiveAmount,
                            recurringTransactionId = recurringTransactionId,
                            recurringTransactionAmount = it.amount.toFloat().toInt(),
                            recurringTransactionDay =
                                nextPayment?.let { nextPaymentNotNull ->
                                    val calendar = Calendar.getInstance()
                                    calendar.time = nextPaymentNotNull
                                    calendar.get(Calendar.DAY_OF_MONTH)
                                },
                            recurringTransactionEmitterId = it.emitterId,
                            recurringTransactionEmitterType = it.emitterType,
                        )
                } else {
                    _uiState.value =
                        UpdateSavingsEnvelopUiState.Loaded(
                            objectiveAmount = objectiveAmount,
                            recurringTransactionId = null,
                            recurringTransactionAmount = null,
                            recurringTransactionDay = null,
                            recurringTransactionEmitterId = emitterId,
                            recurringTransactionEmitterType = emitterType,
                        )
                }
            },
            onError = ::reportError,
        )
    }

    /**
     * Changes only the local state; nothing is sent to the backend. The state must already be
     * Loaded.
     */
    fun setObjectiveAmount(objectiveAmount: Int) {
        _uiState.update { prevState ->
            prevState.asLoaded().copy(objectiveAmount = objectiveAmount)
        }
    }

    /**
     * Local edit of the displayed amount. It takes effect on the backend only through
     * updateRecurringTransaction.
     */
    fun setRecurringTransactionAmount(recurringTransactionAmount: Int) {
        _uiState.update { prevState ->
            prevState.asLoaded().copy(recurringTransactionAmount = recurringTransactionAmount)
        }
    }

    /**
     * Does nothing unless the state is Loaded. The first monthly amount is the objective split
     * over 12 months and rounded up: 1000 gives 83.33, then 84.
     */
    fun createRecurringTransaction(subAccount: SubAccount, recurringTransactionDescription: String) {
        val objectiveAmount = (_uiState.value as? UpdateSavingsEnvelopUiState.Loaded)?.objectiveAmount
        objectiveAmount?.let {
            val amount =
                if (objectiveAmount != 0) {
                    // On créé ici un prélèvement mensuel.
                    // Un calcul est fait pour obtenir un montant mensuel en fonction du nombre de mois.
                    // Et l'utilisateur à la possibilité de le changer par la suite.
                    ceil(objectiveAmount.div(12f))
                } else {
                    // Used when the objective is 0, so the transfer does not start at 0.
                    50f
                }

            // Day 31 is passed as the day of month. On success the returned transaction is cached
            // and the Created event is sent before the state is refreshed. The state changes only
            // if the result carries a transaction.
            createAccountEnvelope.execute(
                CreateAccountEnvelope.Params(
                    subAccount = subAccount,
                    envelopeParams = CreateAccountEnvelope.EnvelopeParams(
                        amount = amount,
                        selectedDayOfMonth = 31,
                        recurringTransactionDescription = recurringTransactionDescription,
                        emitterId = emitterId,
                        emitterType = emitterType,
                    ),
                ),
                onSuccess = {
                    this.recurringTransaction = it.recurringTransaction
                    _eventFlow.tryEmit(SavingsEnvelopEvent.RecurringTransactionCreated)
                    it.recurringTransaction?.let {
                        updateStateFromRecurringTransaction(recurringTransaction = it)
                    }
                },
                onError = { _eventFlow.tryEmit(SavingsEnvelopEvent.Error) },
            )
        }
    }

    /**
     * Acts only when a transaction is cached. Any argument left null falls back to the cached
     * transaction's value.
     */
    fun updateRecurringTransaction(
        recurringTransactionAmount: Int? = null,
        recurringTransactionDay: Int? = null,
        recurringTransactionEmitterId: String? = null,
        recurringTransactionEmitterType: String? = null,
    ) {
        if (recurringTransaction != null) {
            // Returns without calling the backend when both emitter arguments equal the cached
            // ones. So passing the current emitter pair along with a new amount or day sends
            // nothing.
            if (recurringTransactionEmitterId == recurringTransaction?.emitterId &&
                recurringTransactionEmitterType == recurringTransaction?.emitterType
            ) return

            // If nextPayment does not parse, dateDay is 0. That 0 is sent when no day is given.
            val nextPayment = DateUtil.parseDate(recurringTransaction!!.nextPayment)
            val dateDay =
                nextPayment?.let {
                    val calendar = Calendar.getInstance()
                    calendar.time = nextPayment
                    calendar.get(Calendar.DAY_OF_MONTH)
                } ?: 0

            val day =
                if (recurringTransactionDay != null) {
                    recurringTransactionDay
                } else {
                    dateDay
                }
            // With no new amount, the cached amount is sent unchanged as a Float, without the
            // truncation the UI state applies.
            val amount =
                if (recurringTransactionAmount != null) {
                    recurringTransactionAmount.toFloat()
                } else {
                    recurringTransaction!!.amount.toFloat()
                }
            val emitterId =
                recurringTransactionEmitterId ?: recurringTransaction!!.emitterId
            val emitterType =
                recurringTransactionEmitterType ?: recurringTransaction!!.emitterType

            // On success the returned transaction replaces the cache, the Updated event is sent,
            // and the state is rebuilt from the new transaction.
            updateEnvelopeRecurringTransaction.execute(
                UpdateEnvelopeRecurringTransaction.Params(
                    emitterId = emitterId,
                    emitterType = emitterType,
                    selectedDayOfMonth = day,
                    amount = amount,
                    initialRecurringTransaction = recurringTransaction!!,
                ),
                onSuccess = {
                    recurringTransaction = it
                    _eventFlow.tryEmit(SavingsEnvelopEvent.RecurringTransactionUpdated)
                    updateStateFromRecurringTransaction(recurringTransaction = it)
                },
                onError = { _eventFlow.tryEmit(SavingsEnvelopEvent.Error) },
            )
        }
    }

    /**
     * Needs a cached transaction, whose id is sent as programActionId. On success the cache is
     * cleared first, so later update or delete calls do nothing. A live sync of the sub-account is
     * then started, and the fields are cleared before the Deleted event is sent.
     */
    fun deleteRecurringTransaction(subAccount: SubAccount) {
        recurringTransaction?.let {
            deleteAccountEnvelope.execute(
                DeleteAccountEnvelope.Params(
                    accountId = subAccount.id,
                    programActionId = it.id,
                ),
                onSuccess = {
                    recurringTransaction = null
                    syncAccount.executeLive(
                        SyncAccount.Params(account = subAccount),
                    )
                    clearRecurringTransactionFields()
                    _eventFlow.tryEmit(SavingsEnvelopEvent.RecurringTransactionDeleted)
                },
                onError = { _eventFlow.tryEmit(SavingsEnvelopEvent.Error) },
            )
        }
    }

    /**
     * Keeps objectiveAmount and sets every recurring field to null, including the emitter fields.
     * The loading path instead fills the emitter fields from the main account.
     */
    private fun clearRecurringTransactionFields() {
        _uiState.update { prevState ->
            prevState.asLoaded().copy(
                recurringTransactionId = null,
                recurringTransactionAmount = null,
                recurringTransactionDay = null,
                recurringTransactionEmitterType = null,
                recurringTransactionEmitterId = null,
            )
        }
    }
}

/**
 * Unchecked cast shared by the mutators; it throws ClassCastException while the state is Loading.
 */
private fun UpdateSavingsEnvelopUiState.asLoaded(): UpdateSavingsEnvelopUiState.Loaded =
    this as UpdateSavingsEnvelopUiState.Loaded
