/*
 * Assembles the settings screen for one account as a single list of section items separated by
 * dividers. Four section flows each combine the observed account with other data: bonus status,
 * cards, member info, envelope, contributors or money alerts. The account comes from saved state,
 * and init starts observing it along with the card and payment-source lists; every section waits
 * for the first account value, so nothing is shown until it arrives. Items carry callbacks that
 * run use cases here, whose outcomes come back either into the state the sections read or as
 * Event-wrapped results for the screen. Every section passes through filterSectionItems before
 * being merged.
 */
package com.jalbenex.feature.account.view.v2.common.sections

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.featureflipping.bonus.LydiaBonusNewRate
import com.jalbenex.core.interactor.coroutine.asFlow
import com.jalbenex.core.interactor.coroutine.executeAsFlow
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Event
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.feature.account.model.AccountEnvelope
import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.CreateAccountEnvelope
import com.jalbenex.feature.account.usecase.GetAccountEnvelope
import com.jalbenex.feature.account.usecase.GetTotalBonusPrime
import com.jalbenex.feature.account.usecase.ObserveAccount
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import com.jalbenex.feature.account.usecase.SetAccountMoneyPotPageEnabled
import com.jalbenex.feature.account.usecase.SyncAccount
import com.jalbenex.feature.account.view.tracking.AccountTracker
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.account.view.v2.contributors.AccountTopContributor
import com.jalbenex.feature.account.view.v2.contributors.GetTopContributors
import com.jalbenex.feature.bonustab.BonusPrimeEvents
import com.jalbenex.feature.bonustab.BonusTabTracker
import com.jalbenex.feature.bonustab.domain.BonusPrimeOptState
import com.jalbenex.feature.bonustab.domain.usecase.ObserveBonusPrimeStatus
import com.jalbenex.feature.bonustab.domain.usecase.OptInOptOutBonusPrime
import com.jalbenex.feature.giftcard.model.GiftCardReceipt
import com.jalbenex.feature.giftcard.network.usecase.GetUserGiftCards
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.filters.HistoryAccountFilter
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.model.filters.HistoryMovementScope
import com.jalbenex.feature.history.model.filters.HistoryMovementScopeFilter
import com.jalbenex.feature.history.model.filters.HistoryMovementType
import com.jalbenex.feature.history.model.filters.HistoryMovementTypeFilter
import com.jalbenex.feature.iban.tracking.IbanTracker
import com.jalbenex.feature.iban.usecase.CreateLydiaAccountIban
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.lydiacard.network.usecase.SetPaymentSource
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.GetMemberInfo
import com.jalbenex.feature.moneyalert.model.MoneyAlert
import com.jalbenex.feature.moneyalert.network.usecase.ObserveAccountMoneyAlert
import com.jalbenex.feature.moneyalert.network.usecase.SyncAccountMoneyAlerts
import com.jalbenex.feature.paymentsource.usecase.ObservePaymentSources
import com.jalbenex.feature.paymentsource.usecase.SyncPaymentSources
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart

class AccountSectionsViewModelImpl @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val observeMoneyAlerts: ObserveAccountMoneyAlert,
    private val observeAccount: ObserveAccount,
    private val getAccountEnvelope: GetAccountEnvelope,
    private val flippingState: FlippingState,
    private val createAccountEnvelope: CreateAccountEnvelope,
    observeBonusPrimeStatus: ObserveBonusPrimeStatus,
    @ApplicationContext private val context: Context,
    private val setAccountMoneyPotPageEnabled: SetAccountMoneyPotPageEnabled,
    featureSynchronizer: FeatureSynchronizer,
    observeLydiaCards: ObserveLydiaCards,
    private val getAccountContributors: GetTopContributors,
    private val setPaymentSource: SetPaymentSource,
    private val getUserGiftCards: GetUserGiftCards,
    private val syncAccountMoneyAlerts: SyncAccountMoneyAlerts,
    syncPaymentSources: SyncPaymentSources,
    observePaymentSources: ObservePaymentSources,
    private val accountTracker: AccountTracker,
    private val syncAccount: SyncAccount,
    getMemberInfo: GetMemberInfo,
    private val createLydiaAccountIban: CreateLydiaAccountIban,
    private val appConfig: AppConfig,
    private val optInOptOutBonusPrime: OptInOptOutBonusPrime,
    private val bonusTabTracker: BonusTabTracker,
    private val getTotalBonusPrime: GetTotalBonusPrime,
    observerAccountsV2: ObserveAccountsV2,
) : BaseViewModel(), AccountSectionsViewModel {

    /**
     * Read once at construction. When absent, init observes nothing for the account, so
     * accountData never gets a value, sectionItems never emits and the three fetch methods do
     * nothing.
     */
    private val activeAccount: ActiveAccount? = savedStateHandle.get("PARAM_ACCOUNT")

    /**
     * Stays an empty list unless init starts observing alerts; the fourth section then reports the
     * money-alert item as not initialized.
     */
    private val moneyAlertsState = MutableStateFlow(emptyList<MoneyAlert>())
    /**
     * Filled only by the observeAccount callback in init. All four sections combine its flow, and
     * filterSectionItems reads its current value directly.
     */
    private val accountData = MutableLiveData<AccountV2>()

    private val accountEnvelopeData = MutableLiveData<AccountEnvelope>()
    override val accountEnvelopes: LiveData<AccountEnvelope> = accountEnvelopeData.asLiveData()

    /**
     * One-shot outcomes of setBonusPrimeOptState, posted with postEvent from its callbacks.
     */
    private val bonusPrimeEventsData = MutableLiveData<Event<BonusPrimeEvents>>()
    override val bonusPrimeEvents: LiveData<Event<BonusPrimeEvents>> = bonusPrimeEventsData.asLiveData()

    /**
     * Seeded with an empty success, so linkedCards and the card-dependent sections have a card
     * list to start from before observeLydiaCards delivers one.
     */
    private val linkedCardsResult = MutableLiveData<Result<List<LydiaCardV2>>>().apply {
        value = Result.Success(emptyList())
    }
    /**
     * Unseeded, unlike linkedCardsResult: userHasAnyCard, and with it the second section, waits
     * until observePaymentSources delivers a success.
     */
    private val paymentSourcesResult = MutableLiveData<Result<List<PaymentSource>>>()

    /**
     * True when at least one Lydia card exists or any payment source is a CreditCard or
     * CreditCardV2. Emits nothing until both results have succeeded once.
     */
    private val userHasAnyCard = combine(
        linkedCardsResult.toSuccessValues().asFlow(),
        paymentSourcesResult.toSuccessValues().asFlow(),
    ) { cards, sources ->
        cards.isNotEmpty() ||
            sources.any { it is CreditCardV2 || it is CreditCard }
    }

    /**
     * Starts as an empty success and is replaced only by a successful fetchAccountContributors, so
     * the contributors item shows an empty list until then.
     */
    private val topContributorsState = MutableStateFlow<Result<List<AccountTopContributor>>>(
        Result.Success(emptyList()),
    )

    private val giftCardReceiptsData = MutableLiveData<Result<List<GiftCardReceipt>>>()
    /**
     * A result with no data, as given by getDataOrNull, maps to an empty list.
     */
    private val giftCards: LiveData<List<GiftCardReceipt>> = giftCardReceiptsData.map { result ->
        result.getDataOrNull() ?: emptyList()
    }

    /**
     * Example: with account id 42, a card whose targetAccountId is "42" is kept and one with "17"
     * is dropped. The list is recomputed whenever either the cards or the account change.
     */
    private val linkedCards = combine(
        linkedCardsResult.toSuccessValues().asFlow(),
        accountData.asFlow(),
    ) { cards, account ->
        // A card whose target account id cannot be parsed is never linked
        cards.filter { (try { it.targetAccountId.toLong() } catch (e: Throwable) { null }) == account.id }
    }

    /**
     * Each new emission of the account list cancels the previous inner combine through
     * flatMapLatest and starts a new one with the fresh active accounts. For a non-Lydia account
     * this section yields an empty list rather than null, so the merge adds nothing for it.
     */
    private val firstSection: Flow<List<AccountSectionItem>> = observerAccountsV2.executeLive(Unit)
        .toSuccessValues().asFlow().flatMapLatest { accounts ->
            val activeAccounts = accounts.filterIsInstance<ActiveAccount>()
            combine(
                accountData.asFlow(),
                observeBonusPrimeStatus.asFlow(Unit, viewModelScope),
                getTotalBonusPrime.executeAsFlow(Unit, viewModelScope),
            ) { account, isOptedIn, bonusAmount ->
                if (account !is LydiaAccount) return@combine emptyList()
                // The bonus history covers every active account except open LydiaAccounts and
                // shared money pots, so closed LydiaAccounts and the other active accounts stay in
                // the filter.
                val displayedAccounts = activeAccounts
                    .filterNot { (it is LydiaAccount && !it.isClosed) || it is SharedInAppMoneyPotAccount }
                    .map { it.toHistoryAccount() }
                // Holds at most one item: the bonus entry, present only when the user is opted in
                // and this is the primary account.
                listOfNotNull(
                    if (isOptedIn && account.isPrimaryAccount()) {
                        // The flag only sets isBonusNewRateEnabled; it does not decide whether the
                        // item appears.
                        val displayOptIn = flippingState.isFeatureEnabled(LydiaBonusNewRate)
                        // The attached history params open the history on the accounts above, on
                        // every movement scope except INTER, and on BONUS movements only.
                        AccountSectionItem.AccountBonusPrime(
                            isBonusPrimeOptIn = true,
                            isBonusNewRateEnabled = displayOptIn,
                            bonusPrimeAmount = bonusAmount,
                            historyParams = HistoryParams(
                                historyFilters = HistoryFilters(
                                    accountFilter = HistoryAccountFilter(noFilter = false, accounts = displayedAccounts),
                                    movementScopeFilter = HistoryMovementScopeFilter(
                                        false,
                                        HistoryMovementScope.entries.filterNot {
                                            it == HistoryMovementScope.INTER
                                        },
                                    ),
                                    movementTypeFilter = HistoryMovementTypeFilter(
                                        false,
                                        listOf(HistoryMovementType.BONUS),
                                    ),
                                ),
                            ),
                        )
                    } else {
                        null
                    },
                ).filterSectionItems()
            }
        }

    /**
     * Null for non-Lydia accounts, so the merge skips it. It needs at least one success from
     * member info, Lydia cards and payment sources before it can emit.
     */
    private val secondSection: Flow<List<AccountSectionItem>?> = combine(
        accountData.asFlow(),
        linkedCards,
        linkedCardsResult.toSuccessValues().asFlow(),
        userHasAnyCard,
        getMemberInfo.executeLive(Unit).toSuccessValues().asFlow(),
    ) { account, linkedCards, lydiaCards, userHasAnyCard, memberInfo ->
        if (account !is LydiaAccount) return@combine null
        listOf(
            AccountSectionItem.AccountSettingsIban(
                account,
                memberInfo.verifiedState == MemberVerifiedState.VERIFIED,
            ).apply {
                // Only a SubAccount can create an IBAN here; for other accounts the callback does
                // nothing.
                onCreateDedicatedIban = { (account as? SubAccount)?.createIban() }
            },
            AccountSectionItem.AccountSettingsCards(
                linkedCards,
                lydiaCards,
                account,
                userHasAnyCard,
            ).apply {
                // Selecting a card runs associateLydiaCard, whose progress appears in
                // paymentSourceRequestStates.
                onLydiaCardSelected = { associateLydiaCard(it) }
                // Starts an account sync whose result is not read here; the sections only see
                // account changes through accountData.
                onManageCards = { syncAccount.executeLive(SyncAccount.Params(account)) }
            },
            AccountSectionItem.AccountSettingsStatements(account),
        ).filterSectionItems()
    }

    /**
     * accountEnvelopeData starts with no value, so this section first gets a null envelope until
     * fetchAccountEnvelope or startEnvelopeCreation sets one.
     */
    private val thirdSection: Flow<List<AccountSectionItem>?> = combine(
        accountData.asFlow(),
        accountEnvelopeData.asFlow().onStart<AccountEnvelope?> { emit(null) },
        topContributorsState,
        getMemberInfo.executeLive(Unit).toSuccessValues().asFlow(),
    ) { account, envelope, topContributors, memberInfo ->
        if (account !is LydiaAccount) return@combine null
        // The last argument of the budget and objective items is true only when the member has a
        // lydiaOffer whose isFree is false; a missing or free offer gives false.
        listOf(
            AccountSectionItem.AccountSettingsBudget(
                account,
                envelope,
                memberInfo.lydiaOffer != null && memberInfo.lydiaOffer?.run {
                    isFree.not()
                } == true,
            ).apply {
                // Creation goes through startEnvelopeCreation, whose success sets
                // accountEnvelopeData and so re-emits this section with the new envelope.
                onCreateAccountBudget = { amount, selectedDay -> startEnvelopeCreation(amount, selectedDay) }
                // After an update the envelope is fetched again rather than patched locally.
                onAccountBudgetUpdated = { fetchAccountEnvelope() }
            },
            AccountSectionItem.AccountSettingsObjective(
                account,
                memberInfo.lydiaOffer != null && memberInfo.lydiaOffer?.run {
                    isFree.not()
                } == true,
            ),
            AccountSectionItem.AccountSettingsMoneyPot(account).apply {
                // The outcome is published through enableMoneyPotResults.
                onCreateMoneyPot = { enableAccountMoneyPot(account) }
            },
            AccountSectionItem.AccountSettingsContributors(topContributors.getDataOrNull() ?: emptyList(), account),
            AccountSectionItem.AccountSettingsMembers(account).apply {
                // Adding a member starts an account sync; nothing here waits for its result.
                onMemberAdded = { syncAccount.executeLive(SyncAccount.Params(account)) }
            },
        ).filterSectionItems()
    }
    /**
     * Also null for non-Lydia accounts. The money-alert item counts as initialized only when at
     * least one alert has been observed.
     */
    private val fourthSection: Flow<List<AccountSectionItem>?> = combine(
        moneyAlertsState,
        accountData.asFlow(),
    ) { moneyAlerts, account ->
        if (account !is LydiaAccount) return@combine null
        listOf(
            AccountSectionItem.AccountSettingsMoneyAlert(isInitialized = moneyAlerts.isNotEmpty()),
            AccountSectionItem.AccountSettingsDisplay(account),
        ).filterSectionItems()
    }

    /**
     * combine waits for one value from each section, so the list appears only after all four have
     * emitted. Example: first empty, second [A, B], third null and fourth [C] gives [A, B,
     * Divider, C]. A divider goes only between non-empty sections and never first.
     */
    override val sectionItems: LiveData<List<AccountSectionItem>> = combine(
        firstSection,
        secondSection,
        thirdSection,
        fourthSection,
    ) { firstSection, secondSection, thirdSection, fourthSection ->
        mutableListOf<AccountSectionItem>().apply {
            addAll(firstSection)
            if (secondSection.isNullOrEmpty().not()) {
                if (isNotEmpty()) {
                    add(AccountSectionItem.Divider)
                }
                // Non-null here because the check above excluded null.
                addAll(secondSection!!)
            }
            if (thirdSection.isNullOrEmpty().not()) {
                if (isNotEmpty()) {
                    add(AccountSectionItem.Divider)
                }
                addAll(thirdSection!!)
            }
            if (fourthSection.isNullOrEmpty().not()) {
                if (isNotEmpty()) {
                    add(AccountSectionItem.Divider)
                }
                addAll(fourthSection!!)
            }
        }.toList()
    }.asLiveData()

    init {
        // Everything account-specific starts only when saved state held an account.
        activeAccount?.let { account ->
            observeAccount.executeWithCallbacks(
                ObserveAccount.Params(account.id),
                onNext = { accountData.value = it },
            )
            // Money alerts are synced and observed only for a LydiaAccount whose lastUpdatedAt is
            // null; otherwise moneyAlertsState keeps its empty list.
            if (account is LydiaAccount && account.lastUpdatedAt == null) {
                syncAccountMoneyAlerts.executeLive(SyncAccountMoneyAlerts.Params(account))
                observeMoneyAlerts(ObserveAccountMoneyAlert.Params(account.id)) { alerts ->
                    moneyAlertsState.value = alerts
                }
            }
        }
        // These feed linkedCardsResult and paymentSourcesResult, the inputs of the card-dependent
        // flows. A payment-source sync is then started.
        observeLydiaCards.executeInto(linkedCardsResult)
        observePaymentSources.executeInto(paymentSourcesResult)
        syncPaymentSources.execute()

        featureSynchronizer.requestSync(SyncFeature.LYDIA_CARDS, SyncFeature.BONUS_ME)
    }

    /**
     * Receives Loading, then Success or Error, each in a new Event, from enableAccountMoneyPot.
     */
    private val enableMoneyPotResultData = MutableLiveData<Event<Result<Unit>>>()
    override val enableMoneyPotResults: LiveData<Event<Result<Unit>>>
        get() = enableMoneyPotResultData.asLiveData()

    /**
     * Starts Uninitialized. associateLydiaCard moves it to Loading, then to Successful, or back to
     * Uninitialized on failure, so no separate error state is ever published.
     */
    private val paymentSourceRequestStateFlow =
        MutableStateFlow<Event<SetPaymentSourceRequestState>>(Event(SetPaymentSourceRequestState.RequestUninitialized))
    override val paymentSourceRequestStates = paymentSourceRequestStateFlow.asLiveData()

    /**
     * Receives Loading, then Success or an Error wrapping the failure, from createIban.
     */
    private val ibanResultData = MutableLiveData<Event<Result<Unit>>>()
    override val ibanResults = ibanResultData.asLiveData()

    /**
     * Does nothing without an active account. The card becomes the payment source with the
     * account's meansCode as emitter type and its label as emitter id.
     */
    private fun associateLydiaCard(lydiaCard: LydiaCardV2) {
        activeAccount?.let { account ->
            paymentSourceRequestStateFlow.value = Event(SetPaymentSourceRequestState.RequestLoading)
            setPaymentSource.executeWithCallbacks(
                SetPaymentSource.Params(
                    id = lydiaCard.id,
                    emitterType = account.meansCode,
                    emitterId = account.label,
                ),
                onSuccess = {
                    paymentSourceRequestStateFlow.value = Event(SetPaymentSourceRequestState.RequestSuccessful)
                },
                onError = {
                    reportError(it)
                    paymentSourceRequestStateFlow.value = Event(SetPaymentSourceRequestState.RequestUninitialized)
                },
            )
        }
    }

    /**
     * An extension so the IBAN callback can call it on the account cast to SubAccount. The
     * tracking type comes from the account's resolved type, with flow LATER and reason ACCOUNT.
     */
    private fun SubAccount.createIban() {
        ibanResultData.value = Event(Result.Loading)
        createLydiaAccountIban.execute(
            CreateLydiaAccountIban.Params(
                account = this,
                type = resolveAccountType().toTrackingAccountType(),
                flow = AccountTrackingEvent.AccountFlow.LATER,
                reason = IbanTracker.Reason.ACCOUNT,
            ),
            onSuccess = { ibanResultData.value = Event(Result.Success(Unit)) },
            onError = {
                reportError(it)
                ibanResultData.value = Event(Result.Error(Exception(it)))
            },
        )
    }

    /**
     * Always enables the page and never disables it. Tracking happens only on success and only
     * when fromAccount maps the account to a tracking type. Failures are published but not passed
     * to reportError.
     */
    fun enableAccountMoneyPot(account: AccountV2) {
        enableMoneyPotResultData.value = Event(Result.Loading)

        setAccountMoneyPotPageEnabled.executeWithCallbacks(
            params = SetAccountMoneyPotPageEnabled.Params(
                accountId = account.id,
                enabled = true,
            ),
            onSuccess = {
                enableMoneyPotResultData.value = Event(Result.Success(Unit))
                AccountTrackingEvent.AccountType.fromAccount(account)?.let { accountType ->
                    accountTracker.trackOnlinePageActivated(
                        accountType = accountType,
                        reason = AccountTrackingEvent.Reason.ACCOUNT_VIEW,
                    )
                }
            },
            onError = {
                enableMoneyPotResultData.value = Event(Result.Error(Exception(it)))
            },
        )
    }

    /**
     * The cast requires the active account to be a SubAccount. Only success is handled, so a
     * failed fetch leaves topContributorsState as it was.
     */
    override fun fetchAccountContributors() {
        activeAccount?.let { account ->
            getAccountContributors.execute(
                params = GetTopContributors.Params(account as SubAccount),
                onSuccess = { topContributors ->
                    topContributorsState.value = Result.Success(topContributors.contributors)
                },
            )
        }
    }

    /**
     * Success replaces accountEnvelopeData, which re-emits the third section; failures are not
     * handled here.
     */
    override fun fetchAccountEnvelope() {
        activeAccount?.let { account ->
            getAccountEnvelope.execute(
                params = GetAccountEnvelope.Params(account.id),
                onSuccess = { accountEnvelopeData.value = it },
            )
        }
    }

    /**
     * Hands giftCardReceiptsData to the use case to fill; the result is read back through
     * giftCards.
     */
    override fun fetchGiftCards() {
        activeAccount?.let { account ->
            getUserGiftCards.runUseCase(account, giftCardReceiptsData)
        }
    }

    /**
     * OPT_IN is sent as true and OPT_OUT as false. Whatever the requested state, success posts
     * BonusPrimeOptOutSuccess and failure posts BonusPrimeOptOutError.
     */
    override fun setBonusPrimeOptState(bonusPrimeOptState: BonusPrimeOptState) {
        optInOptOutBonusPrime.execute(
            parameters = OptInOptOutBonusPrime.Params(bonusPrimeOptState == BonusPrimeOptState.OPT_IN),
            onSuccess = {
                bonusPrimeEventsData.postEvent(BonusPrimeEvents.BonusPrimeOptOutSuccess)
            },
            onError = {
                bonusPrimeEventsData.postEvent(BonusPrimeEvents.BonusPrimeOptOutError)
            },
            coroutineScope = viewModelScope,
        )
        // Tracking runs right after the call is launched, not after it succeeds, and only for
        // OPT_OUT.
        if (bonusPrimeOptState == BonusPrimeOptState.OPT_OUT) {
            bonusTabTracker.trackScreenOpened()
        }
    }

    /**
     * The cast requires a SubAccount active account. The recurring transaction label comes from
     * string resources, and the emitter fields come from the account as in associateLydiaCard.
     * Failures leave the envelope unchanged.
     */
    private fun startEnvelopeCreation(amount: Float, selectedDay: Int) {
        activeAccount?.let { account ->
            createAccountEnvelope.execute(
                CreateAccountEnvelope.Params(
                    subAccount = account as SubAccount,
                    envelopeParams = CreateAccountEnvelope.EnvelopeParams(
                        amount = amount,
                        selectedDayOfMonth = selectedDay,
                        recurringTransactionDescription = context.getString(com.jalbenex.core.R.string.account_envelope_recurring_transaction_label),
                        emitterId = account.label,
                        emitterType = account.meansCode,
                    ),
                ),
                onSuccess = {
                    accountEnvelopeData.value = it.envelope
                },
            )
        }
    }

    /**
     * Applies three filters in order: the item's own isVisible, then an AppConfig switch for each
     * item kind that has one (other kinds pass), then the item types allowed by the current
     * account's resolved type.
     */
    private fun List<AccountSectionItem>.filterSectionItems() = filter(AccountSectionItem::isVisible)
        .filter { accountSectionItem ->
            when (accountSectionItem) {
                is AccountSectionItem.AccountSettingsIban -> appConfig.isIbanEnabled()
                is AccountSectionItem.AccountSettingsMoneyAlert -> appConfig.isMoneyAlertEnabled()
                is AccountSectionItem.AccountSettingsBudget -> appConfig.isBudgetEnabled()
                is AccountSectionItem.AccountSettingsObjective -> appConfig.isObjectiveEnabled()
                is AccountSectionItem.AccountSettingsCards -> appConfig.isCardsEnabled()
                is AccountSectionItem.AccountSettingsMembers -> appConfig.isMembersEnabled()
                is AccountSectionItem.AccountBonusPrime -> appConfig.isBonusPrimeEnabled()
                else -> true
            }
        }
        .filter { accountSectionItem ->
            val account = accountData.value as? SubAccount
            // Reads accountData's current value, not the account the section was built from. When
            // that value is not a SubAccount, or the type chain yields null, every item passes; an
            // account type whose list lacks an item's type drops that item.
            account?.resolveAccountType()?.accountSectionItemsType?.contains(accountSectionItem.type) ?: true
        }
}
