/*
 * Drives an account screen. It reads an ActiveAccount from saved state, syncs and observes it, and
 * publishes the results as LiveData or StateFlow values built from the nested state types:
 * AccountState, SubAccountState, PendingAccountState, LinkCardToAccountState, limits, money pot
 * toggles and IBAN errors. Most public methods call one injected use case and turn its success or
 * error callback into one of these states. Three interfaces are served by forwarding to injected
 * implementations. The displayed account comes from observeAccount and is republished by a
 * combined flow of envelopes, aggregated spending and the latest account. That flow runs from init
 * for the lifetime of viewModelScope.
 */
package com.jalbenex.feature.account.viewmodel

import com.jalbenex.core.platform.tracking.BugTracker
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.combineWith
import com.jalbenex.core.extension.map
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.extension.stateIn
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.featureflipping.bonus.LydiaBonusNewRate
import com.jalbenex.core.interactor.coroutine.asFlow
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Event
import com.jalbenex.core.result.Result
import com.jalbenex.feature.account.model.AccountEnvelope
import com.jalbenex.feature.account.model.AggregatedAccountSpending
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.SelectedAccount
import com.jalbenex.feature.account.model.v2.AccountProperties
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.PendingAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.AcceptPendingAccount
import com.jalbenex.feature.account.usecase.AccountCoverOnUpdateSuggested
import com.jalbenex.feature.account.usecase.AccountCoverShouldSuggestUpdate
import com.jalbenex.feature.account.usecase.CreateAccountEnvelope
import com.jalbenex.feature.account.usecase.CreateSubAccount
import com.jalbenex.feature.account.usecase.DeclinePendingAccount
import com.jalbenex.feature.account.usecase.DeleteAccount
import com.jalbenex.feature.account.usecase.GetAccountSpending
import com.jalbenex.feature.account.usecase.GetActiveAccount
import com.jalbenex.feature.account.usecase.GetMainAccount
import com.jalbenex.feature.account.usecase.GetRecentHistoryByAccount
import com.jalbenex.feature.account.usecase.ObserveAccount
import com.jalbenex.feature.account.usecase.RestoreAccount
import com.jalbenex.feature.account.usecase.RevokeContributorAccessToAccount
import com.jalbenex.feature.account.usecase.SaveAccountObjective
import com.jalbenex.feature.account.usecase.SaveAccountPicture
import com.jalbenex.feature.account.usecase.SaveAccountPictureFromGallery
import com.jalbenex.feature.account.usecase.SaveMoneyPotPicture
import com.jalbenex.feature.account.usecase.SetAccountMoneyPotPageEnabled
import com.jalbenex.feature.account.usecase.SyncAccount
import com.jalbenex.feature.account.usecase.UpdateAccountProperties
import com.jalbenex.feature.account.view.model.AccountBonusPrime
import com.jalbenex.feature.account.view.model.AccountCardLinkingShortcut
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.account.view.v2.common.sections.AccountSectionItem
import com.jalbenex.feature.account.view.v2.common.sections.AccountSectionsViewModel
import com.jalbenex.feature.account.view.v2.common.sections.AccountSectionsViewModelImpl
import com.jalbenex.feature.account.view.v2.common.sections.SetPaymentSourceRequestState
import com.jalbenex.feature.account.view.v2.moneypot.AccountMoneyPotSharedState
import com.jalbenex.feature.account.view.v2.moneypot.AccountMoneyPotSharedStateImpl
import com.jalbenex.feature.bonustab.BonusPrimeEvents
import com.jalbenex.feature.bonustab.BonusTabTracker
import com.jalbenex.feature.bonustab.domain.BonusPrimeOptState
import com.jalbenex.feature.bonustab.domain.usecase.ObserveBonusPrimeStatus
import com.jalbenex.feature.iban.domain.usecase.ObserveIban
import com.jalbenex.feature.iban.model.IbanCreationErrorState
import com.jalbenex.feature.iban.tracking.IbanTracker
import com.jalbenex.feature.iban.usecase.CreateLydiaAccountIban
import com.jalbenex.feature.limit.domain.model.LimitState
import com.jalbenex.feature.limit.domain.usecase.GetLimits
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.lydiacard.network.usecase.SetPaymentSource
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import app.strings.O
import io.reactivex.functions.Consumer
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * Holds no account logic for the three implemented interfaces. Their members below only forward to
 * accountSectionsViewModel, accountSelectorViewModel and accountMoneyPotSharedState, so behaviour
 * for sections, selection and money pot fees lives in those objects.
 */
@HiltViewModel
class AccountViewModel @Inject constructor(
    private val acceptPendingAccount: AcceptPendingAccount,
    private val declinePendingAccount: DeclinePendingAccount,
    private val createSubAccount: CreateSubAccount,
    private val createAccountEnvelope: CreateAccountEnvelope,
    private val getRecentHistoryByAccount: GetRecentHistoryByAccount,
    private val deleteAccount: DeleteAccount,
    private val syncAccount: SyncAccount,
    private val getActiveAccount: GetActiveAccount,
    private val setAccountMoneyPotPageEnabled: SetAccountMoneyPotPageEnabled,
    observeAccount: ObserveAccount,
    private val getMainAccount: GetMainAccount,
    private val saveAccountPicture: SaveAccountPicture,
    private val saveMoneyPotPicture: SaveMoneyPotPicture,
    private val memberInfo: Provider<MemberInfo>,
    private val revokeContributorAccessToAccount: RevokeContributorAccessToAccount,
    private val observeIban: ObserveIban,
    private val saveAccountObjective: SaveAccountObjective,
    private val updateAccountProperties: UpdateAccountProperties,
    private val shouldSuggestCoverUpdate: AccountCoverShouldSuggestUpdate,
    private val onCoverUpdateSuggested: AccountCoverOnUpdateSuggested,
    private val restoreAccount: RestoreAccount,
    private val setPaymentSource: SetPaymentSource,
    private val observeLydiaCards: ObserveLydiaCards,
    private val getAccountSpending: GetAccountSpending,
    private val getLimits: GetLimits,
    private val accountSectionsViewModel: AccountSectionsViewModelImpl,
    savedStateHandle: SavedStateHandle,
    private val accountSelectorViewModel: AccountSelectorViewModel,
    private val saveAccountPictureFromGallery: SaveAccountPictureFromGallery,
    private val accountMoneyPotSharedState: AccountMoneyPotSharedStateImpl,
    private val createLydiaAccountIban: CreateLydiaAccountIban,
    private val flippingState: FlippingState,
    private val appConfig: AppConfig,
    observeBonusPrimeStatus: ObserveBonusPrimeStatus,
    private val bonusTabTracker: BonusTabTracker
) : BaseViewModel(),
    AccountSectionsViewModel,
    AccountSelectorViewModel,
    AccountMoneyPotSharedState {

    // Read once at construction. When the "PARAM_ACCOUNT" entry is absent this is null, and then
    // init skips syncing and actions, observes account id 0L, and both refreshAccountSpending and
    // onHistoryLoaded do nothing.
    private val activeAccount = savedStateHandle.get<ActiveAccount>("PARAM_ACCOUNT")

    // Set to true when a picture upload starts and back to false in the completion callbacks of
    // updateCoverPicture and updateGalleryCover. The screen reads it through isSavingPicture and
    // may also reset it with setSavingPicture.
    private var savingPicture = false

    // Each LimitState is wrapped in an Event, like the other one-shot outputs here, so it is
    // delivered as a single occurrence rather than as lasting state.
    private val mutableLimitEvents = MutableLiveData<Event<LimitState>>()
    val limitState = mutableLimitEvents.asLiveData()

    // Starts as an empty list and is exposed read-only through accountActions. It is filled from
    // initActions only when an activeAccount exists.
    val mutableAccountActions = MutableStateFlow<List<AccountAction>>(emptyList())
    val accountActions = mutableAccountActions.asStateFlow()

    // Used as a plain mutable holder: each invitation step writes an Event here directly, so no
    // sources are ever added.
    private val mutablePendingAccountState = MediatorLiveData<Event<PendingAccountState>>()
    val pendingAccountEvents = mutablePendingAccountState.asLiveData()

    // Carries both the loaded account and one-off outcomes such as PictureSaved or AccountDeleted.
    // An outcome therefore replaces AccountLoaded until observeAccount or the envelope flow
    // publishes the account again.
    private val mutableAccountState = MediatorLiveData<AccountState>()
    val accountState = mutableAccountState.asLiveData()

    // True only when the money pot fee flag is true, the state is AccountLoaded and the account is
    // a SubAccount whose type is a money pot. For example, a PictureSaved state yields false even
    // for a money pot. showFeesInformation is a getter over a constructor parameter, so it can be
    // read here although it is declared further down.
    val showMoneyPotFeesInformation: LiveData<Boolean> = combine(
        showFeesInformation.asFlow(),
        mutableAccountState.asFlow().distinctUntilChanged()
    ) { isMoneyPotEnabled, state ->
        isMoneyPotEnabled && state is AccountState.AccountLoaded &&
            (state.account as? SubAccount)?.resolveAccountType()?.isMoneyPot() == true
    }.distinctUntilChanged().asLiveData()

    // Receives creation, envelope, objective and IBAN outcomes for sub accounts, each set from a
    // use case callback.
    private val mutableSubAccountState = MediatorLiveData<SubAccountState>()
    val subAccountState = mutableSubAccountState.asLiveData()

    private val mutableRecentHistoryEvents = MutableLiveData<Result<List<Transaction>>>()

    // Carries the suggestion answer from checkMoneyPotSuggestion, and false once onCoverSuggested
    // completes.
    private val mutableMoneyPotToggle = MutableLiveData<Event<Boolean>>()
    val moneyPotToggleEvents = mutableMoneyPotToggle.asLiveData()

    // Set once the screen has handled a suggestion check, so later history loads do not check again.
    private var moneyPotCheckDone = false

    // Set once the money pot page has been enabled and opened for the account.
    private var moneyPotPageOpened = false

    // Filled only by the error path of createDedicatedIbanFromAccount, with a state mapped from
    // the HTTP code.
    private val mutableIbanCreationError = MutableLiveData<Event<IbanCreationErrorState>>()
    val ibanCreationError = mutableIbanCreationError.asLiveData()

    // Set by getAccountSpending, which only runs for a SubAccount. For any other account it stays
    // empty, and the combine below never emits.
    private val mutableAggregatedSpending = MutableLiveData<AggregatedAccountSpending>()

    // Latest account from observeAccount. It feeds the envelope flow, the card linking shortcut
    // and bonusPrime.
    private val mutableAccountV2 = MutableLiveData<AccountV2>()

    // combine emits only after all three sources have produced a value, and then again on every
    // later change of any of them. Each emission overwrites mutableAccountState with
    // AccountLoaded. The flow is cold and runs only through the collection started in init.
    private val accountEnvelopeSpendingFlow: Flow<Unit> =
        combine(
            accountEnvelopes.asFlow(),
            mutableAggregatedSpending.asFlow(),
            mutableAccountV2.asFlow()
        ) { envelope, spending, account ->
            if (account is SubAccount && envelope != null) {
                // Merges the envelope into a copy of the sub account. For example, an envelope
                // amount of 50f with a totalSpendingAmount of 20f gives an AccountEnvelope with
                // amount 50f and spendingAmount 20f, keeping the envelope's
                // recurringTransactionId.
                mutableAccountState.value =
                    AccountState.AccountLoaded(
                        account.copy(
                            accountEnvelope = AccountEnvelope(
                                recurringTransactionId = envelope.recurringTransactionId,
                                amount = envelope.amount,
                                spendingAmount = spending.totalSpendingAmount
                            )
                        )
                    )
            } else {
                // Used for main accounts and for sub accounts without an envelope: the observed
                // account is published unchanged.
                mutableAccountState.value =
                    AccountState.AccountLoaded(account)
            }
        }

    private val mutableCardLinkingShortcut = MediatorLiveData<AccountCardLinkingShortcut>()
    // Recomputed whenever the selected account or the observed account changes. A value is set
    // only when the saved-state account's owner flag is true, the selected account has a card, and
    // the observed account is a MainAccount or an eligible sub account. In every other case the
    // previous value is left in place.
    val cardLinkingShortcut = mutableCardLinkingShortcut.apply {
        addSource(
            selectedAccount.combineWith(mutableAccountV2) { selectedAccount, account -> selectedAccount to account }
        ) { (selectedAccount, account) ->
            val isAccountOwner =
                (activeAccount as? LydiaAccount)?.owner?.isOwner ?: false
            // Eligible means a sub account whose resolved type is not social and whose canLinkCard
            // returns true.
            val isEligibleSubAccount = account is SubAccount &&
                !account.resolveAccountType().isSocial() &&
                account.canLinkCard()
            if (isAccountOwner && selectedAccount.lydiaCardV2 != null && (account is MainAccount || isEligibleSubAccount)) {
                // Compares ids. For example, if the selected account has id 12 and the observed
                // account also has id 12, the shortcut is marked as the selected account.
                val isSelectedAccount = selectedAccount.lydiaAccount.id == account.id
                value = AccountCardLinkingShortcut(selectedAccount.lydiaCardV2, isSelectedAccount)
                viewModelScope.launch {
                }
            }
        }
    }.asLiveData()

    // Starts as null and yields an AccountBonusPrime only when all of these hold: the observed
    // account is a LydiaAccount, the user is opted in, the account is primary, and the app config
    // enables the bonus. Otherwise it yields null.
    val bonusPrime = combine(
        mutableAccountV2.asFlow(),
        observeBonusPrimeStatus.asFlow(Unit, viewModelScope)
    ) { account, isBonusPrimeOptIn ->
        val _account = (account as? LydiaAccount)
        if (
            _account != null &&
            isBonusPrimeOptIn &&
            _account.isPrimaryAccount() &&
            appConfig.isBonusPrimeEnabled()
        ) {
            AccountBonusPrime(
                if (flippingState.isFeatureEnabled(LydiaBonusNewRate)) {
                    // The LydiaBonusNewRate flag picks which header string is shown. Flag on gives
                    // account_header_bonus_4; flag off gives account_header_bonus_2.
                    com.jalbenex.core.R.string.account_header_bonus_4
                } else {
                    com.jalbenex.core.R.string.account_header_bonus_2
                }
            )
        } else {
            null
        }
    }.stateIn(viewModelScope, null)

    /*####### AccountSectionsViewModel DELEGATED FUNCTIONS #########*/

    override val bonusPrimeEvents: LiveData<Event<BonusPrimeEvents>> get() =
        accountSectionsViewModel.bonusPrimeEvents

    // Selection events and the selected account come from accountSelectorViewModel. The
    // cardLinkingShortcut above depends on that selected account.
    override val accountSelectedEvents: LiveData<Event<AccountSelectorViewModel.AccountSelectedEvent>> get() =
        accountSelectorViewModel.accountSelectedEvents

    override val selectedAccount: LiveData<SelectedAccount> get() = accountSelectorViewModel.selectedAccount

    // Forwards the confirmation request unchanged to the selector.
    override fun showCreditLineConfirmation(
        currentlySelectedAccount: LydiaAccount?,
        creditLineAccount: LydiaAccount,
        currentCard: LydiaCardV2
    ) =
        accountSelectorViewModel.showCreditLineConfirmation(currentlySelectedAccount, creditLineAccount, currentCard)

    // This overload takes the account first and forwards to the selector. The two-argument
    // linkCardToAccount below takes the card first, calls SetPaymentSource directly and reports
    // through linkCardState.
    override fun linkCardToAccount(account: LydiaAccount, cardToLink: LydiaCardV2?) =
        accountSelectorViewModel.linkCardToAccount(account, cardToLink)

    // Holds the job that keeps the envelope flow collected.
    private var sharedFlowJob: Job? = null

    // Order matters here. Syncing and action setup need activeAccount, spending is requested next,
    // and then observation starts. Each observed account writes mutableAccountV2, which in turn
    // drives the envelope combine once the collection below is running.
    init {
        activeAccount?.let {
            refreshAccount(it)
            initActions(it)
        }
        refreshAccountSpending()
        sharedFlowJob?.let { if (it.isActive) it.cancel() }
        // Every emitted account is published as AccountLoaded and also stored in mutableAccountV2.
        // When no account was passed, id 0L is observed.
        observeAccount.execute(
            ObserveAccount.Params(accountId = activeAccount?.id ?: 0L),
            onNext = { account ->
                mutableAccountState.value = AccountState.AccountLoaded(account)
                mutableAccountV2.value = account
            }
        )

        // The trailing collect() is a permanent subscriber, so the shared upstream stays active
        // until viewModelScope is cancelled. The 2_000 ms stop timeout of WhileSubscribed would
        // only take effect once that subscriber is gone.
        sharedFlowJob = viewModelScope.launch(Dispatchers.Default) {
            accountEnvelopeSpendingFlow
                .shareIn(
                    scope = viewModelScope,
                    started = SharingStarted.WhileSubscribed(2_000),
                    replay = 1
                )
                .collect()
        }
    }


    /*####### AccountMoneyPotSharedState DELEGATED FUNCTIONS #########*/

    override val updateResult: LiveData<Result<Unit>> get() =
        accountMoneyPotSharedState.updateResult

    // Read by showMoneyPotFeesInformation, which combines it with the account state.
    override val showFeesInformation: LiveData<Boolean> get() = accountMoneyPotSharedState.showFeesInformation

    // Shares its name with the injected use case. Inside the body, the use case is reached through
    // the property. The result is posted with postValue because the callback may run off the main
    // thread. Failures are only recorded with BugTracker, which leaves mutableAggregatedSpending
    // unset.
    private fun getAccountSpending(account: SubAccount) {
        getAccountSpending.execute(
            GetAccountSpending.Params(
                emitterId = account.emitterId,
                emitterType = account.emitterType
            ),
            onSuccess = { aggregatedAccountSpending ->
                mutableAggregatedSpending.postValue(aggregatedAccountSpending)
            },
            onError = { BugTracker.recordException(Exception(it)) }
        )
    }

    // Both fee methods forward to the shared money pot state that backs showFeesInformation.
    override fun updateShowFeesCollection() = accountMoneyPotSharedState.updateShowFeesCollection()

    override fun requestFeesCollection() = accountMoneyPotSharedState.requestFeesCollection()

    // Returns the sections implementation itself, so callers can use members that the interface
    // does not expose.
    fun getAccountSections() = accountSectionsViewModel

    // The function name shadows the injected use case. Inside the body, restoreAccount refers to
    // the property because it is used without call parentheses. Both outcomes use setValue, so the
    // callbacks are expected on the main thread.
    fun restoreAccount(account: SubAccount) {
        restoreAccount.executeWithCallbacks(
            RestoreAccount.Params(account = account),
            onComplete = { mutableAccountState.setValue(AccountState.AccountRestored) },
            onError = { mutableAccountState.setValue(AccountState.AccountRestoredError) }
        )
    }

    override fun fetchAccountContributors() = accountSectionsViewModel.fetchAccountContributors()

    // Runs emitInitActions in viewModelScope, so the work is cancelled together with the view
    // model.
    private fun initActions(account: AccountV2) {
        viewModelScope.launch {
            emitInitActions(account)
        }
    }

    // These expose the feature flags and app config to code in the same module, without making the
    // constructor properties public.
    internal val flippingStateOf: FlippingState get() = flippingState
    internal val appConfigOf: AppConfig get() = appConfig

    override fun fetchGiftCards() = accountSectionsViewModel.fetchGiftCards()

    // accountEnvelopes is the first input of the envelope combine above. Until it emits, no
    // envelope data reaches the account state.
    override val accountEnvelopes: LiveData<AccountEnvelope> get() = accountSectionsViewModel.accountEnvelopes

    override fun fetchAccountEnvelope() = accountSectionsViewModel.fetchAccountEnvelope()

    override val enableMoneyPotResults: LiveData<Event<Result<Unit>>> get() = accountSectionsViewModel.enableMoneyPotResults

    override val ibanResults: LiveData<Event<Result<Unit>>> get() =
        accountSectionsViewModel.ibanResults

    override val sectionItems: LiveData<List<AccountSectionItem>> get() = accountSectionsViewModel.sectionItems

    override val paymentSourceRequestStates: LiveData<Event<SetPaymentSourceRequestState>> get() =
        accountSectionsViewModel.paymentSourceRequestStates

    override fun setBonusPrimeOptState(bonusPrimeOptState: BonusPrimeOptState) =
        accountSectionsViewModel.setBonusPrimeOptState(bonusPrimeOptState)

    // After the use case marks the suggestion as shown, it posts false so the screen closes the
    // money pot toggle.
    fun onCoverSuggested(account: ActiveAccount) {
        onCoverUpdateSuggested.executeWithCallbacks(
            account,
            onComplete = {
                mutableMoneyPotToggle.postEvent(false)
            }
        )
    }

    // Only a SubAccount whose resolved type is a money pot is checked; any other account posts
    // nothing. The Boolean result is posted as an event through an Rx Consumer.
    fun checkMoneyPotSuggestion(account: ActiveAccount) {
        if (account is SubAccount && account.resolveAccountType().isMoneyPot()) {
            shouldSuggestCoverUpdate.execute(
                account,
                Consumer { mutableMoneyPotToggle.postEvent(it) }
            )
        }
    }

    // The money pot suggestion is checked once the history is shown, until the screen marks the check done.
    fun onHistoryLoaded() {
        // Copied to a local so the null check holds for the call below.
        val account = activeAccount
        if (!moneyPotCheckDone && account != null) {
            checkMoneyPotSuggestion(account)
        }
    }

    // Once this is called, onHistoryLoaded stops checking for the rest of the view model's life.
    fun onMoneyPotCheckDone() {
        moneyPotCheckDone = true
    }

    // True only after enableMoneyPotPage has completed at least once.
    fun isMoneyPotPageOpened(): Boolean = moneyPotPageOpened

    // Pairs the fetched limits with the IBAN given by the caller. Only a success posts a
    // LimitState.
    fun requestLimits(iban: Iban) {
        getLimits.execute(
            Unit,
            onSuccess = { limits ->
                mutableLimitEvents.postEvent(
                    LimitState(
                        limits = limits,
                        iban = iban
                    )
                )
            }
        )
    }

    // Fire-and-forget: no callback is passed, so the screen learns of changes only through other
    // observed data.
    fun updateProperties(properties: AccountProperties) {
        updateAccountProperties.execute(UpdateAccountProperties.Params(properties))
    }

    // Also called from init for the saved-state account. The synced data reaches the screen
    // through observeAccount rather than through this call.
    fun refreshAccount(account: AccountV2) {
        syncAccount.execute(SyncAccount.Params(account = account))
    }

    // MoneyPotPageEnabled is posted once the page is enabled for the account.
    fun enableMoneyPotPage(account: ActiveAccount) {
        // Uses the account's id with enabled set to true. The flag is set before the state is
        // posted, so a screen reacting to MoneyPotPageEnabled already sees isMoneyPotPageOpened as
        // true.
        setAccountMoneyPotPageEnabled.executeWithCallbacks(
            SetAccountMoneyPotPageEnabled.Params(account.id, true),
            onComplete = {
                moneyPotPageOpened = true
                mutableAccountState.postValue(AccountState.MoneyPotPageEnabled)
            }
        )
    }

    // Only a SubAccount triggers a spending request. A null or non-sub account leaves the
    // aggregated spending unset.
    fun refreshAccountSpending() {
        val account = activeAccount
        if (account != null) {
            (account as? SubAccount)?.let { getAccountSpending(it) }
        }
    }

    // Success and failure both go through mutableAccountState, so either outcome replaces the
    // currently shown AccountLoaded.
    fun revokeContributorAccess(contributor: Contributor, accountId: Long) {
        revokeContributorAccessToAccount.executeWithCallbacks(
            RevokeContributorAccessToAccount.Params(contributor, accountId),
            onComplete = { mutableAccountState.value = AccountState.ContributorAccessRevoked },
            onError = {
                BugTracker.recordException(Exception(it))
                mutableAccountState.value = AccountState.ContributorAccessRevokedError
            }
        )
    }

    // The previous objective is captured before the call, so a deletion can report it. For
    // example, going from 300 to null emits ObjectiveDeleted(300), and saving 500 emits
    // ObjectiveSaved(500).
    fun saveObjective(account: SubAccount, objective: Int?) {
        val lastObjective = account.objectiveAmount
        saveAccountObjective.executeWithCallbacks(
            SaveAccountObjective.Params(account, objective),
            onComplete = {
                mutableSubAccountState.value =
                    if (objective == null) {
                        SubAccountState.ObjectiveDeleted(lastObjective)
                    } else {
                        SubAccountState.ObjectiveSaved(objective)
                    }
            },
            onError = { BugTracker.recordException(Exception(it)) }
        )
    }

    // Reports the progress of the card-first linkCardToAccount overload as Loading, then
    // CardLinked or Error.
    private val mutableLinkCardState = MutableLiveData<Event<LinkCardToAccountState>>()
    val linkCardState = mutableLinkCardState.asLiveData()

    // Loading is emitted synchronously before the request starts. The payment source is addressed
    // by the card id, with the account's meansCode as emitter type and its label as emitter id.
    fun linkCardToAccount(lydiaCard: LydiaCardV2, account: ActiveAccount) {
        mutableLinkCardState.value = Event(LinkCardToAccountState.Loading)

        setPaymentSource.executeWithCallbacks(
            SetPaymentSource.Params(
                id = lydiaCard.id,
                emitterType = account.meansCode,
                emitterId = account.label
            ),
            onComplete = {
                mutableLinkCardState.value = Event(LinkCardToAccountState.CardLinked(lydiaCard, account))
            },
            onError = {
                BugTracker.recordException(Exception(it))
                mutableLinkCardState.value = Event(LinkCardToAccountState.Error)
            }
        )
    }

    // Each call builds a new LiveData over the card stream and keeps only successful values. A
    // card is kept when its targetAccountId parses to the account's id: "42" matches id 42, while
    // a non-numeric or empty id parses to null and never matches.
    fun getLinkedLydiaCards(account: ActiveAccount): LiveData<List<LydiaCardV2>> =
        observeLydiaCards.executeLive(null)
            .toSuccessValues()
            .map {
                it.filter { card -> card.targetAccountId.toLongOrNull() == account.id }
            }

    // Has two paths. For a money pot request on a SubAccount, PictureSaved is published only after
    // both the account picture and the money pot picture are saved. For every other case it is
    // published right after the account picture is saved.
    fun updateCoverPicture(account: ActiveAccount, pictureFile: File, fromMoneyPotRequest: Boolean) {
        savingPicture = true

        saveAccountPicture.execute(
            SaveAccountPicture.Params(account, pictureFile),
            onSuccess = {
                when {
                    fromMoneyPotRequest && account is SubAccount ->
                        {
                            // The money pot picture is keyed by the string form of
                            // moneyPotWebInfo.id. A failure here clears the flag and records the
                            // error, but publishes no state.
                            saveMoneyPotPicture.executeWithCallbacks(
                                SaveMoneyPotPicture.Params(
                                    pictureFile = pictureFile,
                                    id = account.moneyPotWebInfo.id.toString()
                                ),
                                onComplete = {
                                    savingPicture = false
                                    mutableAccountState.setValue(AccountState.PictureSaved)
                                },
                                onError = {
                                    savingPicture = false
                                    BugTracker.recordException(Exception(it))
                                }
                            )
                        }

                    else ->
                    {
                        // Single-step case: the account picture alone completes the update.
                        savingPicture = false
                        mutableAccountState.setValue(AccountState.PictureSaved)
                    }
                }
            }
        )
    }

    // Only sub accounts are handled; any other account is ignored. Loading is shown while the
    // gallery picture is saved. On error the passed account is republished as AccountLoaded, so
    // the screen returns to its previous content.
    fun updateGalleryCover(account: ActiveAccount, pictureUrl: String) {
        if (account is SubAccount) {
            mutableAccountState.value = AccountState.AccountLoading
            savingPicture = true
            saveAccountPictureFromGallery.launch(
                SaveAccountPictureFromGallery.Params(
                    url = pictureUrl,
                    account = account,
                    moneyPotId = account.moneyPotWebInfo.id.toString()
                ),
                onSuccess = {
                    mutableAccountState.value = AccountState.PictureSaved
                    setSavingPicture(false)
                },
                onError = {
                    mutableAccountState.value = AccountState.AccountLoaded(account)
                    setSavingPicture(false)
                }
            )
        }
    }

    fun isSavingPicture(): Boolean = savingPicture

    // Lets the screen clear or set the flag itself; both gallery callbacks go through here too.
    fun setSavingPicture(savingPicture: Boolean) {
        this.savingPicture = savingPicture
    }

    // Fetches the main account first, because the envelope parameters need its emitterId and
    // emitterType. On success it reports EnvelopeCreated with the requested amount and day of
    // month.
    fun createAccountEnvelope(
        subAccount: SubAccount,
        envelopeParams: SubAccountCreationExtraParams.EnvelopeParams
    ) {
        getMainAccount.execute(
            onSuccess = { mainAccount: MainAccount ->
                createAccountEnvelope.execute(
                    CreateAccountEnvelope.Params(
                        subAccount,
                        CreateAccountEnvelope.EnvelopeParams(
                            envelopeParams.amount,
                            envelopeParams.selectedDayOfMonth,
                            envelopeParams.recurringTransactionName,
                            mainAccount.emitterId,
                            mainAccount.emitterType
                        )
                    ),
                    onSuccess = {
                        mutableSubAccountState.value = SubAccountState.EnvelopeCreated(
                            subAccount,
                            EnvelopeSubAccount(envelopeParams.amount, envelopeParams.selectedDayOfMonth)
                        )
                    },
                    onError = { BugTracker.recordException(Exception(it)) }
                )
            }
        )
    }

    // Shows loading, creates the IBAN with tracking data for the account type, a LATER flow and an
    // ACCOUNT reason, then refetches the account. On error, the HTTP code is taken only from a
    // NetworkError and is null otherwise, and IbanCreationErrorState.fromHttpCode maps it to the
    // posted error state.
    fun createDedicatedIbanFromAccount(subAccount: SubAccount) {
        loading.postValue(true)
        createLydiaAccountIban.execute(
            CreateLydiaAccountIban.Params(
                subAccount,
                subAccount.resolveAccountType().toTrackingAccountType(),
                AccountTrackingEvent.AccountFlow.LATER,
                IbanTracker.Reason.ACCOUNT
            ),
            onSuccess = { _: LydiaAccountIban? -> refreshAccountAfterIbanCreation(subAccount) },
            onError = { error ->
                loading.postValue(false)
                val errorCode = (error as? NetworkError)?.httpCode
                mutableIbanCreationError.postEvent(IbanCreationErrorState.fromHttpCode(errorCode))
            }
        )
    }

    // Fetches the account again by id after the IBAN is created and casts it to SubAccount. The
    // cast throws if another account type comes back. Loading is cleared on both success and
    // error paths.
    private fun refreshAccountAfterIbanCreation(subAccount: SubAccount) {
        getActiveAccount.execute(
            GetActiveAccount.AccountIdParams(subAccount.id),
            onSuccess = { account: LydiaAccount ->
                loading.postValue(false)
                mutableSubAccountState.value = SubAccountState.GoToIbanDetails(account as SubAccount)
            },
            onError = {
                loading.postValue(false)
                mutableSubAccountState.value = SubAccountState.IbanCreationError
                BugTracker.recordException(Exception(it))
            }
        )
    }

    // Also fetches the main account first, because envelope creation needs its emitter fields.
    // Objective extras carry only the amount, envelope extras carry amount, day, name and the main
    // account's emitter, and a null extra gives null. If getMainAccount fails, nothing is created.
    fun createSubAccount(
        subAccountCreationParams: SubAccountCreationParams,
        subAccountCreationExtraParams: SubAccountCreationExtraParams? = null
    ) {
        getMainAccount.execute(
            onSuccess = { mainAccount: MainAccount ->
                createSubAccount.execute(
                    CreateSubAccount.Params(
                        CreateSubAccount.CreateSubParams(
                            subAccountCreationParams.name,
                            subAccountCreationParams.accountType,
                            subAccountCreationParams.emoji
                        ),
                        when (subAccountCreationExtraParams) {
                            is SubAccountCreationExtraParams.ObjectiveParams ->
                                CreateSubAccount.CreateSubExtraParams.ObjectiveParams(subAccountCreationExtraParams.amount)

                            is SubAccountCreationExtraParams.EnvelopeParams ->
                                CreateSubAccount.CreateSubExtraParams.EnvelopeParams(
                                    subAccountCreationExtraParams.amount,
                                    subAccountCreationExtraParams.selectedDayOfMonth,
                                    subAccountCreationExtraParams.recurringTransactionName,
                                    mainAccount.emitterId,
                                    mainAccount.emitterType
                                )

                            else -> null
                        }
                    ),
                    onSuccess = { result: CreateSubAccount.Result ->
                        mutableSubAccountState.value = SubAccountState.SubAccountCreated(
                            result.subAccount,
                            (subAccountCreationExtraParams as? SubAccountCreationExtraParams.EnvelopeParams)?.let {
                                // Only envelope extras produce an EnvelopeSubAccount. For
                                // objective or missing extras the created state carries null.
                                EnvelopeSubAccount(it.amount, it.selectedDayOfMonth)
                            }
                        )
                    },
                    onError = { BugTracker.recordException(Exception(it)) }
                )
            }
        )
    }

    // One hierarchy serves both the account content (AccountLoaded, AccountLoading) and one-off
    // outcomes, because a single LiveData carries them all.
    sealed class AccountState {
        data class AccountLoaded(val account: AccountV2) : AccountState()
        data object AccountLoading : AccountState()
        data object AccountRestoredError : AccountState()
        data object AccountRestored : AccountState()
        data object AccountDeletedError : AccountState()
        data object AccountDeleted : AccountState()
        data object MoneyPotPageEnabled : AccountState()
        data object PictureSaved : AccountState()
        data object EmojiSaved : AccountState()
        data object ContributorAccessRevoked : AccountState()
        data object ContributorAccessRevokedError : AccountState()
    }

    /////////// PENDING ACCOUNT INVITATIONS ///////////////

    /**
     * Accept invitation to join a shared account
     *
     * @param pendingAccount pending account to accept
     */
    fun acceptPendingAccount(pendingAccount: PendingAccount) {
        // Answering is published before the request, so the screen can block repeated taps while
        // it waits.
        mutablePendingAccountState.value = Event(PendingAccountState.PendingAccountInvitationAnswering)
        acceptPendingAccount.execute(
            pendingAccount,
            onSuccess = { account ->
                mutablePendingAccountState.value =
                    Event(PendingAccountState.PendingAccountInvitationAccepted(account))
                if (account is LydiaAccount) {
                    // When the accepted account has an IBAN value, it is observed in
                    // viewModelScope. A missing IBAN, or an account that is not a LydiaAccount,
                    // skips this step.
                    account.iban?.iban?.let {
                        observeIban(ObserveIban.Params(it), coroutineScope = viewModelScope)
                    }
                }
            },
            onError = {
                BugTracker.recordException(Exception(it))
                mutablePendingAccountState.value = Event(PendingAccountState.PendingAccountInvitationError)
            }
        )
    }

    fun getBonusTabTracker() = bonusTabTracker

    /**
     * Decline invitation to join a shared account.
     *
     * @param pendingAccount pending account to decline
     */
    fun declinePendingAccount(pendingAccount: PendingAccount) {
        // Same sequence as accepting: Answering first, then Declined or Error.
        mutablePendingAccountState.value = Event(PendingAccountState.PendingAccountInvitationAnswering)
        declinePendingAccount.executeWithCallbacks(
            pendingAccount,
            onComplete = {
                mutablePendingAccountState.value = Event(PendingAccountState.PendingAccountInvitationDeclined)
            },
            onError = {
                BugTracker.recordException(Exception(it))
                mutablePendingAccountState.value = Event(PendingAccountState.PendingAccountInvitationError)
            }
        )
    }

    // Reports AccountDeleted or AccountDeletedError through the shared account state.
    fun deleteAccountFor(account: ActiveAccount) {
        deleteAccount.executeWithCallbacks(
            DeleteAccount.Params(account),
            onComplete = { mutableAccountState.value = AccountState.AccountDeleted },
            onError = { it.printStackTrace(); mutableAccountState.value = AccountState.AccountDeletedError }
        )
    }

    // Each action bundles a string resource for its label, a drawable resource for its icon, an
    // enabled flag that defaults to true, and an accessibility id from O.a.
    sealed class AccountAction(
        @StringRes open val text: Int,
        @DrawableRes open val icon: Int,
        open val isEnabled: Boolean = true,
        val accessibilityId: String
    ) {

        /**
         * Cashout and cashin fix their label and icon and take only the enabled flag from the
         * caller.
         */
        data class CashoutAction(override val isEnabled: Boolean) :
            AccountAction(
                text = com.jalbenex.core.R.string.account_view_cashout_action,
                icon = com.jalbenex.designsystem.R.drawable.ic_transfer_size_24,
                isEnabled = isEnabled,
                accessibilityId = O.a(5650)
            )

        data class CashinAction(override val isEnabled: Boolean) :
            AccountAction(
                text = com.jalbenex.core.R.string.account_view_cashin_action,
                icon = com.jalbenex.designsystem.R.drawable.ic_add_large_size_24,
                isEnabled = isEnabled,
                accessibilityId = O.a(1074)
            )

        /**
         * Unlike the other actions, the caller supplies the label and icon here. It also carries
         * whether linking is active and, optionally, the card to link.
         */
        data class LinkCardAction(
            @StringRes override val text: Int,
            @DrawableRes override val icon: Int,
            override val isEnabled: Boolean,
            val isActive: Boolean,
            val cardToLink: LydiaCardV2? = null
        ) : AccountAction(
                text = text, icon = icon, isEnabled = isEnabled,
                accessibilityId = O.a(1813)
            )

        /**
         * Always enabled, since it relies on the default isEnabled.
         */
        data object ShareAction : AccountAction(
            text = com.jalbenex.core.R.string.account_view_share_action,
            icon = com.jalbenex.designsystem.R.drawable.ic_share_size_24,
            accessibilityId = O.a(5768)
        )
    }

    // Emitted in order Loading, then CardLinked or Error, by the card-first linkCardToAccount.
    sealed interface LinkCardToAccountState {
        data object Loading : LinkCardToAccountState
        data class CardLinked(val lydiaCard: LydiaCardV2, val account: ActiveAccount) : LinkCardToAccountState
        data object Error : LinkCardToAccountState
    }

    // Outcomes for sub account creation, envelopes, objectives and dedicated IBANs, each set from
    // a use case callback in this class.
    sealed class SubAccountState {
        data class SubAccountCreated(
            val subAccount: SubAccount,
            val envelopeSubAccount: EnvelopeSubAccount? = null
        ) : SubAccountState()
        data class EnvelopeCreated(val subAccount: SubAccount, val envelopeSubAccount: EnvelopeSubAccount) : SubAccountState()
        data object IbanCreationError : SubAccountState()
        data class GoToIbanDetails(val subAccount: SubAccount) : SubAccountState()
        data class ObjectiveSaved(val objective: Int) : SubAccountState()
        /**
         * lastObjective is the value held before deletion and may itself be null.
         */
        data class ObjectiveDeleted(val lastObjective: Int?) : SubAccountState()
    }

    // Name, type and optional emoji are passed unchanged into CreateSubAccount.CreateSubParams.
    data class SubAccountCreationParams(val name: String, val accountType: SubAccount.AccountType, val emoji: String?)

    /**
     * Extra params to be set while creating a sub account.
     * IMPORTANT: They should be mutually exclusive
     */
    sealed class SubAccountCreationExtraParams {
        /**
         * createSubAccount maps ObjectiveParams to the use case's objective params, carrying only
         * the amount.
         */
        data class ObjectiveParams(var amount: Int) : SubAccountCreationExtraParams()
        /**
         * amount and selectedDayOfMonth are also copied into EnvelopeSubAccount after creation.
         */
        data class EnvelopeParams(
            val amount: Float,
            val selectedDayOfMonth: Int,
            val recurringTransactionName: String
        ) : SubAccountCreationExtraParams()
    }

    // Answering precedes each of the three outcomes, for both accept and decline.
    sealed class PendingAccountState {
        data object PendingAccountInvitationAnswering : PendingAccountState()
        data class PendingAccountInvitationAccepted(val account: AccountV2) : PendingAccountState()
        data object PendingAccountInvitationDeclined : PendingAccountState()
        data object PendingAccountInvitationError : PendingAccountState()
    }

    // Both fields default to null. They are filled from envelope params, with dayDate taken from
    // selectedDayOfMonth.
    data class EnvelopeSubAccount(
        val amount: Float? = null,
        val dayDate: Int? = null
    )
}
