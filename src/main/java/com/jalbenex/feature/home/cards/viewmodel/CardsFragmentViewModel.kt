/*
 * Builds the Cards screen's lists from live card sources. Lydia cards and V2 credit cards arrive
 * as LiveData from observing use cases, legacy credit cards and gift cards are fetched on demand
 * into MutableLiveData, and reward info is pushed in by a callback. sortPhysicalCards merges the
 * physical sources into a full list and a ranked carousel, which feed allCards and
 * physicalCardsDisposition. The selected carousel card is kept in lastCard and expanded into rows
 * by buildCardItems through showCard, whose posted rows flow back into physicalCardsDisposition.
 * syncIsLoading merges both sync states with the legacy fetch flag.
 */
package com.jalbenex.feature.home.cards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.google.common.base.Optional
import com.jalbenex.core.extension.combineFive
import com.jalbenex.core.extension.combineThree
import com.jalbenex.core.extension.map
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.featureflipping.model.ExternalBankAccountFlipping
import com.jalbenex.core.models.Member
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.view.recycler.item.HeaderGrey50Item
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.core.result.Event
import com.jalbenex.feature.creditcard.api.domain.usecase.ObserveCreditCardsV2
import com.jalbenex.feature.giftcard.network.usecase.GetUserGiftCards
import com.jalbenex.feature.home.cards.adapter.CardsFragmentTabAdapter
import com.jalbenex.feature.home.cards.dao.CardEmptyState
import com.jalbenex.feature.home.cards.model.CardAction
import com.jalbenex.feature.home.cards.model.CardAction.CardActionType
import com.jalbenex.feature.home.cards.model.GiftCardViewItem
import com.jalbenex.feature.home.cards.model.InternetCardViewItem
import com.jalbenex.feature.home.cards.model.InternetCardViewItemState
import com.jalbenex.feature.home.cards.model.PaymentSourceItemView
import com.jalbenex.feature.home.cards.model.PaymentSourceItemViewState
import com.jalbenex.feature.home.cards.view.CardsFragment
import com.jalbenex.feature.lydiacard.model.PendingPhysicalLydiaCard
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.lydiacard.network.usecase.SetPaymentSource
import com.jalbenex.feature.reward.domain.model.RewardUserInfo
import com.jalbenex.feature.reward.domain.usecase.ObserveRewardUserInfoUseCase
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.model.SyncState
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.feature.usingmean.GetUsingMeans
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Provider

/**
 * Constructor parameters without val are used only while fields are built or in init; the ones
 * with val are kept for later calls.
 */
@HiltViewModel
class CardsFragmentViewModel @Inject constructor(
    observeLydiaCards: ObserveLydiaCards,
    observeCreditCardsV2: ObserveCreditCardsV2,
    private val getUsingMeans: GetUsingMeans,
    private val synchronizer: FeatureSynchronizer,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val flippingState: FlippingState,
    private val provideMember: Provider<Member>,
    private val getUserGiftCards: GetUserGiftCards,
    private val setPaymentSource: SetPaymentSource,
    observeRewardUserInfoUseCase: ObserveRewardUserInfoUseCase,
) : BaseViewModel() {

    /**
     * Started once at construction from executeLive(Unit) and shared by allCards,
     * physicalCardsDisposition and internetCardsDisposition.
     */
    private val lydiaCards: LiveData<List<LydiaCardV2>> = observeLydiaCards
        .executeLive(Unit)
        .toSuccessValues()

    /**
     * Shared by allCards and physicalCardsDisposition; its legacyId values are what allCards
     * matches to drop legacy duplicates.
     */
    private val creditCards: LiveData<List<CreditCardV2>> = observeCreditCardsV2
        .executeLive(Unit)
        .toSuccessValues()

    /**
     * Starts as three shimmer placeholders so the shop tab shows a loading state; getGiftCards
     * replaces them on success, and on error they stay.
     */
    private val giftCards: MutableLiveData<List<GiftCardViewItem>> by lazy {
        MutableLiveData<List<GiftCardViewItem>>().apply {
            val loadingState = GiftCardViewItem.GiftCardViewItemState.Shimmer
            val items = listOf(
                GiftCardViewItem(loadingState),
                GiftCardViewItem(loadingState),
                GiftCardViewItem(loadingState)
            )
            setValue(items)
        }
    }

    /**
     * Legacy credit cards from getOthersCards; empty until that call succeeds, then replaced
     * wholesale on each success.
     */
    private val otherCards: MutableLiveData<List<Any>> by lazy {
        MutableLiveData<List<Any>>().apply { setValue(listOf()) }
    }

    // Card whose actions are currently displayed
    lateinit var lastCard: Any

    /**
     * Mirrors whether the reward user has joined, as last seen by physicalCardsDisposition;
     * buildCardItems reads it to choose the cashback action.
     */
    var hasRewardUserInfo = false

    private val _rewardUserInfos = MutableLiveData<Optional<RewardUserInfo>>()

    /**
     * Errors become an absent value, which physicalCardsDisposition treats as not joined.
     */
    init {
        observeRewardUserInfoUseCase.executeWithCallbacks(onNext = {
            _rewardUserInfos.setValue(it)
        }, onError = {
            _rewardUserInfos.setValue(Optional.absent())
        })
    }

    /**
     * Example: no gift cards gives only the empty-state item, while two give the header, both
     * items and the buy button, four rows in all. While loading, the three shimmers count as
     * items, so the header and button frame them.
     */
    val shopsCardDisposition: LiveData<List<Any>> = giftCards.map { gifts ->
        val buyGiftCardsBtn = CardsFragmentTabAdapter.AddCardPayWallButton(
            com.jalbenex.core.R.string.home_cards_shop_cards_buy_gift_cards_button,
            CardsFragmentTabAdapter.AddCardPayWallButton.LoyaltyCardType.GIFT_CARD
        )
        if (gifts.isEmpty()) {
            listOf(CardsFragmentTabAdapter.EmptyStateShopCards())
        } else {
            listOf(
                HeaderGrey50Item(com.jalbenex.core.R.string.home_cards_shop_cards_header_gifts)
            ) + gifts + buyGiftCardsBtn
        }
    }

    /**
     * Keeps virtual or ephemeral cards that are not in a digital wallet. The add-card row always
     * comes first, and when nothing passes the filter the virtual-cards empty state follows it
     * instead of items.
     */
    val internetCardsDisposition: LiveData<List<Any>> = lydiaCards.map { cards ->
        val virtualCardsFiltered = cards.filter {
            it.isVirtualOrEphemeral && !it.isDigitallyWalleted
        }
        if (virtualCardsFiltered.isNotEmpty()) {
            listOf(
                CardsFragmentTabAdapter.AddInternetCard(provideMember.get().fullName)
            ) + virtualCardsFiltered.map { card ->
                InternetCardViewItem(
                    state = InternetCardViewItemState.Init,
                    card = card
                )
            }
        } else {
            listOf(
                CardsFragmentTabAdapter.AddInternetCard(provideMember.get().fullName),
                CardEmptyState.VIRTUAL_CARDS
            )
        }
    }

    /**
     * Both outputs of sortPhysicalCards: cards in source order, and carouselCards filtered and
     * ranked.
     */
    class CardsFragmentResult(
        var cards: List<Any>,
        var carouselCards: List<Any>
    )

    /**
     * Written by SetPaymentSourceOnError and SetPaymentSourceOnIdle through postValue, each state
     * wrapped in Event.
     */
    val paymentSourceEvents = MutableLiveData<Event<PaymentSourceState>>()

    /**
     * Rows for the card now shown. showCard fills it, and it is read back as an input of
     * physicalCardsDisposition.
     */
    private val displayedSelectionForCardAction by lazy {
        MutableLiveData<List<Any>>().apply { setValue(listOf()) }
    }

    private val physicalCardsDisposition: LiveData<List<Any>> = combineFive(
        lydiaCards, creditCards, otherCards, displayedSelectionForCardAction, _rewardUserInfos
    ) { lydiaCards, creditCards, otherCards, selectedCard, rewardUserInfo ->
        val processedResult = mutableListOf<Any>()
        val result = sortPhysicalCards(
            lydiaCards, creditCards, otherCards
        )
        // A missing reward info and one that is not joined both count as false.
        val isRewardUser = rewardUserInfo.orNull()?.isJoined() ?: false
        // sortPhysicalCards always appends a CreditCardEmptyState, so the carousel has at least
        // one item here.
        if (result.carouselCards.isNotEmpty()) {
            when {
                // First pass selects the top-ranked carousel card. showCard posts to
                // displayedSelectionForCardAction, an input of this block; on the next run
                // lastCard is set and the reward flag is unchanged, so neither branch fires again.
                !this::lastCard.isInitialized -> {
                    lastCard = result.carouselCards.first()
                    showCard(result.carouselCards.first())
                }
                // A change in reward status reselects the first carousel card, not lastCard, so
                // its rows are rebuilt with the matching cashback action.
                hasRewardUserInfo != isRewardUser -> {
                    hasRewardUserInfo = isRewardUser
                    showCard(result.carouselCards.first())
                }
            }
            // These are the selected rows from before any showCard above; rows posted there arrive
            // on a later run.
            processedResult.addAll(selectedCard)
        }
        processedResult
    }

    private val _lydiaCardsSyncIsLoading: LiveData<Boolean> =
        synchronizer.states.asLiveData().map {
            // A feature absent from the states map reads as null, which is not Syncing, so it
            // counts as not loading.
            it[SyncFeature.LYDIA_CARDS] == SyncState.Syncing
        }

    private val _creditCardsSyncIsLoading: LiveData<Boolean> =
        synchronizer.states.asLiveData().map {
            it[SyncFeature.CREDIT_CARDS] == SyncState.Syncing
        }

    private val othersLoading = MutableLiveData(false)

    /**
     * True while the Lydia sync, the credit card sync or the legacy fetch is in progress.
     */
    val syncIsLoading = combineThree(
        _lydiaCardsSyncIsLoading,
        othersLoading,
        _creditCardsSyncIsLoading
    ) { lydiaCardsSyncIsLoading, otherCardsLoading, creditCardsSyncIsLoading ->
        lydiaCardsSyncIsLoading || otherCardsLoading || creditCardsSyncIsLoading
    }

    /**
     * Unlike physicalCardsDisposition, this drops from otherCards anything that is not a
     * CreditCard and any CreditCard whose id matches a CreditCardV2 legacyId. Example: legacy ids
     * 1 and 2 with one V2 card of legacyId 2 keep only card 1.
     */
    val allCards: LiveData<CardsFragmentResult> =
        combineThree(lydiaCards, creditCards, otherCards) { lydiaCards, creditCards, otherCards ->
            val otherCardsF =
                otherCards.filter {
                    it is CreditCard && creditCards.none { cc ->
                        cc.legacyId == it.id
                    }
                }
            sortPhysicalCards(
                lydiaCards, creditCards, otherCardsF
            )
        }

    /**
     * Turns one carousel entry into the rows shown beneath it. Any unhandled type gives an empty
     * list, and each call returns a fresh list.
     */
    fun buildCardItems(
        card: Any
    ): List<Any> {
        when (card) {
            is LydiaCardV2 -> {
                return mutableListOf<Any>().also {
                    // An unactivated card shows only the pending state, with no header or actions.
                    if (card.isUnactivated) {
                        it.add(CardEmptyState.PENDING_PCARD)
                    } else {
                        it.add(CardsFragmentTabAdapter.PCardHeader(card.name, card.maskedPanSuffix))
                        it.add(HeaderGrey50Item(com.jalbenex.core.R.string.cards_tab_physical_cards_header_contactless))
                        it.add(
                            PaymentSourceItemView(
                                PaymentSourceItemViewState.Init,
                                card
                            )
                        )
                        it.add(HeaderGrey50Item(com.jalbenex.core.R.string.cards_tab_physical_cards_header_option))
                        // Joined reward users get the detail action with a subtitle; others get
                        // the opt-in action with no subtitle and the extra true argument.
                        if (hasRewardUserInfo) {
                            it.add(
                                CardAction(
                                    com.jalbenex.core.R.string.home_cards_card_action_cashback,
                                    CardActionType.CASHBACK_DETAIL,
                                    card,
                                    com.jalbenex.core.R.string.home_cards_card_action_cashback_subtitle
                                )
                            )
                        } else {
                            it.add(
                                CardAction(
                                    com.jalbenex.core.R.string.home_cards_card_action_cashback,
                                    CardActionType.CASHBACK_OPTIN,
                                    card,
                                    null,
                                    true
                                )
                            )
                        }
                        it.add(
                            CardAction(
                                com.jalbenex.core.R.string.home_cards_card_action_settings,
                                CardActionType.SETTING,
                                card
                            )
                        )
                        it.add(
                            CardAction(
                                com.jalbenex.core.R.string.home_cards_card_action_transactions,
                                CardActionType.LINKED_TRANSACTIONS,
                                card
                            )
                        )
                        // The order action is added only for virtual or ephemeral cards.
                        if (card.isVirtualOrEphemeral) {
                            it.add(
                                CardAction(
                                    com.jalbenex.core.R.string.home_cards_card_action_order,
                                    CardActionType.ACTION_ORDER,
                                    card
                                )
                            )
                        }
                        it.add(
                            CardAction(
                                com.jalbenex.core.R.string.home_cards_card_action_roulette,
                                CardActionType.ROULETTE,
                                card
                            )
                        )
                    }
                }
            }
            is PendingPhysicalLydiaCard -> {
                // Pending cards counted from preferences carry no data, so they get fixed rows.
                return mutableListOf<Any>().also {
                    it.add(CardEmptyState.PENDING_PCARD)
                    it.add(CardsFragmentTabAdapter.RouletteBanner())
                }
            }
            is CreditCard -> {
                return mutableListOf<Any>().also {
                    it.add(CardsFragmentTabAdapter.PCardHeader(card.displayName, card.maskedEnding))
                    it.add(HeaderGrey50Item(com.jalbenex.core.R.string.cards_tab_physical_cards_header_option))
                    it.add(
                        CardAction(
                            com.jalbenex.core.R.string.home_cards_card_action_settings,
                            CardActionType.SETTING,
                            card
                        )
                    )
                    // Balance and transactions appear only when the external bank account flag is
                    // on.
                    if (flippingState.isFeatureEnabled(ExternalBankAccountFlipping)) {
                        it.add(
                            CardAction(
                                com.jalbenex.core.R.string.home_cards_card_action_balance_and_transactions,
                                CardActionType.BALANCE_HISTORY,
                                card
                            )
                        )
                    }
                }
            }
            is CreditCardV2 -> {
                // V2 credit cards get only the header and settings rows.
                return mutableListOf<Any>().also {
                    it.add(CardsFragmentTabAdapter.PCardHeader(card.displayName, card.maskedPanSuffix))
                    it.add(HeaderGrey50Item(com.jalbenex.core.R.string.cards_tab_physical_cards_header_option))
                    it.add(
                        CardAction(
                            com.jalbenex.core.R.string.home_cards_card_action_settings,
                            CardActionType.SETTING,
                            card
                        )
                    )
                }
            }
            is CardsFragment.LydiaCardEmptyState -> {
                return mutableListOf<Any>().also {
                    it.add(CardEmptyState.LYDIA_PAY_GPAY)
                }
            }
            is CardsFragment.CreditCardEmptyState -> {
                return mutableListOf<Any>().also {
                    it.add(CardEmptyState.CARD)
                }
            }
            else -> return mutableListOf()
        }
    }

    /**
     * On success each receipt becomes a loaded item, and the list replaces the placeholders. An
     * empty result makes shopsCardDisposition show its empty state.
     */
    fun getGiftCards() {
        getUserGiftCards.executeWithFunctions(
            onSuccess = {
                giftCards.setValue(
                    it.map { receipt ->
                        GiftCardViewItem(
                            GiftCardViewItem.GiftCardViewItemState.Loaded(
                                receipt
                            )
                        )
                    }
                )
            },
            onError = ::reportError
        )
    }

    /**
     * Runs only if either flag is true, so a call with the defaults does nothing. othersLoading
     * stays true until success or error resets it.
     */
    fun getOthersCards(
        needCardsSync: Boolean = false,
        force: Boolean = false
    ) {
        if (needCardsSync || force) {
            othersLoading.setValue(true)
            getUsingMeans.executeWithFunctions(
                null,
                onSuccess = {
                    otherCards.setValue(arrayListOf<Any>().apply {
                        addAll(it.creditCards)
                    })
                    othersLoading.setValue(false)
                },
                onError = {
                    othersLoading.setValue(false)
                    reportError(it)
                }
            )
        }
    }

    /**
     * Requests a sync of both card features; progress shows in syncIsLoading through
     * synchronizer.states.
     */
    fun syncCards(force: Boolean = false) {
        synchronizer.requestSync(SyncFeature.LYDIA_CARDS, SyncFeature.CREDIT_CARDS, force = force)
    }

    /**
     * The single argument fills needCardsSync, so the legacy fetch runs only when force is true.
     */
    fun refreshCards(force: Boolean = false) {
        syncCards(force)
        getOthersCards(force)
    }

    fun sortPhysicalCards(
        lydiaCards: List<LydiaCardV2>,
        creditCardsV2: List<CreditCardV2>,
        otherCards: List<Any>
    ): CardsFragmentResult {
        val cards = mutableListOf<Any>().also {
            it.addAll(lydiaCards)
            it.addAll(creditCardsV2)
            it.addAll(otherCards)
            // The stored count adds that many PendingPhysicalLydiaCard placeholders. It defaults
            // to 0, and zero or a negative count adds none.
            val nbPendingCardsForValidation = sharedPreferencesManager
                .getInt("NB_CARDS_PENDING_FOR_VALIDATION", 0)
            repeat(nbPendingCardsForValidation) { _ ->
                it.add(PendingPhysicalLydiaCard())
            }
        }
        // A Lydia card enters the carousel only if it is flagged for it and is physical, in a
        // digital wallet or created contactless; pending placeholders always enter.
        val carouselCards = cards.filter {
            (it is LydiaCardV2 && it.showInCarousel && (it.isPhysical || it.isDigitallyWalleted || it.createdContactless))
                || (it is CreditCardV2 && it.showInCarrousel)
                || (it is CreditCard && it.showInCarousel)
                || it is PendingPhysicalLydiaCard
        }.toMutableList().also {
            // The Lydia empty state is added only when no Lydia or pending card got in, while the
            // credit card empty state is always added.
            if (it.none { item -> item is LydiaCardV2 || item is PendingPhysicalLydiaCard }) {
                it.add(CardsFragment.LydiaCardEmptyState())
            }
            it.add(CardsFragment.CreditCardEmptyState())
            // compareBy checks the selectors in order, and the first that differs decides, with
            // false before true. Example: an active, unsuspended physical Lydia card scores true
            // on the first selector and a CreditCardV2 scores false, so the Lydia card sorts last
            // and, after the reverse, first. Items tied on every selector keep their order in the
            // stable sort, so the reverse flips them.
            it.sortWith(
                compareBy(
                    { card -> (card is LydiaCardV2 && card.isPhysical && !card.isUnactivated && !card.isSuspended) },
                    { card -> (card is LydiaCardV2 && card.isPhysical && !card.isUnactivated && card.isSuspended) },
                    { card -> (card is LydiaCardV2 && card.isVirtualOrEphemeral && card.isDigitallyWalleted) },
                    { card -> (card is LydiaCardV2 && card.isVirtualOrEphemeral && card.createdContactless) },
                    { card -> (card is LydiaCardV2 && card.isPhysical && card.isUnactivated) },
                    { card -> (card is PendingPhysicalLydiaCard) },
                    { card -> (card is CardsFragment.LydiaCardEmptyState) },
                    { card -> (card is CreditCardV2) },
                    { card -> (card is CreditCard) },
                    { card -> (card is CardsFragment.CreditCardEmptyState) }
                )
            )
            // Sorted ascending, then reversed so the first criteria come first
            it.reverse()
        }
        return CardsFragmentResult(cards, carouselCards)
    }

    /**
     * Posts rather than sets, so the rows arrive asynchronously while lastCard changes at once.
     */
    fun showCard(card: Any) {
        lastCard = card
        displayedSelectionForCardAction.postValue(buildCardItems(card))
    }

    /**
     * The outcome of a payment source change for one card, carried on paymentSourceEvents.
     */
    sealed class PaymentSourceState {
        data class Error(val card: LydiaCardV2) : PaymentSourceState()
        data class Idle(val card: LydiaCardV2) : PaymentSourceState()
    }
}
