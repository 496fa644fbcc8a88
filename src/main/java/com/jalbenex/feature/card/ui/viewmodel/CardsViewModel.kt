/*
 * Builds the mixed item list for a card screen. It combines payment cards, external credit cards
 * from two sources and gift cards, and filters them by the chosen CardsTypeFilters value. Member
 * info, main account and payment cards arrive through use-case callbacks into MutableLiveData.
 * cardsResult combines four sources and adds headers, pending-card placeholders and empty-state
 * items in a fixed section order. sync() asks the synchronizer to refresh both card features and
 * reloads the using-means credit cards, and syncingFlow reports whether either refresh is running.
 * linkCardWithAccount changes a card's payment source and publishes an updated copy through
 * cardResult.
 */
package com.jalbenex.feature.card.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.combineFour
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiacard.State
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.view.recycler.item.HeaderItem
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.core.result.Result
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.usecase.ObserveMainAccount
import com.jalbenex.feature.account.view.v2.checkpoints.tracking.AccountOnboardingEvent
import com.jalbenex.feature.account.view.v2.checkpoints.tracking.AccountOnboardingTracker
import com.jalbenex.feature.card.domain.model.CardsActivityParams
import com.jalbenex.feature.card.domain.model.CardsEmptyState
import com.jalbenex.feature.card.domain.model.CardsTypeFilters
import com.jalbenex.feature.card.impl.R
import com.jalbenex.feature.creditcard.api.domain.usecase.ObserveCreditCardsV2
import com.jalbenex.feature.giftcard.model.GiftCardReceipt
import com.jalbenex.feature.giftcard.network.usecase.GetUserGiftCards
import com.jalbenex.feature.lydiacard.model.PendingPhysicalLydiaCard
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.lydiacard.network.usecase.SetPaymentSource
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import com.jalbenex.feature.paywall.PayWallViewModel
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.model.SyncState
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.feature.usingmean.GetUsingMeans
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * View model behind the cards list. Pay-wall members are delegated to the injected
 * PayWallViewModel, which is where payWallEnabledState, read by isLydiaPlus, comes from.
 */
@HiltViewModel
class CardsViewModel @Inject constructor(
    observeMemberInfo: ObserveMemberInfo,
    private val getCreditCardsV2: ObserveCreditCardsV2,
    getUserGiftCards: GetUserGiftCards,
    private val getUsingMeans: GetUsingMeans,
    private val synchronizer: FeatureSynchronizer,
    private val setPaymentSource: SetPaymentSource,
    observeMainAccount: ObserveMainAccount,
    savedStateHandle: SavedStateHandle,
    private val accountOnboardTracker: AccountOnboardingTracker,
    private val sharedPreferencesManager: SharedPreferencesManager,
    observeLydiaCards: ObserveLydiaCards,
    payWallViewModel: PayWallViewModel,
    private val appConfig: AppConfig,
) : BaseViewModel(), PayWallViewModel by payWallViewModel {

    /**
     * Only successful emissions are kept: orNull() yields null for other results, so the LiveData
     * keeps its previous value instead of receiving a failure.
     */
    init {
        observeMemberInfo.executeWithCallbacks(
            onNext = { it.orNull()?.let { memberInfo -> mutableMemberInfo.value = memberInfo } },
        )
        observeMainAccount.executeWithCallbacks(
            onNext = { it.orNull()?.let { mainAccount -> mutableMainAccount.value = mainAccount } },
        )
    }

    private val mutableMemberInfo = MutableLiveData<MemberInfo>()
    val memberInfo: LiveData<MemberInfo> = mutableMemberInfo.asLiveData()

    private val mutableMainAccount = MutableLiveData<MainAccount>()
    val mainAccount: LiveData<MainAccount> = mutableMainAccount.asLiveData()

    /**
     * Read from the saved state under PARAM_CARDS_ACTIVITY. It may be null, and it is used only by
     * the LINKED_L_CARDS filter.
     */
    private val cardsActivityParams: CardsActivityParams? = savedStateHandle["PARAM_CARDS_ACTIVITY"]

    private val mutableLydiaCards = MutableLiveData<List<LydiaCardV2>>()
    val lydiaCards: LiveData<List<LydiaCardV2>> = mutableLydiaCards.asLiveData()

    /**
     * Created on first read. That read also starts the credit-card observation whose emissions are
     * posted back into this LiveData, so cardsResult triggers the fetch when it subscribes.
     */
    private val creditCards: MutableLiveData<List<CreditCardV2>> by lazy {
        val data = MutableLiveData<List<CreditCardV2>>()
        data.also { fetchCreditCards() }
    }
    /**
     * Seeded with an empty list so it holds a value before sync() posts the using-means credit
     * cards. Despite the name, its elements are later filtered as legacy CreditCard entries.
     */
    private val emptyCreditCards: MutableLiveData<List<Any>> by lazy {
        val data = MutableLiveData<List<Any>>()
        data.also { it.postValue(emptyList()) }
    }

    /**
     * Gift-card stream passed through toSuccessValues; it feeds only section 4 of the ALL filter.
     */
    private val giftCards: LiveData<List<GiftCardReceipt>> = getUserGiftCards.executeLive(null).toSuccessValues()

    var typeFilters: CardsTypeFilters = CardsTypeFilters.ALL
        set(value) {
            // While the new cards UI is off, every assignment is stored as BANK. The initial ALL
            // does not pass through this setter, but cardsResult checks the same flag first, so
            // the filter is then ignored. Setting this value posts nothing, so a new filter takes
            // effect on the next emission of one of the four combined sources.
            field = if (!appConfig.isNewCardsUiEnabled()) CardsTypeFilters.BANK else value
        }

    /**
     * Recomputed by combineFour from the four sources. The lambda parameters are nullable, hence
     * the !! on the card lists. The result is a flat List<Any> of headers, cards, placeholders and
     * empty-state items whose order is the display order.
     */
    val cardsResult =
        combineFour(mutableLydiaCards, creditCards, emptyCreditCards, giftCards) { lydiaCards, creditCards, emptyCreditCards, giftCards ->
            val list = mutableListOf<Any>()

            // Reads the stored LiveData rather than the lambda parameter. Before any card list has
            // arrived, the value is null and this gives false, which is then passed into
            // CardsEmptyState.Physical.
            val isLydiaCardsEmpty = mutableLydiaCards.value?.isEmpty() ?: false
            // Number of physical cards awaiting validation, taken from shared preferences with 0
            // when the key is absent. Each one becomes a PendingPhysicalLydiaCard placeholder in
            // the physical sections.
            val nbCardsWaitingForValidation =
                sharedPreferencesManager.getInt("NB_CARDS_PENDING_FOR_VALIDATION", 0)

            // Legacy credit cards that have no V2 counterpart
            val legacyCreditCards by lazy {
                // Keeps only CreditCard entries whose id matches no V2 card's legacyId, and drops
                // any other element types. Example: V2 legacyIds {5} and legacy ids {5, 7} keep
                // only card 7. Being lazy, it is computed only by the branches that list credit
                // cards.
                emptyCreditCards!!.filter { emptyCreditCard ->
                    emptyCreditCard is CreditCard && creditCards!!.none { creditCard -> creditCard.legacyId == emptyCreditCard.id }
                }
            }

            // Legacy layout: one credit-card section, or an empty list with no header when both
            // credit-card sources are empty.
            if (!appConfig.isNewCardsUiEnabled()) {
                // If there is no credit cards associated to the user, displays nothing.
                if (creditCards!!.isEmpty() && emptyCreditCards!!.isEmpty()) return@combineFour list
                list.add(HeaderItem(R.string.cards_list_credit_card))
                list.addAll(creditCards)
                list.addAll(legacyCreditCards)
            } else {
                when (this.typeFilters) {
                    CardsTypeFilters.ALL -> {
                        // # SECTION 1
                        list.add(HeaderItem(R.string.card_list_shop_section_title))
                        // A card counts as physical here if it is physical or digitally walleted.
                        // distinctBy keeps the first card for each id.
                        val physical =
                            lydiaCards!!.filter { it.isPhysical || it.isDigitallyWalleted }
                                .distinctBy { it.id }
                        // The empty state appears only when there are no physical cards and no
                        // pending ones. Example: no physical cards but a pending count of 2 gives
                        // two placeholders and no empty state.
                        if (nbCardsWaitingForValidation == 0 && physical.isEmpty()) {
                            list.add(CardsEmptyState.Physical(isLydiaCardsEmpty))
                        } else {
                            list.addAll(physical)
                            repeat(nbCardsWaitingForValidation) { list.add(PendingPhysicalLydiaCard()) }
                        }

                        // # SECTION 2
                        list.add(HeaderItem(R.string.card_list_online_section_title))
                        // subscription cards
                        if (lydiaCards.any { it.isVirtualSubscription }) {
                            // Subscription virtual cards come first; CardsEmptyState.Virtual is
                            // shown only when there are none.
                            list.addAll(lydiaCards.filter { it.isVirtualSubscription })
                        } else {
                            list.add(CardsEmptyState.Virtual)
                        }
                        // ephemeral or one shot cards
                        list.addAll(lydiaCards.filter { it.isVirtualNonSubscription })
                        list.addAll(lydiaCards.filter { it.isEphemeral })
                        // Appended after the non-subscription virtual and ephemeral cards whether
                        // or not any were listed.
                        list.add(CardsEmptyState.VirtualEphemeral)

                        // # SECTION 3
                        list.add(HeaderItem(R.string.cards_list_credit_card))
                        // The empty state depends on the raw legacy list, not on legacyCreditCards
                        // after filtering.
                        if (creditCards!!.isEmpty() && emptyCreditCards!!.isEmpty()) {
                            list.add(CardsEmptyState.External)
                        } else {
                            list.addAll(creditCards)
                            list.addAll(legacyCreditCards)
                        }
                        // # SECTION 4
                        if (giftCards.isNotEmpty()) {
                            // The gift-card section, header included, exists only when at least
                            // one gift card was received.
                            list.add(HeaderItem(R.string.cards_list_gift_card))
                            list.addAll(giftCards)
                        }
                    }

                    // Same layout as the legacy branch above.
                    CardsTypeFilters.BANK -> {
                        // If there is no credit cards associated to the user, displays nothing.
                        if (creditCards!!.isEmpty() && emptyCreditCards!!.isEmpty()) return@combineFour list
                        list.add(HeaderItem(R.string.cards_list_credit_card))
                        list.addAll(creditCards)
                        list.addAll(legacyCreditCards)
                    }

                    // Each section and its header appear only when it has cards. Pending
                    // placeholders are added only inside the physical section, so with no physical
                    // card a pending count of 1 shows nothing.
                    CardsTypeFilters.ALL_LCARDS -> {
                        // # SECTION 1
                        if (lydiaCards!!.any { it.isPhysical }) {
                            list.add(HeaderItem(R.string.card_list_shop_section_title))
                            list.addAll(lydiaCards.filter { it.isPhysical })
                            repeat(nbCardsWaitingForValidation) { list.add(PendingPhysicalLydiaCard()) }
                        }

                        // # SECTION 2
                        if (lydiaCards.any { it.isVirtualOrEphemeral }) {
                            list.add(HeaderItem(R.string.card_list_online_section_title))
                            list.addAll(lydiaCards.filter { it.isVirtualOrEphemeral })
                        }
                    }

                    // Physical section of ALL_LCARDS on its own, with the same rule for pending
                    // placeholders.
                    CardsTypeFilters.PHYSICAL -> {
                        if (lydiaCards!!.any { it.isPhysical }) {
                            list.add(HeaderItem(R.string.card_list_shop_section_title))
                            list.addAll(lydiaCards.filter { it.isPhysical })
                            repeat(nbCardsWaitingForValidation) { list.add(PendingPhysicalLydiaCard()) }
                        }
                    }

                    CardsTypeFilters.VIRTUAL -> {
                        if (lydiaCards!!.any { it.isVirtualOrEphemeral }) {
                            list.add(HeaderItem(R.string.card_list_online_section_title))
                            list.addAll(lydiaCards.filter { it.isVirtualOrEphemeral })
                        }
                    }

                    // Lists only cards flagged isPlainCard, under the internet header.
                    CardsTypeFilters.INTERNET -> {
                        if (lydiaCards!!.any { it.isPlainCard }) {
                            list.add(HeaderItem(R.string.cards_list_lydia_card_internet))
                            list.addAll(lydiaCards.filter { it.isPlainCard })
                        }
                    }

                    // A card qualifies if it was created contactless or is digitally walleted.
                    CardsTypeFilters.CONTACTLESS -> {
                        if (lydiaCards!!.any { it.createdContactless || it.isDigitallyWalleted }) {
                            list.add(HeaderItem(R.string.cards_list_lydia_card_contactless))
                            list.addAll(lydiaCards.filter { it.createdContactless || it.isDigitallyWalleted })
                        }
                    }

                    CardsTypeFilters.LINKED_L_CARDS -> {
                        // Keeps cards whose targetAccountId, parsed as a Long, equals the account
                        // id from the saved-state params. The physical and online sections are
                        // then built from this subset as in ALL_LCARDS.
                        val cards = lydiaCards!!.filter {
                            it.targetAccountId.toLongOrNull() == cardsActivityParams?.account?.id
                        }
                        if (cards.any { it.isPhysical }) {
                            list.add(HeaderItem(R.string.card_list_shop_section_title))
                            list.addAll(cards.filter { it.isPhysical })
                            repeat(nbCardsWaitingForValidation) { list.add(PendingPhysicalLydiaCard()) }
                        }
                        if (cards.any { it.isVirtualOrEphemeral }) {
                            list.add(HeaderItem(R.string.card_list_online_section_title))
                            list.addAll(cards.filter { it.isVirtualOrEphemeral })
                        }
                    }

                    // Both headers are always added, and each section falls back to its empty
                    // state. No pending placeholders are shown under this filter.
                    CardsTypeFilters.ALL_ACTIVES_NOT_EPHEMERAL -> {
                        // # SECTION 1 Active physical cards
                        list.add(HeaderItem(R.string.card_list_shop_section_title))
                        val filteredCards = lydiaCards!!.filter {
                            it.isPhysical && it.state == State.ACTIVE
                        }.distinctBy { it.id }

                        if (filteredCards.isEmpty()) {
                            list.add(CardsEmptyState.Physical(isLydiaCardsEmpty))
                        } else {
                            list.addAll(filteredCards)
                        }

                        // # SECTION 2 : active virtual cards (non-ephemeral)
                        list.add(HeaderItem(R.string.card_list_online_section_title))
                        // Only ACTIVE cards that match isVirtualOrEphemeral but are not ephemeral.
                        val activeVirtualCards = lydiaCards.filter {
                            it.state == State.ACTIVE && !it.isEphemeral && it.isVirtualOrEphemeral
                        }
                        if (activeVirtualCards.isEmpty()) {
                            list.add(CardsEmptyState.Virtual)
                        } else {
                            list.addAll(activeVirtualCards)
                        }
                    }
                }
            }
            return@combineFour list
        }

    /**
     * True while either the card feature or the credit-card feature reports Syncing. A feature
     * missing from the state map counts as not syncing.
     */
    val syncingFlow = synchronizer.states.map {
        it[SyncFeature.LYDIA_CARDS] == SyncState.Syncing || it[SyncFeature.CREDIT_CARDS] == SyncState.Syncing
    }

    /**
     * Only Result.Success values are posted here, by linkCardWithAccount.
     */
    private val mutableCardResult = MutableLiveData<Result<LydiaCardV2>>()
    val cardResult: LiveData<Result<LydiaCardV2>> = mutableCardResult.asLiveData()

    init {
        // Every emission replaces the card list, and that list drives cardsResult.
        observeLydiaCards.executeWithCallbacks(
            onNext = { result -> mutableLydiaCards.postValue(result) },
        )
    }

    /**
     * Errors from the credit-card observation go to reportError; the credit-card LiveData keeps
     * its last list.
     */
    private fun fetchCreditCards() =
        getCreditCardsV2.executeWithCallbacks(
            onNext = { result -> creditCards.postValue(result) },
            onError = { reportError(it) },
        )

    fun linkCardWithAccount(card: LydiaCardV2, account: ActiveAccount) {
        // The account's meansCode and label are sent as the card's emitter type and id. On
        // completion, the tracker records the change, and a copy of the card with the new emitter,
        // account name, target account id and balance is posted to cardResult without reloading
        // the card.
        setPaymentSource.executeWithCallbacks(
            params = SetPaymentSource.Params(
                id = card.id,
                emitterType = account.meansCode,
                emitterId = account.label,
            ),
            onComplete = {
                accountOnboardTracker.track(AccountOnboardingEvent.AccountPaymentSourceChanged)
                val updatedCard = card.copy(
                    emitterType = account.meansCode.toInt(),
                    emitterId = account.label,
                    accountName = account.name,
                    targetAccountId = account.id.toString(),
                    balance = account.balance
                )
                mutableCardResult.postValue(Result.Success(updatedCard))
            },
        )
    }

    /**
     * True for the three filters that include the credit-card section: ALL, ALL_LCARDS and BANK.
     */
    fun isCreditCardFilter() = this.typeFilters == CardsTypeFilters.ALL
            || this.typeFilters == CardsTypeFilters.ALL_LCARDS
            || this.typeFilters == CardsTypeFilters.BANK

    /**
     * Whether the member's offer gives access to the paid features, as reported by the pay wall.
     */
    val isLydiaPlus: LiveData<Boolean> get() = payWallEnabledState

    /**
     * Cards can be added from the lists that show every kind of card.
     */
    fun canAddCard() = isCreditCardFilter()

    /**
     * Requests a refresh of both card features, which syncingFlow reflects while it runs.
     */
    fun sync() {
        synchronizer.requestSyncAll(SyncFeature.LYDIA_CARDS, SyncFeature.CREDIT_CARDS)
        // The using-means credit cards replace emptyCreditCards, so they reach cardsResult through
        // legacyCreditCards. Failures are passed to reportError and leave the previous list.
        getUsingMeans.executeWithFunctions(
            params = null,
            onSuccess = { result: GetUsingMeans.Result -> emptyCreditCards.postValue(result.creditCards) },
            onError = { throwable: Throwable -> reportError(throwable) },
        )
    }
}
