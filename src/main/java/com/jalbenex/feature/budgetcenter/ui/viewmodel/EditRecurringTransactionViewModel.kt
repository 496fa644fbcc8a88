/*
 * Drives a screen that loads, creates, edits and deletes one recurring transaction, exposing its
 * editable values as a UI state holding an id, an amount string and a day of the month, plus
 * one-shot events for the screen to react to. initializeRecurringTransaction must run first: it
 * either loads an existing transaction or starts an empty Success state, and the other calls
 * depend on that Success state. The cached recurringTransaction field decides the path: when set,
 * submitting or choosing a day persists an update right away; when null, changes stay local until
 * submit creates the transaction from the main and safety mattress accounts.
 */
package com.jalbenex.feature.budgetcenter.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.createSharedFlow
import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.util.DateUtil
import com.jalbenex.feature.account.usecase.CreateRecurringTransactionForEnvelope
import com.jalbenex.feature.account.usecase.DeleteRecurringTransaction
import com.jalbenex.feature.account.usecase.GetMainAccount
import com.jalbenex.feature.account.usecase.GetRecurringTransaction
import com.jalbenex.feature.account.usecase.GetSafetyMattressAccount
import com.jalbenex.feature.account.usecase.UpdateEnvelopeRecurringTransaction
import com.jalbenex.feature.budgetcenter.ui.model.event.EditRecurringTransactionEvent
import com.jalbenex.feature.budgetcenter.ui.model.uistate.EditRecurringTransactionUiState
import com.jalbenex.feature.budgetcenter.ui.model.uistate.EditRecurringTransactionUiState.Success
import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class EditRecurringTransactionViewModel @Inject constructor(
    private val getRecurringTransactionUseCase: GetRecurringTransaction,
    private val createRecurringTransactionForEnvelope: CreateRecurringTransactionForEnvelope,
    private val updateEnvelopeRecurringTransaction: UpdateEnvelopeRecurringTransaction,
    private val deleteRecurringTransaction: DeleteRecurringTransaction,
    private val getMainAccount: GetMainAccount,
    private val getSafetyMattressAccount: GetSafetyMattressAccount
) : BaseViewModel() {

    /**
     * Starts as Loading and becomes Success in initializeRecurringTransaction; every update helper
     * below leaves a non-Success state untouched.
     */
    private val uiStateFlow = MutableStateFlow<EditRecurringTransactionUiState>(
        EditRecurringTransactionUiState.Loading
    )
    val uiState = uiStateFlow.asStateFlow()

    /**
     * Events are sent with tryEmit, which never suspends and returns false instead of waiting when
     * the flow cannot take the value.
     */
    private val eventFlow = createSharedFlow<EditRecurringTransactionEvent>()
    val events = eventFlow.asSharedFlow()

    /**
     * Non-null after a load, create or update succeeds, and null again after a delete;
     * submitRecurringTransaction uses it to choose update over create.
     */
    private var recurringTransaction: RecurringTransaction? = null

    /**
     * Set to true after any successful create or update and never reset here, so readers learn
     * whether anything was saved during this screen's life.
     */
    var updated: Boolean = false

    /**
     * Does nothing when no transaction is cached; clearing the cache on success means a later
     * submit would create a new one.
     */
    fun deleteRecurringTransaction() {
        recurringTransaction?.let { recurringTransactionToDelete ->
            deleteRecurringTransaction.launch(
                params = DeleteRecurringTransaction.Params(recurringTransactionToDelete.id),
                onSuccess = {
                    recurringTransaction = null
                    eventFlow.tryEmit(EditRecurringTransactionEvent.RecurringTransactionDeleted)
                },
                scope = viewModelScope
            )
        }
    }

    /**
     * If the use case returns null, the state stays Loading and the cache stays empty.
     */
    private fun loadRecurringTransaction(recurringTransactionId: String) {
        getRecurringTransactionUseCase.execute(
            params = GetRecurringTransaction.Params(recurringTransactionId),
            onSuccess = { recurringTransaction ->
                recurringTransaction?.let { recTrans ->
                    this.recurringTransaction = recTrans

                    // Truncates to whole units, so an amount of 12.75 shows as "12" and -3.9 as
                    // "-3".
                    val amount = recTrans.amount.toFloat().toInt().toString()
                    // Takes the day of the month from nextPayment, for example 15 for a payment
                    // due on the 15th, or falls back to DEFAULT_DAY when the date cannot be
                    // parsed.
                    val recurringTransactionDay =
                        DateUtil.parseDate(recTrans.nextPayment)?.let { date ->
                            Calendar.getInstance().run {
                                // Calendar.getInstance uses the device's default time zone, which
                                // decides which day of the month the parsed instant falls on.
                                time = date
                                get(Calendar.DAY_OF_MONTH)
                            }
                        } ?: DEFAULT_DAY
                    // Replaces the whole state, so the confirmation popup flag goes back to its
                    // default.
                    uiStateFlow.value = Success(
                        recurringTransactionId = recurringTransactionId,
                        recurringTransactionAmount = amount,
                        recurringTransactionDay = recurringTransactionDay
                    )
                }
            },
            scope = viewModelScope
        )
    }

    /**
     * Only changes local state; the amount is persisted later by submitRecurringTransaction.
     */
    fun updateAmount(amount: String) {
        uiStateFlow.update { uiState ->
            (uiState as? Success)?.copy(recurringTransactionAmount = amount) ?: uiState
        }
    }

    private fun updateSelectedDay(selectedDay: Int) {
        uiStateFlow.update { uiState ->
            (uiState as? Success)?.copy(recurringTransactionDay = selectedDay) ?: uiState
        }
    }

    fun updatePopupDisplayed(isPopupDisplayed: Boolean) {
        uiStateFlow.update { uiState ->
            (uiState as? Success)
                ?.copy(isDisableRecurringTransactionConfirmationPopupDisplayed = isPopupDisplayed)
                ?: uiState
        }
    }

    /**
     * A null id means a new transaction, so the screen gets a Success state with default values
     * and nothing is loaded.
     */
    fun initializeRecurringTransaction(recurringTransactionId: String?) {
        recurringTransactionId?.let {
            loadRecurringTransaction(recurringTransactionId)
        } ?: run {
            uiStateFlow.value = Success()
        }
    }

    /**
     * Precondition: the state must already be Success, because the update path casts it without a
     * check.
     */
    fun submitRecurringTransaction(recurringTransactionDescription: String) {
        if (recurringTransaction != null) {
            updateRecurringTransactionAmount((uiState.value as Success).recurringTransactionAmount)
        } else {
            createRecurringTransaction(recurringTransactionDescription)
        }
    }

    /**
     * Chains three calls: main account, then safety mattress account, then creation. If the safety
     * mattress account is null or the amount does not parse, the chain stops with no event and no
     * state change.
     */
    private fun createRecurringTransaction(recurringTransactionDescription: String) {
        getMainAccount.executeWithFunctions(Unit, { mainAccount ->
            getSafetyMattressAccount.execute(
                params = Unit,
                onSuccess = { safetyMattressAccount ->
                    safetyMattressAccount?.let {
                        // toFloatOrNull returns null for blank text or text such as "12,5", and
                        // return@let then ends the chain silently.
                        val amountValue = (uiStateFlow.value as Success).recurringTransactionAmount
                            .toFloatOrNull() ?: return@let
                        // Money comes from the safety mattress account label, and the main account
                        // label and means code are passed alongside the typed day and the
                        // description.
                        createRecurringTransactionForEnvelope.execute(
                            CreateRecurringTransactionForEnvelope.Params(
                                safetyMattressAccount.label,
                                amountValue,
                                (uiStateFlow.value as Success).recurringTransactionDay,
                                recurringTransactionDescription,
                                mainAccount.label,
                                mainAccount.meansCode
                            ),
                            onSuccess = { recurringTransaction ->
                                this.recurringTransaction = recurringTransaction
                                val amount = recurringTransaction.amount.toFloat().toInt().toString()
                                val recurringTransactionDay =
                                    DateUtil.parseDate(recurringTransaction.nextPayment)?.let { date ->
                                        Calendar.getInstance().run {
                                            time = date
                                            get(Calendar.DAY_OF_MONTH)
                                        }
                                    } ?: DEFAULT_DAY
                                updateTransactionState(
                                    recurringTransaction.id,
                                    amount,
                                    recurringTransactionDay
                                )
                                eventFlow.tryEmit(EditRecurringTransactionEvent.DisplayConfirmationToast)
                                updated = true
                            },
                            scope = viewModelScope
                        )
                    }
                },
                scope = viewModelScope
            )
        })
    }

    /**
     * When the amount fails to parse, return@let yields Unit, which is not null, so the trailing
     * updateAmount fallback runs only when no transaction is cached.
     */
    private fun updateRecurringTransactionAmount(amount: String) {
        recurringTransaction?.let { unwrappedRecurringTransaction ->
            val amountValue = amount.toFloatOrNull() ?: return@let
            // Sends the day currently held in state, so only the amount changes; on success the
            // state keeps the typed amount string rather than a truncated one.
            updateEnvelopeRecurringTransaction.execute(
                UpdateEnvelopeRecurringTransaction.Params(
                    unwrappedRecurringTransaction,
                    (uiStateFlow.value as Success).recurringTransactionDay,
                    amountValue,
                    unwrappedRecurringTransaction.emitterId,
                    unwrappedRecurringTransaction.emitterType
                ),
                onSuccess = { recurringTransaction ->
                    this.recurringTransaction = recurringTransaction
                    updateAmount(amount)
                    eventFlow.tryEmit(EditRecurringTransactionEvent.DisplayConfirmationToast)
                    updated = true
                },
                scope = viewModelScope
            )
        } ?: updateAmount(amount)
    }

    /**
     * For a cached transaction the new day is saved at once; without one it is only stored in
     * state and used when submit creates the transaction.
     */
    fun saveUpdatedDay(selectedDay: Int) {
        recurringTransaction
            ?.let { unwrappedRecurringTransaction ->
                (uiStateFlow.value as? Success)
                    ?.let { success ->
                        val amount = success.recurringTransactionAmount
                        // A blank amount skips the save entirely, leaving both the stored
                        // transaction and the displayed day unchanged.
                        if (amount.isNotBlank()) {
                            updateEnvelopeRecurringTransaction.execute(
                                UpdateEnvelopeRecurringTransaction.Params(
                                    unwrappedRecurringTransaction,
                                    selectedDay,
                                    amount.toFloat(),
                                    unwrappedRecurringTransaction.emitterId,
                                    unwrappedRecurringTransaction.emitterType
                                ),
                                { unwrappedRecurringTransaction ->
                                    this.recurringTransaction = unwrappedRecurringTransaction
                                    // The displayed day changes only after the update succeeds, so
                                    // a failed save keeps the previous day on screen.
                                    updateSelectedDay(selectedDay)
                                    eventFlow.tryEmit(EditRecurringTransactionEvent.DisplayConfirmationToast)
                                    updated = true
                                },
                                scope = viewModelScope
                            )
                        }
                    }
            } ?: run {
            // Reached only when nothing is cached yet; createRecurringTransaction later reads this
            // day from state.
            updateSelectedDay(selectedDay)
        }
    }

    /**
     * Used after creation to store the new id and the normalized amount and day, while copy keeps
     * the popup flag as it was.
     */
    private fun updateTransactionState(
        recurringTransactionId: String?,
        amount: String,
        selectedDay: Int,
    ) {
        uiStateFlow.update { uiState ->
            (uiState as? Success)?.copy(
                recurringTransactionId = recurringTransactionId,
                recurringTransactionAmount = amount,
                recurringTransactionDay = selectedDay
            ) ?: uiState
        }
    }

    companion object {
        // Default day for transaction if we can't read it in nextPayment
        private const val DEFAULT_DAY = 2
    }
}
