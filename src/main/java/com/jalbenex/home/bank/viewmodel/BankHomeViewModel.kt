/*
 * Backs the bank home screen: it merges member data, roulette tickets, checkpoints, preferences,
 * feature flags and theme into two StateFlows the screen reads, uiState and countersHomeUIState.
 * One-shot outcomes such as toasts, 3DS prompts, limits and winning tickets go out as
 * BankHomeEvent values on a shared events flow, which the screen reads through publicEvents. The
 * init block starts the member, interest, cookie, KYC and card-incentive observers, and the
 * screen's calls push changes into private MutableStateFlows. Those changes flow back out through
 * the combined states.
 */
package com.jalbenex.home.bank.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.combineSeven
import com.jalbenex.core.extension.createSharedFlow
import com.jalbenex.core.extension.logError
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.featureflipping.bonus.LydiaBonusNewRate
import com.jalbenex.core.featureflipping.credit.LoansBlackCashback
import com.jalbenex.core.featureflipping.home.CardIncentiveFlipping
import com.jalbenex.core.featureflipping.home.HomePageInterestFlipping
import com.jalbenex.core.featureflipping.lydiacard.ThreeDSChecksCard
import com.jalbenex.core.interactor.coroutine.asFlow
import com.jalbenex.core.models.Member
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.network.util.NetworkConnectivityChange
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.core.preferences.DataStorePreferenceStorage
import com.jalbenex.core.preferences.constants.isSigningPending
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.domain.usecase.ObserveAccountKycLimitShouldWarn
import com.jalbenex.feature.account.domain.usecase.UpdateAccountKycLimitWarned
import com.jalbenex.feature.bonustab.domain.usecase.GetBonusMe
import com.jalbenex.feature.bonustab.domain.usecase.ObserveBonusPrimeStatus
import com.jalbenex.feature.cookies.api.domain.usecase.ObserveCookieState
import com.jalbenex.feature.home.usecases.GetCardIncentiveOnMoneyReceived
import com.jalbenex.feature.limit.domain.model.LimitState
import com.jalbenex.feature.limit.domain.usecase.GetLimits
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.DeleteExpiredLydiaCard3DS
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.GetLydiaCard3DS
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.ObserveThreeDSStatus
import com.jalbenex.feature.lydiacard3ds.api.tracking.properties.ThreeDSTrackingReason
import com.jalbenex.feature.lydiacardwidget.ObserveLydiaCardWidgetWalletDesign
import com.jalbenex.feature.lydiacardwidget.SeLydiaCardWidgetWalletDesign
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.GetMemberInfo
import com.jalbenex.feature.member.usecase.ObserveMember
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import com.jalbenex.feature.memberinformation.api.domain.usecase.UploadPicture
import com.jalbenex.feature.roulette.model.RouletteItem
import com.jalbenex.feature.roulette.model.RouletteItemViewItem
import com.jalbenex.feature.roulette.model.RouletteScratchSource
import com.jalbenex.feature.roulette.usecase.ObserveUnscratchedRouletteItems
import com.jalbenex.feature.roulette.usecase.ScratchAllRouletteItems
import com.jalbenex.feature.roulette.usecase.SetReceiptRouletteScratched
import com.jalbenex.feature.security.api.domain.usecase.ShowAuthenticationOnAppOpening
import com.jalbenex.feature.signup.api.domain.usecase.SaveMarketingPreferences
import com.jalbenex.home.api.BankHomeTracker
import com.jalbenex.home.api.BankHomeTrackingProperties
import com.jalbenex.home.api.ObserveBankHomeTheme
import com.jalbenex.home.bank.domain.model.CheckpointsState
import com.jalbenex.home.bank.domain.model.ThreeDSEvent
import com.jalbenex.home.bank.domain.usecase.GetRandomBankHomeDesignCombination
import com.jalbenex.home.bank.domain.usecase.ObserveCheckPoints
import com.jalbenex.home.bank.domain.usecase.SetBankHomeTheme
import com.jalbenex.home.bank.extension.formatAmount
import com.jalbenex.home.bank.extension.formatFloat
import com.jalbenex.home.bank.ui.model.BankHomeEvent
import com.jalbenex.home.bank.ui.model.BankHomeUIState
import com.jalbenex.home.bank.ui.model.BonusWidgetState
import com.jalbenex.home.bank.ui.model.CountersHomeUIState
import com.jalbenex.home.bank.ui.model.InterestWidgetUIState
import com.jalbenex.home.sharedui.BankHomeTheme
import com.jalbenex.lydiacardwidget.ui.model.LydiaCardWidgetWalletDesign
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Constructor parameters without val are used only while init and the property initializers run.
 * The rest stay as fields because the public methods call them later.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@HiltViewModel
internal class BankHomeViewModel @Inject constructor(
    getBonusMe: GetBonusMe,
    getCardIncentiveOnMoneyReceived: GetCardIncentiveOnMoneyReceived,
    networkConnectivityChange: NetworkConnectivityChange,
    observeAccountKycLimitShouldWarn: ObserveAccountKycLimitShouldWarn,
    observeCheckPoints: ObserveCheckPoints,
    observeCookieState: ObserveCookieState,
    observeMember: ObserveMember,
    observeMemberInfo: ObserveMemberInfo,
    observeUnscratchedRouletteItems: ObserveUnscratchedRouletteItems,
    observeBonusPrimeStatus: ObserveBonusPrimeStatus,
    observeLydiaCardWidgetWalletDesign: ObserveLydiaCardWidgetWalletDesign<LydiaCardWidgetWalletDesign>,
    observeBankHomeTheme: ObserveBankHomeTheme<BankHomeTheme>,
    private val deleteExpiredLydiaCard3DS: DeleteExpiredLydiaCard3DS,
    private val flippingState: FlippingState,
    private val getLimits: GetLimits,
    private val getLydiaCard3DS: GetLydiaCard3DS,
    private val getMemberInfo: GetMemberInfo,
    private val getRandomBankHomeDesignCombination: GetRandomBankHomeDesignCombination,
    private val observeThreeDSStatus: ObserveThreeDSStatus,
    private val scratchAllRouletteItems: ScratchAllRouletteItems,
    internal val setReceiptRouletteScratched: SetReceiptRouletteScratched,
    internal val sharedPreferencesManager: SharedPreferencesManager,
    private val updateAccountKycLimitWarned: UpdateAccountKycLimitWarned,
    private val uploadPicture: UploadPicture,
    private val showAuthenticationOnAppOpening: ShowAuthenticationOnAppOpening,
    private val saveMarketingPreferencesUseCase: SaveMarketingPreferences,
    private val dataStorePreferenceStorage: DataStorePreferenceStorage,
    private val setBankHomeTheme: SetBankHomeTheme,
    private val setLydiaCardWidgetWalletDesign: SeLydiaCardWidgetWalletDesign<LydiaCardWidgetWalletDesign>,
    private val bankHomeTracker: BankHomeTracker
) : ViewModel() {

    // Last member pushed by observeMember, null until its first callback.
    internal val member = MutableStateFlow<Member?>(null)
    // Holds the value from the latest ObserveMemberInfo result, or null when that result's
    // orNull() gives none.
    internal val memberInfo = MutableStateFlow<MemberInfo?>(null)
    // Only completedPasswordChangeFlow in this class writes it, resetting it to false after a
    // successful change.
    internal val passwordChangeFlag = MutableStateFlow(false)

    // Every one-shot signal to the screen passes through here. Calls that use tryEmit do not
    // suspend and may drop the event if the buffer set up by createSharedFlow is full, while emit
    // inside a coroutine waits for room.
    internal val events: MutableSharedFlow<BankHomeEvent> = createSharedFlow()
    // Read-only view of events for the screen, so only this class can emit.
    val publicEvents: SharedFlow<BankHomeEvent> = events.asSharedFlow()

    private val firstOpening = MutableStateFlow(true)

    val isFirstOpening: StateFlow<Boolean> = firstOpening.asStateFlow()

    init {
        // Each member update replaces member.value, so it always holds the most recent one.
        observeMember.executeWithCallbacks(null, { member.value = it })

        if (flippingState.isFeatureEnabled(HomePageInterestFlipping)) {
            // The when picks the first matching branch. An opt-out gives null, which leaves the
            // interest widget out of countersHomeUIState. With no pending transactions, a
            // currentBonus of 3 against a thresholdAmount of 10 gives LackOfCapitalState, and 12
            // gives DoneState. With 5 pending and thresholdTransaction 5 the result is EmptyState,
            // and with 2 pending it is OnGoingState. If thresholdTransaction is 0, a pending count
            // of 0 still lands in the second branch, because that branch comes first.
            getBonusMe.execute(Unit, { bonusMe ->
                interestWidgetState.value = when {
                    bonusMe.isBonusPrimeOptOut -> {
                        null
                    }
                    bonusMe.pendingTransactionCount == 0 -> {
                        if (bonusMe.currentBonus < bonusMe.thresholdAmount)
                            InterestWidgetUIState.LackOfCapitalState(
                                bonusMe.syncedAt,
                                bonusMe.currentBonus.formatFloat(
                                    4
                                ),
                                bonusMe.initialBonus.formatFloat(4),
                                thresholdAmount = bonusMe.thresholdAmount
                            )
                        else
                            InterestWidgetUIState.DoneState(
                                bonusMe.syncedAt,
                                bonusMe.currentBonus.formatFloat(
                                    4
                                ),
                                bonusMe.initialBonus.formatFloat(4)
                            )
                    }
                    bonusMe.pendingTransactionCount == bonusMe.thresholdTransaction -> {
                        InterestWidgetUIState.EmptyState(
                            bonusMe.syncedAt,
                            bonusMe.currentBonus.formatFloat(
                                4
                            ),
                            bonusMe.initialBonus.formatFloat(4),
                            bonusMe.pendingTransactionCount
                        )
                    }
                    else -> {
                        InterestWidgetUIState.OnGoingState(
                            bonusMe.syncedAt,
                            bonusMe.initialBonus.formatFloat(4),
                            bonusMe.currentBonus.formatFloat(4),
                            bonusMe.pendingTransactionCount
                        )
                    }
                }
            }, onError = {
                interestWidgetState.value = InterestWidgetUIState.ErrorState()
            })
        }

        // On every member-info update, a card found under threeDs2Authentication starts a 3DS
        // status observation for that card's id, so repeated updates start it again.
        observeMemberInfo.executeWithCallbacks(null, {
            val memberInfo = it.orNull()
            this.memberInfo.value = memberInfo
            memberInfo?.threeDs2Authentication?.marqetaCard?.let { card ->
                observeThreeDSStatus(
                    cardId = card.id
                )
            }
        })

        // Each cookie state is forwarded unchanged as an event.
        observeCookieState.executeWithCallbacks(Unit, {
            events.tryEmit(BankHomeEvent.CookieEvent(it))
        })

        // Only a true value emits the warning. A false value emits nothing, and nothing here
        // clears a warning already shown.
        observeAccountKycLimitShouldWarn.invoke(Unit, {
            if (it) {
                events.tryEmit(BankHomeEvent.WarnKYCLimitsEvent)
            }
        })

        if (flippingState.isFeatureEnabled(CardIncentiveFlipping)) {
            // A null incentive is skipped, so the event is sent only when there is something to
            // show.
            getCardIncentiveOnMoneyReceived.execute(Unit, {
                it?.let {
                    events.tryEmit(BankHomeEvent.CardIncentiveOnMoneyReceivedEvent(it))
                }
            })
        }

        // Keeps the connectivity flow collected on the Default dispatcher until viewModelScope is
        // cancelled. The values are discarded, so any effect comes from the flow itself.
        viewModelScope.launch(Dispatchers.Default) {
            networkConnectivityChange.flow().collect()
        }
    }

    // Winning tickets shown during a scratch-all and queued for opening. removeWinner and
    // scratchAll rewrite this list.
    internal val winners = MutableStateFlow<List<RouletteItem.Winner>>(emptyList())
    // Losing tickets shown while a scratch-all runs. The finally step of scratchAll empties it
    // again.
    internal val rouletteItems = MutableStateFlow<List<RouletteItem>>(emptyList())
    // Switches the roulette display from the observed unscratched list to the scratch-all lists.
    private val scratching = MutableStateFlow(false)
    // Set through setLoading and combined into uiState.
    private val loadingFlag = MutableStateFlow(false)

    private val unscratchedRouletteItems: Flow<List<RouletteItem>> =
        observeUnscratchedRouletteItems.asFlow(Unit, viewModelScope)

    // While scratching, the shown list is rouletteItems followed by winners. Otherwise it is the
    // observed unscratched list, and a null list becomes empty.
    private val _rouletteItemsViewItem: Flow<List<RouletteItemViewItem>> = combine(
        unscratchedRouletteItems,
        winners,
        rouletteItems,
        scratching
    ) { unscratchedItems, winnerItems, scratchedItems, isScratching ->
        val displayedItems = if (isScratching) scratchedItems + winnerItems else unscratchedItems.orEmpty()
        // Items alternate by position, with even indexes getting 0.5f and odd ones -0.5f. For
        // example, three items get 0.5f, -0.5f, 0.5f.
        displayedItems.mapIndexed { index, item -> RouletteItemViewItem(item, if (index % 2 == 0) 0.5f else -0.5f, true) }
    }

    // Unread help-message count kept in shared preferences, read as 0 when the key is absent.
    private val notificationsCount =
        sharedPreferencesManager.flow(SHARED_PREFERENCES_KEY_HUMAN_BANKING_NOTIFICATION_COUNT, 0)

    // Re-evaluated whenever the observed checkpoints or the stored launch counter change. The
    // counter defaults to 0, and evaluate turns the pair into the displayed state.
    private val _checkpointsState: Flow<CheckpointsState> = combine(
        observeCheckPoints.asFlow(Unit, viewModelScope),
        sharedPreferencesManager.flow("APP_LAUNCH_COUNTER", 0)
    ) { checkpoints, appLaunchCount ->
        evaluate(checkpoints, appLaunchCount)
    }

    private val bonusPrimeStatus = observeBonusPrimeStatus
        .asFlow(Unit, viewModelScope)

    private val interestWidgetState = MutableStateFlow<InterestWidgetUIState?>(null)

    // Each theme emitted while uiState is collected is tracked as a background selection,
    // including the first one and themes set by setRandomBankHomeDesignCombination.
    private val _bankHomeTheme: Flow<BankHomeTheme> = observeBankHomeTheme.asFlow(Unit, viewModelScope)
        .onEach { theme -> bankHomeTracker.trackBackgroundSelected(theme.key) }

    // Any of the seven sources emitting rebuilds the whole BankHomeUIState. Until every source has
    // emitted once, readers get the default BankHomeUIState() passed to toStateFlow.
    val uiState: StateFlow<BankHomeUIState> = combineSeven(
        _rouletteItemsViewItem,
        _checkpointsState,
        notificationsCount,
        sharedPreferencesManager.flow("PREFERENCE_CENTS_ENABLED", false),
        loadingFlag,
        observeLydiaCardWidgetWalletDesign.asFlow(Unit, viewModelScope),
        _bankHomeTheme
    ) { rouletteItemsViewItem, checkpointsState, count, isCentsEnabled, isLoading, walletDesign, theme ->
        BankHomeUIState(
            rouletteViewItems = rouletteItemsViewItem,
            checkpointsState = checkpointsState,
            unreadHelpMessageCount = count,
            shouldDisplayCents = isCentsEnabled,
            walletDesign = walletDesign,
            bankHomeTheme = theme
        )
    }.toStateFlow(viewModelScope, BankHomeUIState())

    // The bonus new-rate flag is read each time either input emits, not once at creation.
    val countersHomeUIState: StateFlow<CountersHomeUIState> = combine(
        bonusPrimeStatus,
        interestWidgetState
    ) { isBonusPrime, interestWidget ->
        CountersHomeUIState(
            interestWidget,
            BonusWidgetState(isBonusPrime, flippingState.isFeatureEnabled(LydiaBonusNewRate))
        )
    }.toStateFlow(viewModelScope, CountersHomeUIState())

    // Does nothing unless the ThreeDSChecksCard flag is on. The request is always tagged with the
    // DEEPLINK reason and carries the caller's retry count, which defaults to 0.
    private fun observeThreeDSStatus(
        cardId: String,
        retry: Int = 0,
    ) {
        if (!flippingState.isFeatureEnabled(ThreeDSChecksCard)) return
        observeThreeDSStatus.execute(
            ObserveThreeDSStatus.Params.CardIdParams(
                cardId,
                ThreeDSTrackingReason.DEEPLINK,
                retry
            ),
            {
                // Null statuses are dropped, so only a known status reaches the screen.
                it?.let { status ->
                    events.tryEmit(BankHomeEvent.HomeThreeDSStatusEvent(status))
                }
            },
            scope = viewModelScope
        )
    }

    // Runs emit in a coroutine, so the toast waits for buffer room instead of being dropped the
    // way a tryEmit could be.
    fun showConfirmationToast(text: String) {
        viewModelScope.launch {
            events.emit(BankHomeEvent.ShowConfirmationToastEvent(text))
        }
    }

    fun setLoading(show: Boolean) {
        // tryEmit on a MutableStateFlow always succeeds, so this simply sets the value.
        loadingFlag.tryEmit(show)
    }

    fun markKycLimitWarned() {
        // Fire-and-forget, so the result is not reported back to the screen.
        updateAccountKycLimitWarned.launch(Unit)
    }

    // Only a current state that has a syncedAt is rewritten. Its currentBonus is replaced by
    // formatAmount applied to currentBonus with initialBonus. The when has one branch per subtype
    // because each data class needs its own copy call.
    fun updateInterestWidgetText() {
        interestWidgetState.value?.let { stateValue ->
            stateValue.syncedAt?.let { syncedAt ->
                val updateSubtitle = stateValue.currentBonus.formatAmount(stateValue.initialBonus)
                interestWidgetState.value = when (stateValue) {
                    is InterestWidgetUIState.DoneState -> {
                        stateValue.copy(currentBonus = updateSubtitle)
                    }
                    is InterestWidgetUIState.EmptyState -> {
                        stateValue.copy(currentBonus = updateSubtitle)
                    }
                    is InterestWidgetUIState.ErrorState -> {
                        stateValue.copy(currentBonus = updateSubtitle)
                    }
                    is InterestWidgetUIState.LackOfCapitalState -> {
                        stateValue.copy(currentBonus = updateSubtitle)
                    }
                    is InterestWidgetUIState.OnGoingState -> {
                        stateValue.copy(currentBonus = updateSubtitle)
                    }
                }
            }
        }
    }

    fun setFirstOpening(firstOpening: Boolean) {
        // Stores the flag read through isFirstOpening.
        this.firstOpening.value = firstOpening
    }

    // The collection lasts until viewModelScope ends, so each call adds another collector. Every
    // time the stored flag is true, and the card flag passed here is also true, the welcome toast
    // event is emitted again.
    fun checkIfPopupMfpNeeded(hasPhysicalCard: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            dataStorePreferenceStorage.getFlowValue(isSigningPending, false).collect { isPending ->
                if (isPending && hasPhysicalCard) {
                    events.emit(BankHomeEvent.ShowTimerToastWelcomeSumeriaEvent)
                }
            }
        }
    }

    fun checkIfShowInstantLoanFeesFreePopup(reloadAmount: Float) {
        // A reload of 0 or less, or the LoansBlackCashback flag being off, shows nothing.
        if (reloadAmount > 0f && flippingState.isFeatureEnabled(LoansBlackCashback)) {
            try {
                viewModelScope.launch(Dispatchers.Default) {
                    // blockingFirst waits for the first member info on the Default dispatcher.
                    val lydiaOffer = getMemberInfo.buildFlowable().blockingFirst().lydiaOffer
                    // The popup is only for members who have an offer that is not black. A null
                    // offer shows nothing.
                    if (lydiaOffer != null && !lydiaOffer.isBlack) {
                        events.tryEmit(BankHomeEvent.ShowInstantLoanFeesFreePopupEvent(reloadAmount))
                    }
                }
            } catch (e: Exception) {
                BugTracker.recordException(e)
            }
        }
    }

    fun completedPasswordChangeFlow(success: Boolean) {
        // On success, the pending-signing preference and the password flag are both cleared. On
        // failure, the screen is asked to start the password change again.
        if(success){
            viewModelScope.launch(Dispatchers.Default) {
                dataStorePreferenceStorage.putValue(isSigningPending, false)
                passwordChangeFlag.value = false
            }
        }else{
            events.tryEmit(BankHomeEvent.StartPasswordChangeEvent)
        }
    }

    // List.remove drops only the first equal ticket. The next winner is then opened right away.
    // Removing A from [A, B] leaves [B] and opens B, while removing the last one opens nothing.
    fun removeWinner(rouletteItem: RouletteItem.Winner) {
        val newValue: MutableList<RouletteItem.Winner> =
            winners.value.toMutableList()
        newValue.remove(rouletteItem)
        winners.tryEmit(newValue)
        openFirstWinningTicket()
    }

    fun deleteExpiredCards() {
        // Launched in viewModelScope, so it is cancelled along with the view model.
        deleteExpiredLydiaCard3DS.launch(Unit, scope = viewModelScope)
    }

    fun getLydiaCard3DS(cardAuthenticationId: String) {
        getLydiaCard3DS.execute(
            GetLydiaCard3DS.Params(
                cardAuthenticationId
            ),
            {
                // A null result becomes ThreeDSNotFound, so the screen gets an answer either way.
                if (it != null) {
                    events.tryEmit(
                        BankHomeEvent.HomeThreeDSEvent(
                            ThreeDSEvent.ThreeDSToValidate(
                                it
                            )
                        )
                    )
                } else {
                    events.tryEmit(
                        BankHomeEvent.HomeThreeDSEvent(
                            ThreeDSEvent.ThreeDSNotFound
                        )
                    )
                }
            },
            scope = viewModelScope
        )
    }

    // Waits OBSERVE_CARD_THREE_DS_DELAY, then runs the same flag-gated observation with a retry
    // count of 0.
    fun observeThreeDSStatusPostDelayed(cardId: String) {
        viewModelScope.launch(Dispatchers.Default) {
            delay(OBSERVE_CARD_THREE_DS_DELAY)
            observeThreeDSStatus(
                cardId = cardId
            )
        }
    }

    fun requestLimits(iban: Iban) {
        try {
            viewModelScope.launch(Dispatchers.Default) {
                // A null result from getLimits becomes an empty list. The event also says whether
                // the current member is VERIFIED.
                val limits = getLimits.run(Unit).orEmpty()
                val currentMemberInfo = getMemberInfo.buildFlowable().blockingFirst()
                events.tryEmit(
                    BankHomeEvent.LimitEvent(
                        LimitState(limits, iban),
                        currentMemberInfo.verifiedState == MemberVerifiedState.VERIFIED
                    )
                )
            }
        } catch (e: Exception) {
            BugTracker.recordException(e)
        }
    }

    // Only the head of winners is opened. Later winners are opened one at a time through
    // removeWinner.
    fun openFirstWinningTicket() {
        winners.value.firstOrNull()?.let {
            events.tryEmit(BankHomeEvent.OpenWinningTicketEvent(it))
        }
    }

    // Runs once per stored request. If the key is absent or false, it returns. Otherwise it waits
    // 1000 ms, emits the toast and then clears the key, so the next call returns early.
    fun retrieveWelcomeToastPreferences() {
        viewModelScope.launch(Dispatchers.Default) {
            if (!sharedPreferencesManager.getBoolean(
                    SHARED_PREFERENCES_KEY_SHOW_WELCOME_TOAST,
                    false
                )
            ) return@launch
            delay(1000)
            events.emit(BankHomeEvent.ShowTimerToastWelcomeSumeriaEvent)
            sharedPreferencesManager.putBoolean(
                SHARED_PREFERENCES_KEY_SHOW_WELCOME_TOAST,
                false
            )
        }
    }

    // Either answer to the Sumeria welcome clears its display flag, so it is not shown again.
    fun dismissSumeriaWelcome(accepted: Boolean) {
        sharedPreferencesManager.putBoolean(SHARED_PREFERENCES_KEY_DISPLAY_SUMERIA_WELCOME, false)
    }

    fun setMarketingPreferences(accepted: Boolean) {
        // Passes the user's answer straight to the save use case without waiting for its result.
        saveMarketingPreferencesUseCase.launch(accepted)
    }

    // The sequence must keep this order. Setting scratching first switches the display to the
    // scratch lists. Winners are read from the same observed source after the 400 ms pause, then
    // marked revealed only once the backend scratch succeeds. If the scratch fails, the screen
    // gets ScratchErrorEvent and no winners are set.
    fun scratchAll() {
        viewModelScope.launch(Dispatchers.Default) {
            scratching.emit(true)
            // Losing tickets are shown first, winners are revealed once everything is scratched
            rouletteItems.emit(
                unscratchedRouletteItems.firstOrNull()?.filterIsInstance<RouletteItem.Looser>() ?: emptyList()
            )
            delay(400)
            val winnerItems =
                unscratchedRouletteItems.firstOrNull()?.filterIsInstance<RouletteItem.Winner>() ?: emptyList()
            try {
                scratchAllRouletteItems.execute(Unit)
                winners.emit(winnerItems.map {
                    it.copy(
                        revealed = true
                    )
                })
                openFirstWinningTicket()
            } catch (e: Exception) {
                events.tryEmit(
                    BankHomeEvent.ScratchErrorEvent(
                        e
                    )
                )
            } finally {
                // Runs on both success and failure, returning the display to the observed
                // unscratched list. Revealed winners stay in winners so they can still be opened.
                scratching.emit(false)
                rouletteItems.emit(emptyList())
            }
        }
    }

    companion object {
        /**
         * Milliseconds, since it is passed to delay.
         */
        private const val OBSERVE_CARD_THREE_DS_DELAY = 1_000L
        private const val SHARED_PREFERENCES_KEY_HUMAN_BANKING_NOTIFICATION_COUNT =
            "HUMAN_BANKING_NOTIFICATIONS_COUNT"
        private const val SHARED_PREFERENCES_KEY_SHOW_WELCOME_TOAST =
            "SHOW_WELCOME_TOAST"
        private const val SHARED_PREFERENCES_KEY_DISPLAY_SUMERIA_WELCOME =
            "DISPLAY_SUMERIA_WELCOME"
    }

    // The chosen theme is saved, which feeds _bankHomeTheme and from there uiState. The tap is
    // tracked with reason "shake", and the wallet design is stored in its own coroutine.
    fun setRandomBankHomeDesignCombination() {
        getRandomBankHomeDesignCombination.execute(
            Unit, { combination ->
                setBankHomeTheme.launch(SetBankHomeTheme.Params(combination.theme))
                bankHomeTracker.trackCardTapped(
                    BankHomeTrackingProperties(
                        reason = "shake",
                        selection = combination.theme.key
                    )
                )
                viewModelScope.launch {
                    setLydiaCardWidgetWalletDesign.execute(SeLydiaCardWidgetWalletDesign.Params(combination.walletDesign))
                }
            }
        )
    }

    fun setRouletteReceiptScratched(rouletteItem: RouletteItem) {
        viewModelScope.launch(Dispatchers.Default) {
            // Marks the ticket by its transaction id, with the scratch source recorded as HISTORY.
            setReceiptRouletteScratched.execute(SetReceiptRouletteScratched.Params(rouletteItem.transactionId, RouletteScratchSource.HISTORY))
        }
    }

    // Both a null answer and a thrown exception give false, and the exception is logged first.
    suspend fun shouldShowAuthenticationOnAppOpening(): Boolean {
        return try {
            showAuthenticationOnAppOpening.run(Unit) ?: false
        } catch (e: Exception) {
            logError("Error when retrieving authentication strategy", e)
            false
        }
    }
}
