/*
 * Drives the bank home account widget by merging account items, the selected account, loan
 * eligibility, scroll position, archived-account presence and two shake flags into one UI state,
 * while a separate event stream reports one-off outcomes. Account changes flow through
 * requestUpdateSourceAccount, which either updates the no-card account, asks for credit line
 * confirmation, or calls updateSourceAccount. updateSourceAccount sets a temporary updating
 * account that the selected-account flow shows as loading until the payment source call and card
 * refresh finish. Accelerometer readings feed the shake flags only between startSensorListening
 * and stopSensorListening.
 */
package com.jalbenex.home.bank.viewmodel

import android.content.Context
import android.content.SharedPreferences
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.combineSeven
import com.jalbenex.core.extension.createSharedFlow
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.interactor.coroutine.asFlow
import com.jalbenex.core.interactor.coroutine.executeAsFlow
import com.jalbenex.core.models.lydiacard.LydiaCardType
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiacard.State
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.domain.usecase.UpdateNoCardSelectedAccount
import com.jalbenex.feature.account.model.v2.PendingAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.AcceptPendingAccount
import com.jalbenex.feature.account.usecase.DeclinePendingAccount
import com.jalbenex.feature.account.usecase.GetInAppMoneyPot
import com.jalbenex.feature.account.usecase.ObserveSelectedAccount
import com.jalbenex.feature.account.view.model.OpenMoneyPot
import com.jalbenex.feature.account.view.model.OpenMoneyPotEvent
import com.jalbenex.feature.account.viewmodel.AccountSelectorViewModel.AccountSelectedEvent
import com.jalbenex.feature.account.viewmodel.AccountSelectorViewModel.AccountSelectedEvent.AskConfirmationForCreditLine
import com.jalbenex.feature.account.viewmodel.AccountSelectorViewModel.AccountSelectedEvent.Error
import com.jalbenex.feature.account.viewmodel.AccountSelectorViewModel.AccountSelectedEvent.Loading
import com.jalbenex.feature.account.viewmodel.AccountSelectorViewModel.AccountSelectedEvent.Success
import com.jalbenex.feature.account.viewmodel.AccountViewModel.PendingAccountState.PendingAccountInvitationAccepted
import com.jalbenex.feature.account.viewmodel.AccountViewModel.PendingAccountState.PendingAccountInvitationAnswering
import com.jalbenex.feature.account.viewmodel.AccountViewModel.PendingAccountState.PendingAccountInvitationDeclined
import com.jalbenex.feature.account.viewmodel.AccountViewModel.PendingAccountState.PendingAccountInvitationError
import com.jalbenex.feature.creditline.model.CreditLineAccount
import com.jalbenex.feature.instantloan.api.domain.model.LoanUserStatus
import com.jalbenex.feature.instantloan.api.domain.usecase.GetLoanSummary
import com.jalbenex.feature.lydiacard.network.usecase.GetLydiaCards
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.lydiacard.network.usecase.SetPaymentSource
import com.jalbenex.home.bank.domain.usecase.ObserveAccountWidgetViewItems
import com.jalbenex.home.bank.ui.model.BankHomeEvent
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetScrollState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetUIState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Property initializers and the init block run in the order written, so each flow must be declared
 * above any flow that combines it.
 */
@HiltViewModel
class BankHomeAccountWidgetViewModel @Inject constructor(
    @ApplicationContext context: Context,
    observeAccountWidgetViewItems: ObserveAccountWidgetViewItems,
    observeSelectedAccount: ObserveSelectedAccount,
    getLoanSummary: GetLoanSummary,
    private val getInAppMoneyPot: GetInAppMoneyPot,
    private val acceptPendingAccount: AcceptPendingAccount,
    private val declinePendingAccount: DeclinePendingAccount,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val getLydiaCards: GetLydiaCards,
    private val setPaymentSource: SetPaymentSource,
    private val updateNoCardSelectedAccount: UpdateNoCardSelectedAccount,
    observeLydiaCards: ObserveLydiaCards
) : ViewModel() {

    /**
     * Null when the system has no sensor service; startSensorListening then does nothing because
     * it calls through the safe operator.
     */
    private var sensorManager: SensorManager? = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    /**
     * Starts at standard gravity so the values hold a plausible reading before the first sensor
     * event arrives.
     */
    private var previousSensorValue = SensorManager.GRAVITY_EARTH
    private var currentSensorValue = SensorManager.GRAVITY_EARTH
    private var olderSensorValue = SensorManager.GRAVITY_EARTH
    /**
     * True for one second after two opposite-direction swings past the threshold are seen.
     */
    private val shakeDetected = MutableStateFlow(false)
    /**
     * True for two seconds after a reading at or below the z threshold is followed by one above
     * it.
     */
    private val shakeVisible = MutableStateFlow(false)
    /**
     * Kept current by the init block and attached to every account selection event.
     */
    private val hasNoCards = MutableStateFlow(false)

    /**
     * Its private shakeDetected shadows the outer flow of the same name, which is why the outer
     * one is reached through this@BankHomeAccountWidgetViewModel.
     */
    private val sensorListener = object : SensorEventListener {
        // Each launched coroutine shares these counters, so a coroutine still waiting in delay can
        // reset them while later events are processed.
        private var shakeCount = 0
        private var direction = 1
        private var shakeDetected = false
        // Each event is handled in its own coroutine so the delays below never block the sensor
        // callback.
        override fun onSensorChanged(event: SensorEvent) {
            viewModelScope.launch {
                // values[0] is held as y and values[2] as z; values[1] is not read.
                val y = event.values[0]
                val z = event.values[2]

                olderSensorValue = currentSensorValue
                currentSensorValue = y
                previousSensorValue = currentSensorValue
                // Thresholds are about 1.1 g in either direction
                if (previousSensorValue > 10.787315177917481 && direction == -1 || previousSensorValue < -10.787315177917481 && direction == 1) {
                    // Example: direction 1 and a reading of -11.0 gives direction -1 and count 1;
                    // a later +11.0 within a second gives direction 1 and count 2.
                    direction = if (previousSensorValue > 0) 1 else -1
                    shakeCount += 1
                    // Only the second swing raises the flag, and it drops back to false after one
                    // second.
                    if (shakeCount == 2) {
                        this@BankHomeAccountWidgetViewModel.shakeDetected.value = true
                        delay(1000)
                        this@BankHomeAccountWidgetViewModel.shakeDetected.value = false
                    }
                    // Each crossing resets count and direction after a second, so both swings must
                    // fall within that window.
                    delay(1000)
                    shakeCount = 0
                    direction = 1
                }

                // About -0.9 g on the z axis
                if (z <= -8.825985145568849) {
                    // Marks a face-down style reading and restarts swing counting; a separate
                    // coroutine clears the mark after one second if nothing consumed it.
                    shakeDetected = true
                    shakeCount = 0
                    viewModelScope.launch {
                        delay(1000)
                        shakeDetected = false
                    }
                } else if (shakeDetected) {
                    // Reached on the first reading above the z threshold while the mark is still
                    // set, so the visible flag needs a dip and then a recovery within a second.
                    this@BankHomeAccountWidgetViewModel.shakeVisible.value = true
                    delay(2000)
                    this@BankHomeAccountWidgetViewModel.shakeVisible.value = false
                    shakeDetected = false
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    /**
     * Each card list emission sets hasNoCards to true only when the list is empty.
     */
    init {
        observeLydiaCards.executeWithCallbacks(null, onNext = { cards ->
            hasNoCards.value = cards.isEmpty()
        })
    }

    /**
     * Null means no pending scroll request; OTHER_ACCOUNTS and COLLAPSED are requests the UI acts
     * on before reporting completion.
     */
    private val scrollState = MutableStateFlow<AccountWidgetScrollState?>(null)

    /**
     * Turns preference changes into a flow; only changes to the archive count key are forwarded.
     */
    private val hasArchivedAccounts: StateFlow<Boolean> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (ARCHIVE_ACCOUNTS_COUNT == key) {
                // trySend does not suspend, and the unlimited buffer below keeps it from dropping
                // values raised on the preference callback.
                trySend(sharedPreferencesManager.getPreferences().getInt(ARCHIVE_ACCOUNTS_COUNT, 0))
            }
        }
        // Registering before reading the current value means a change made in between is still
        // sent.
        sharedPreferencesManager.getPreferences().registerOnSharedPreferenceChangeListener(listener)
        // Sends the present count first so collectors do not wait for a change.
        send(sharedPreferencesManager.getPreferences().getInt(ARCHIVE_ACCOUNTS_COUNT, 0))
        // The listener is removed when collection stops, and the closure keeps a reference to it
        // until then.
        awaitClose {
            sharedPreferencesManager.getPreferences().unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
        .buffer(capacity = Channel.UNLIMITED)
        .map { count -> count > 0 }
        .toStateFlow(viewModelScope, false)

    /**
     * Non-null only while updateSourceAccount is waiting for its calls; every completion path sets
     * it back to null.
     */
    private val updatingAccount = MutableStateFlow<LydiaAccount?>(null)
    private val mutableEvents = createSharedFlow<BankHomeEvent>()
    val events = mutableEvents.asSharedFlow()

    /**
     * Passing viewModelScope ties the use case flow to this ViewModel's lifetime.
     */
    private val accountWidgetViewItems =
        observeAccountWidgetViewItems.asFlow(Unit, viewModelScope)

    /**
     * While an update is in progress, the observed selection is replaced with the pending account
     * and marked loading, so the widget shows the new choice before the server confirms it.
     */
    private val _selectedAccount = combine(
        updatingAccount,
        observeSelectedAccount.asFlow(Unit, viewModelScope)
    ) { updatingAccount, selectedAccount ->
        updatingAccount?.let {
            // Collapses the widget each time a loading selection is produced.
            viewModelScope.launch {
                scrollState.emit(AccountWidgetScrollState.COLLAPSED)
            }
            // Example: selected account A while updatingAccount is B yields A's item copied with
            // lydiaAccount B and isLoading true.
            selectedAccount.copy(lydiaAccount = updatingAccount, isLoading = true)
        } ?: selectedAccount
    }

    /**
     * True only for an ELIGIBLE status; false until the summary arrives.
     */
    private val isLoanEligible = getLoanSummary.executeAsFlow(Unit, viewModelScope)
        .map { it.userStatus == LoanUserStatus.ELIGIBLE }
        .toStateFlow(viewModelScope, false)

    /**
     * The argument order of AccountWidgetUIState differs from the order of the combined flows, so
     * adding a source means matching both lists by position.
     */
    val accountWidgetUIState =
        combineSeven(
            accountWidgetViewItems,
            _selectedAccount,
            isLoanEligible,
            scrollState,
            hasArchivedAccounts,
            shakeDetected,
            shakeVisible
        ) { accountWidgetViewItems, selectedAccount, isLoanEligible, scrollState, hasArchivedAccounts, shakeDetected, shakeVisible ->
            AccountWidgetUIState(
                accountWidgetViewItems,
                scrollState,
                selectedAccount,
                hasArchivedAccounts,
                isLoanEligible,
                shakeDetected,
                shakeVisible
            )
        }.toStateFlow(viewModelScope, AccountWidgetUIState())

    /**
     * Emits an answering state first so the UI can show progress, then either an accepted state
     * with the resulting account or an error state.
     */
    fun onAcceptPendingAccount(pendingAccount: PendingAccount) {
        mutableEvents.tryEmit(BankHomeEvent.PendingAccountEvent(PendingAccountInvitationAnswering))
        // The success value is cast to LydiaAccount, so any other result type throws inside
        // onSuccess.
        acceptPendingAccount.executeWithFunctions(
            params = pendingAccount,
            onSuccess = {
                mutableEvents.tryEmit(
                    BankHomeEvent.PendingAccountEvent(
                        PendingAccountInvitationAccepted(
                            it as LydiaAccount
                        )
                    )
                )
            },
            onError = { mutableEvents.tryEmit(BankHomeEvent.PendingAccountEvent(PendingAccountInvitationError)) }
        )
    }

    /**
     * Requests a scroll to the other accounts section; the UI reports the end through
     * onAccountsScrollCompleted.
     */
    fun onAccountsDeeplinkReceived() {
        viewModelScope.launch {
            scrollState.emit(AccountWidgetScrollState.OTHER_ACCOUNTS)
        }
    }

    /**
     * Clears the request so the same scroll is not repeated on later state emissions.
     */
    fun onAccountsScrollCompleted() {
        viewModelScope.launch {
            scrollState.emit(null)
        }
    }

    fun onCardClick() {
        viewModelScope.launch {
            scrollState.emit(AccountWidgetScrollState.COLLAPSED)
        }
    }

    /**
     * Called after the user confirms the AskConfirmationForCreditLine event, and bypasses the
     * credit line check in requestUpdateSourceAccount.
     */
    fun onCreditLineAccountSelected(creditLineAccount: LydiaAccount, currentCard: LydiaCardV2) {
        updateSourceAccount(creditLineAccount, currentCard)
    }

    /**
     * Mirrors onAcceptPendingAccount, except that completion carries no account.
     */
    fun onDeclinePendingAccount(pendingAccount: PendingAccount) {
        mutableEvents.tryEmit(BankHomeEvent.PendingAccountEvent(PendingAccountInvitationAnswering))
        declinePendingAccount.invokeWithCallbacks(
            params = pendingAccount,
            onComplete = { mutableEvents.tryEmit(BankHomeEvent.PendingAccountEvent(PendingAccountInvitationDeclined)) },
            onError = { mutableEvents.tryEmit(BankHomeEvent.PendingAccountEvent(PendingAccountInvitationError)) }
        )
    }

    /**
     * Fetches the money pot by slug and sends the result, or the error, as a MoneyPotEvent
     * carrying the original reason.
     */
    fun openMoneyPot(openMoneyPotEvent: OpenMoneyPotEvent) {
        getInAppMoneyPot.execute(
            params = GetInAppMoneyPot.Params(openMoneyPotEvent.slugId),
            onSuccess = {
                viewModelScope.launch {
                    // emit is called from a coroutine, so it suspends when collectors are slow
                    // instead of being dropped the way a failed tryEmit is.
                    mutableEvents.emit(
                        BankHomeEvent.MoneyPotEvent(
                            OpenMoneyPot.Success(
                                it,
                                openMoneyPotEvent.reason
                            )
                        )
                    )
                }
            },
            onError = { error ->
                viewModelScope.launch {
                    mutableEvents.emit(BankHomeEvent.MoneyPotEvent(OpenMoneyPot.Error(error)))
                }
            },
            scope = viewModelScope
        )
    }

    /**
     * Registers the accelerometer at the normal rate; each call must be matched by
     * stopSensorListening so the listener stops receiving events.
     */
    fun startSensorListening() {
        sensorManager?.registerListener(
            sensorListener,
            sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    /**
     * Reads the current UI state synchronously, so the choice depends on whatever selection and
     * card were last emitted.
     */
    fun requestUpdateSourceAccount(account: LydiaAccount) {
        val currentlySelectedAccount = accountWidgetUIState.value.selectedAccount?.lydiaAccount
        val card = accountWidgetUIState.value.selectedAccount?.lydiaCardV2
        // With no card on the selection, only the account selection is stored, and a no-card sheet
        // flag follows hasNoCards.
        if (card == null) {
            updateNoCardSelectedAccount.launch(
                params = UpdateNoCardSelectedAccount.Params(account.id),
                onSuccess = {
                    mutableEvents.tryEmit(
                        BankHomeEvent.AccountSelectionEvent(
                            AccountSelectedEvent.DisplayNoCardBottomSheet(
                                hasNoCards.value
                            ), hasNoCards.value
                        )
                    )
                }
            )
        } else if (account is CreditLineAccount) {
            // Credit line accounts are not applied right away; the event carries the current
            // account, the new one and the card for a confirmation prompt.
            mutableEvents.tryEmit(
                BankHomeEvent.AccountSelectionEvent(
                    AskConfirmationForCreditLine(
                        currentlySelectedAccount,
                        account,
                        card
                    ), hasNoCards.value
                )
            )
        } else {
            // Any other account with a card is applied immediately.
            updateSourceAccount(account, card)
        }
    }

    /**
     * Applies the account as the card's payment source, then reloads cards so the success event
     * can say whether more than one card is usable.
     */
    private fun updateSourceAccount(account: LydiaAccount?, card: LydiaCardV2?) {
        if (account != null && card != null) {
            // Feeds _selectedAccount so the widget shows the new account in a loading state at
            // once.
            updatingAccount.value = account
            // Loading is emitted before the network call starts, so the UI can block further
            // selection.
            mutableEvents.tryEmit(
                BankHomeEvent.AccountSelectionEvent(
                    Loading(account),
                    hasNoCards.value
                )
            )
            // The card list is refetched only after the source is set. Success reports true when
            // more than one ACTIVE non-EPHEMERAL card exists: two active physical cards plus one
            // ephemeral counts 2, giving true. The bottom sheet preference defaults to true when
            // never written.
            setPaymentSource.executeWithCallbacks(
                params = SetPaymentSource.Params(card.id, account.meansCode, account.label, false),
                onSuccess = {
                    getLydiaCards.executeWithCallbacks(null, onSuccess = { cards ->
                        updatingAccount.value = null
                        val showBottomSheet =
                            sharedPreferencesManager.getBoolean(SHOW_CARD_LINKED_TO_ACCOUNT_BOTTOM_SHEET, true)
                        mutableEvents.tryEmit(
                            BankHomeEvent.AccountSelectionEvent(
                                Success(
                                    account,
                                    showBottomSheet,
                                    card.name,
                                    cards.count { it.type != LydiaCardType.EPHEMERAL && it.state == State.ACTIVE } > 1
                                ),
                                hasNoCards.value
                            )
                        )
                    }, onError = { error ->
                        updatingAccount.value = null
                        mutableEvents.tryEmit(
                            BankHomeEvent.AccountSelectionEvent(
                                Error(error),
                                hasNoCards.value
                            )
                        )
                    })
                },
                onError = {
                    updatingAccount.value = null
                    mutableEvents.tryEmit(
                        BankHomeEvent.AccountSelectionEvent(
                            Error(it),
                            hasNoCards.value
                        )
                    )
                }
            )
        } else {
            // Reached when either argument is null; the loading override is cleared and an
            // UnknownError event is sent.
            updatingAccount.value = null
            mutableEvents.tryEmit(
                BankHomeEvent.AccountSelectionEvent(
                    Error(UnknownError()),
                    hasNoCards.value
                )
            )
        }
    }

    /**
     * Uses a non-null assertion on sensorManager, unlike startSensorListening.
     */
    fun stopSensorListening() = sensorManager!!.unregisterListener(sensorListener)

    companion object {
        // Read both by the change listener and for the initial value; any count above zero counts
        // as having archived accounts.
        private const val ARCHIVE_ACCOUNTS_COUNT = "ARCHIVE_ACCOUNTS_COUNT"
        // Read with a default of true, so the linked-card sheet is reported as shown until this
        // preference is set to false.
        private const val SHOW_CARD_LINKED_TO_ACCOUNT_BOTTOM_SHEET = "SHOW_CARD_LINKED_TO_ACCOUNT_BOTTOM_SHEET"
    }
}
