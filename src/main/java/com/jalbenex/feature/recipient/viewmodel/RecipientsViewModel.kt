/*
 * Builds the mixed item lists (headers, recipients, add buttons, empty states, callouts) for a
 * recipient picker, using the injected use cases as data sources. Loader methods push use-case
 * results into private MutableLiveData sources and ask the synchronizers to sync. Derived LiveData
 * lists are built from those sources with map and combine helpers. getItemsForTransaction then
 * joins the current snapshot values of those lists in an order chosen by TransactionType. A
 * section contributes nothing until its source has emitted. accountsAndIbans is only filled when
 * the list returned by accountsAndIbansFor is computed, so that method must have run first.
 */
package com.jalbenex.feature.recipient.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.R
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.combineThree
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.extension.map
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.featureflipping.cashback.MonthlyCashback
import com.jalbenex.core.models.iban.BeneficiaryIban
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.nfc.NFCHelper
import com.jalbenex.core.platform.view.recycler.item.HeaderGrey50Item
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import com.jalbenex.feature.charity.api.domain.model.Charity
import com.jalbenex.feature.charity.api.domain.usecase.ObserveCharities
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.feature.country.usecase.GetPhoneCountries
import com.jalbenex.feature.creditline.model.CreditLineAccount
import com.jalbenex.feature.iban.domain.usecase.ObserveIbans
import com.jalbenex.feature.iban.view.adapter.IbansAdapter
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.recipient.model.Callout
import com.jalbenex.feature.recipient.model.Cashback
import com.jalbenex.feature.recipient.model.CashbackList
import com.jalbenex.feature.recipient.model.EmptyState
import com.jalbenex.feature.recipient.model.EmptyStateList
import com.jalbenex.feature.recipient.model.FavoriteContact
import com.jalbenex.feature.recipient.model.PhoneContact
import com.jalbenex.feature.recipient.network.usecase.GetPhoneContacts
import com.jalbenex.feature.recipient.network.usecase.ObserveFavoriteContacts
import com.jalbenex.feature.recipient.tracking.SplitTheBillTracker
import com.jalbenex.feature.recipient.tracking.properties.ReasonType
import com.jalbenex.feature.recipient.tracking.properties.SplitTheBillTrackingProperties
import com.jalbenex.feature.recipient.view.TransactionType
import com.jalbenex.feature.recipient.view.adapter.RecipientListAdapter
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Both synchronizer and featureSynchronizer are FeatureSynchronizer instances. Accounts, IBANs and
 * cards are synced through synchronizer, while charities and favorite contacts go through
 * featureSynchronizer.
 */
@HiltViewModel
class RecipientsViewModel @Inject constructor(
    private val observeLydiaCards: ObserveLydiaCards,
    private val observeFavoriteContacts: ObserveFavoriteContacts,
    private val getPhoneContacts: GetPhoneContacts,
    private val getAccounts: ObserveAccountsV2,
    private val observeIbans: ObserveIbans,
    private val synchronizer: FeatureSynchronizer,
    private val observeCharities: ObserveCharities,
    private val flippingState: FlippingState,
    private val getCountries: GetPhoneCountries,
    private val nfcHelper: NFCHelper,
    private val splitTheBillTracker: SplitTheBillTracker,
    private val featureSynchronizer: FeatureSynchronizer,
    private val appConfig: AppConfig,
) : BaseViewModel() {

    companion object

    /**
     * Filled once from init with the All filter; countriesPayList below gets the Pay filter result
     * the same way.
     */
    val countries: MutableLiveData<List<CountryPhone>> = MutableLiveData()
    val countriesPayList: MutableLiveData<List<CountryPhone>> = MutableLiveData()
    private val charities: MutableLiveData<List<Charity>> = MutableLiveData()

    /**
     * Sorts charities by name, inserts the header at index 0 and appends CharityTou last. For
     * example, charities "B" and "A" give [header, A, B, CharityTou]. The lambda expects a
     * non-null list from charities.
     */
    val charityItems: LiveData<List<Any>> = charities.map {
        it!!.sortedBy { charity -> charity.name }.toMutableList<Any>().apply {
            add(0, HeaderGrey50Item(R.string.recipient_screen_charities_list_header))
            add(RecipientListAdapter.CharityTou())
        }
    }

    /**
     * Written only by loadCardItems, which replaces the whole list on each card emission.
     */
    val cardItems = MutableLiveData<List<Any>>()
    private val lydiaCardsResult = MutableLiveData<Result<List<LydiaCardV2>>>()

    /**
     * Starts collapsed; only expandFavorites changes it, and nothing here sets it back to false.
     */
    private val showAllFavorites = MutableLiveData(false)

    private val favoriteContacts = MutableLiveData<List<FavoriteContact>>()
    private val phoneContactsResult = MutableLiveData<Result<List<PhoneContact>>>()

    /**
     * Recomputes whenever any of the three sources emits. The lambda dereferences all three
     * values, so each source is expected to hold a value by then.
     */
    val contactItems: LiveData<List<Any>> = combineThree(
        favoriteContacts,
        phoneContactsResult,
        showAllFavorites
    ) { contacts, contactsResult, showAllFavorites ->
        val favoriteContactItems: MutableList<Any> = mutableListOf()
        // The favorites header and section appear only when at least one favorite exists.
        // Otherwise the list starts directly with the contacts header.
        if (contacts!!.isNotEmpty()) {
            favoriteContactItems += HeaderGrey50Item(R.string.recipient_screen_favorite_list_header)
            if (showAllFavorites!!) {
                // When expanded, every favorite is shown, highest score first.
                favoriteContactItems.addAll(contacts.sortedByDescending { it.score }.map { it.viewItem })
            } else {
                // Collapsed view keeps the ten best-scored favorites. With 12 favorites, the top
                // 10 are shown, followed by the show-more button.
                favoriteContactItems.addAll(contacts.sortedByDescending { it.score }.take(10)
                    .map { it.viewItem })
                // The button appears only when something is hidden. Exactly 10 favorites give no
                // button.
                if (contacts.size > 10) {
                    favoriteContactItems += RecipientListAdapter.ShowMoreFavoriteContactButton()
                }
            }
        }
        // The contacts header is always added, even when there are no phone contacts.
        favoriteContactItems += HeaderGrey50Item(R.string.recipient_screen_contact_list_header)
        // If the phone-contacts result carries no data, getDataOrNull gives null and the section
        // ends at its header.
        contactsResult!!.getDataOrNull()?.map { it.viewItem }?.let { favoriteContactItems.addAll(it) }
        favoriteContactItems

    }

    /**
     * Used to hide the user's own account and its IBAN from the lists. It is read when a list is
     * computed, not observed, so changing it has no effect until a source emits again.
     */
    var currentAccount: LydiaAccount? = null

    private val accountsResult = MutableLiveData<Result<List<AccountV2>>>()
    /**
     * Fed by the observeIbans subscription made in refreshAccounts.
     */
    private val ibans: MutableLiveData<List<Iban>> = MutableLiveData()
    /**
     * Snapshot written as a side effect of accountsAndIbansFor and read by getItemsForTransaction.
     */
    private val accountsAndIbans = MutableLiveData<List<Any>>()


    /**
     * The first map drops the IBAN equal to the current account's IBAN and every LydiaAccountIban,
     * then sorts by label. The second map splits the rest into beneficiary and owned sections.
     */
    val ibanItems: LiveData<List<Any>> = ibans
        .map { ibans ->
            ibans!!
                .filter { it.iban != currentAccount?.iban?.iban && it !is LydiaAccountIban }
                .sortedBy { it.label }
        }
        .map {
            mutableListOf<Any>().apply {
                // Owned IBANs are only BeneficiaryIban entries with isOwner set. Other Iban types
                // always land in the beneficiary section.
                val myIbans = it.filterIsInstance<BeneficiaryIban>()
                    .filter { iban -> iban.isOwner }
                // every other iban, owned ibans excluded
                val beneficiaryIbans = it - myIbans

                // The add-an-IBAN shortcut is always the first item, whatever the data.
                add(
                    RecipientListAdapter.UnknownContactShortCut(R.string.recipient_screen_ibans_add_an_iban_action)
                )
                add(
                    HeaderGrey50Item(R.string.recipient_screen_ibans_beneficiary_header)
                )
                // A non-empty section ends with an add button, while an empty one shows a
                // BankEmptyState whose click type matches the section.
                if (beneficiaryIbans.isNotEmpty()) {
                    addAll(beneficiaryIbans)
                    add(RecipientListAdapter.RecipientsListAddButton.ADD_IBAN)
                } else {
                    add(
                        IbansAdapter.BankEmptyState(
                            R.string.recipient_screen_ibans_beneficiary_empty_state_description,
                            R.string.recipient_screen_ibans_beneficiary_empty_state_text_button,
                            IbansAdapter.BankEmptyState.BankEmptyStateClickType.ADD_BENEFICIARY_IBAN
                        )
                    )
                }

                add(
                    HeaderGrey50Item(R.string.recipients_my_iban_header)
                )
                // The owned section follows the same rule with ADD_MY_IBAN.
                if (myIbans.isNotEmpty()) {
                    addAll(myIbans)
                    add(RecipientListAdapter.RecipientsListAddButton.ADD_MY_IBAN)
                } else {
                    add(
                        IbansAdapter.BankEmptyState(
                            R.string.recipient_screen_ibans_my_ibans_empty_state_description,
                            R.string.recipient_screen_ibans_my_ibans_empty_state_text_button,
                            IbansAdapter.BankEmptyState.BankEmptyStateClickType.ADD_MY_IBAN
                        )
                    )
                }
            }
        }

    /**
     * Uses only successful account results. Header and add button are always present, so zero
     * money pots still give [header, ADD_MONEY_POT].
     */
    val moneyPotItems: LiveData<List<Any>> = accountsResult
        .toSuccessValues()
        .map { accounts ->
            mutableListOf<Any>().apply {
                add(
                    HeaderGrey50Item(R.string.recipient_screen_money_pot_list_header)
                )

                addAll(
                    accounts
                        .filter { it is SubAccount && it.moneyPotWebInfo.enabled }
                        .map { it.homeAccountViewItem }
                )

                add(RecipientListAdapter.RecipientsListAddButton.ADD_MONEY_POT)
            }
        }

    /**
     * Init loads only countries and charities. Cards, contacts and accounts wait for refreshAll or
     * the individual loaders.
     */
    init {
        getCountries.execute(
            GetPhoneCountries.Params(GetPhoneCountries.PhoneCountriesFilter.All),
            onSuccess = { countries.value = it },
            scope = viewModelScope
        )

        getCountries.execute(
            GetPhoneCountries.Params(GetPhoneCountries.PhoneCountriesFilter.Pay),
            onSuccess = { countriesPayList.value = it },
            scope = viewModelScope
        )
        loadCharities()
    }

    fun expandFavorites() {
        showAllFavorites.value = true
    }

    /**
     * Account results go into accountsResult and IBAN emissions into ibans. Then a sync of both
     * features is requested so the observed data gets refreshed.
     */
    fun refreshAccounts() {
        getAccounts.runUseCase(null, accountsResult)
        observeIbans(Unit, onSuccess = ibans::setValue, coroutineScope = viewModelScope)
        synchronizer.requestSyncAll(
            SyncFeature.ACCOUNT,
            SyncFeature.IBAN_V2
        )
    }

    /**
     * Each call returns a new combined LiveData. Its lambda also stores the built list in
     * accountsAndIbans, which is the only way that snapshot gets filled.
     */
    fun accountsAndIbansFor(transactionType: TransactionType): LiveData<List<Any>> =
        combineTwo(
            accountsResult.toSuccessValues(),
            ibans
        ) { accounts, currentIbans ->
            mutableListOf<Any>().apply {
                // Captured once so the filter below compares against a single value for the whole
                // pass.
                val me = currentAccount
                // Keeps the five listed account types, drops the one whose id equals
                // currentAccount's id (no exclusion when currentAccount is null), and sorts by
                // homeAccountViewItem.order.
                val accountViewItems = accounts
                    .filter { account ->
                        (
                            account is MainAccount ||
                                account is SubAccount ||
                                account is SavingAccount ||
                                account is CreditLineAccount ||
                                account is SharedInAppMoneyPotAccount
                            ) &&
                            // filter current account
                            !(me != null && account.id == me.id)
                    }
                    .map { account -> account.homeAccountViewItem }
                    .sortedBy { it.order }

                // Keeps owned BeneficiaryIban entries whose iban does not match the iban of any
                // LydiaAccount found among accountViewItems, sorted by label.
                val myIbans = currentIbans!!
                    .filterIsInstance<BeneficiaryIban>()
                    .filter { beneficiary ->
                        accountViewItems
                            .filterIsInstance<LydiaAccount>()
                            .map { it.iban?.iban }
                            .none { it == beneficiary.iban }
                    }
                    .filter { it.isOwner }
                    .sortedBy { it.label }

                add(
                    HeaderGrey50Item(R.string.recipient_screen_accounts_list_header)
                )

                addAll(accountViewItems)

                // The add-account button depends on AppConfig. The accounts header is added
                // regardless.
                if (appConfig.isAccountCreationEnabled()) {
                    add(RecipientListAdapter.RecipientsListAddButton.ADD_ACCOUNT)
                }
                add(
                    HeaderGrey50Item(R.string.recipients_my_external_iban_header)
                )
                // Same non-empty versus empty-state rule as the owned section of ibanItems.
                if (myIbans.isNotEmpty()) {
                    addAll(myIbans)
                    add(RecipientListAdapter.RecipientsListAddButton.ADD_MY_IBAN)
                } else {
                    add(
                        IbansAdapter.BankEmptyState(
                            R.string.recipient_screen_ibans_my_ibans_empty_state_description,
                            R.string.recipient_screen_ibans_my_ibans_empty_state_text_button,
                            IbansAdapter.BankEmptyState.BankEmptyStateClickType.ADD_MY_IBAN
                        )
                    )
                }
                // PAYMENT and CASH_OUT each append the same PAY_BENEFACTOR callout at the end;
                // every other type gets none.
                when (transactionType) {
                    TransactionType.PAYMENT -> {
                        add(
                            Callout(
                                R.string.recipients_list_callout_description,
                                R.string.recipients_list_callout_button,
                                Callout.CalloutUpgradeType.PAY_BENEFACTOR
                            )
                        )
                    }
                    TransactionType.CASH_OUT -> {
                        add(
                            Callout(
                                R.string.recipients_list_callout_description,
                                R.string.recipients_list_callout_button,
                                Callout.CalloutUpgradeType.PAY_BENEFACTOR
                            )
                        )
                    }
                    else -> Unit
                }
            }.also { accountsAndIbans.value = it }
        }

    /**
     * Returns a fresh ArrayList copy of the contactItems snapshot on every read, or an empty list
     * if nothing has been computed yet.
     */
    val currentContacts: ArrayList<Any>
        get() = ArrayList<Any>().also { list ->
            contactItems.value?.let {
                list.addAll(it)
            }
        }

    fun loadLydiaCards() {
        // Results go to lydiaCardsResult, and the card sync request is issued after the
        // observation starts.
        observeLydiaCards.runUseCase(null, lydiaCardsResult)
        synchronizer.requestSync(SyncFeature.LYDIA_CARDS)
    }

    /**
     * Builds a new list from the current snapshots. For PAYMENT the order is charities, cards,
     * contacts, accounts and IBANs, then ibanItems. BANK_PAYMENT gets the same list without
     * charities.
     */
    fun getItemsForTransaction(
        transactionType: TransactionType,
        @Suppress("UNUSED_PARAMETER") paymentSourceIsBankAccount: Boolean
    ) = ArrayList<Any>().also { list ->
        when (transactionType) {
            TransactionType.PAYMENT,
            TransactionType.RT,
            TransactionType.CASH_OUT,
            TransactionType.BANK_PAYMENT,
            TransactionType.CHOOSE_CHARITY_AND_PAYMENT,
            TransactionType.CHOOSE_CHARITY_AND_CASHBACK -> {
                // Charities are included only for PAYMENT and the two CHOOSE_CHARITY types.
                if (transactionType == TransactionType.PAYMENT ||
                    transactionType == TransactionType.CHOOSE_CHARITY_AND_PAYMENT ||
                    transactionType == TransactionType.CHOOSE_CHARITY_AND_CASHBACK
                ) {
                    charityItems.value?.let {
                        list.addAll(it)
                    }
                }
                cardItems.value?.let {
                    list.addAll(it)
                }
                contactItems.value?.let {
                    list.addAll(it)
                }
                accountsAndIbans.value?.let {
                    list.addAll(it)
                }
                ibanItems.value?.let {
                    list.addAll(it)
                }
            }
            // These three types get contacts followed by money pots.
            TransactionType.REQUEST,
            TransactionType.STB,
            TransactionType.SHARED_ACCOUNT -> {
                contactItems.value?.let {
                    list.addAll(it)
                }

                moneyPotItems.value?.let {
                    list.addAll(it)
                }
            }
            // Only contacts are offered for this type.
            TransactionType.LYDIA_PAYMENT -> {
                contactItems.value?.let {
                    list.addAll(it)
                }
            }
            // Only accounts and IBANs, with no cards or contacts.
            TransactionType.BANK_TRANSFER -> {
                accountsAndIbans.value?.let {
                    list.addAll(it)
                }
                ibanItems.value?.let {
                    list.addAll(it)
                }
            }
            else -> Unit
        }
    }

    fun loadCharities() {
        // Charity emissions replace the whole list, then a charities sync is requested.
        observeCharities(Unit, onSuccess = {
            charities.value = it
        }, coroutineScope = viewModelScope)
        featureSynchronizer.requestSync(SyncFeature.CHARITIES)
    }

    /**
     * Starts the favorites observation and the phone-contacts use case. Unlike the other loaders,
     * it calls resetFeature instead of requestSync for its feature.
     */
    fun loadContacts() {
        observeFavoriteContacts(Unit, onSuccess = { favoriteContacts.value = it }, coroutineScope = viewModelScope)
        getPhoneContacts.runUseCase(null, phoneContactsResult)

        featureSynchronizer.resetFeature(SyncFeature.FAVORITE_CONTACTS)
    }

    /**
     * Every card emission rebuilds all card sections for the given type. Errors are passed to
     * reportError from BaseViewModel, and cardItems keeps its last value.
     */
    fun loadCardItems(transactionType: TransactionType) {
        observeLydiaCards.executeWithCallbacks(
            onNext = {
                cardItems.value = buildCardSections(it, transactionType)
            },
            onError = {
                reportError(it)
            }
        )
    }

    /**
     * Refreshes cards, then contacts, then accounts and IBANs; charities are loaded only from init
     * or an explicit loadCharities call.
     */
    fun refreshAll() {
        loadLydiaCards()
        loadContacts()
        refreshAccounts()
    }

    /**
     * Picks a section layout from which card kinds the user holds, and always ends with the
     * carousel.
     */
    private fun buildCardSections(
        lydiaCardsResult: List<LydiaCardV2>,
        transactionType: TransactionType
    ): List<Any> {
        val list = lydiaCardsResult

        // These filters are independent, so one card can count in more than one group.
        val physicalCards = list.filter { it.isPhysical }
        val virtualCards = list.filter { it.isDigitallyWalleted }
        val plainCards = list.filter { it.isPlainCard }

        // Built once and appended last in all four branches.
        val carousel = buildCashbackCarousel(
            transactionType,
            flippingState.isFeatureEnabled(MonthlyCashback)
        )

        // With one physical and one plain card, branch 1 gives pay-online, physical and carousel.
        // With only plain cards, branch 3 gives the GPAY section, the physical-card empty state,
        // pay-online and carousel. With no cards, the else branch shows the GPAY, virtual and
        // physical empty states plus the carousel.
        return when {
            // 1. Has plain V Card
            (physicalCards.isNotEmpty() || virtualCards.isNotEmpty()) && plainCards.isNotEmpty() -> buildList {
                addAll(buildPayOnlineSection(list))
                addAll(buildPhysicalCardSection(list))
                addAll(carousel)
            }

            // 2. Has physical or virtual card
            (physicalCards.isNotEmpty() || virtualCards.isNotEmpty()) -> buildList {
                addAll(buildVirtualCardSection())
                addAll(buildPhysicalCardSection(list))
                addAll(carousel)
            }

            // 3. Has plain V card but no physical or virtual card
            plainCards.isNotEmpty() -> buildList {
                addAll(buildGooglePaySection())
                addAll(buildMyPhysicalCardsSection())
                addAll(buildPayOnlineSection(list))
                addAll(carousel)
            }
            else -> buildList<Any> {
                addAll(buildGooglePaySection())
                addAll(buildVirtualCardSection())
                addAll(buildMyPhysicalCardsSection())
                addAll(carousel)
            }
        }
    }

    /**
     * Always yields [header, CashbackList]. The list holds the cashback entry first only for
     * PAYMENT with the MonthlyCashback flag on, so it has two entries in that case and otherwise
     * only the roulette entry.
     */
    fun buildCashbackCarousel(
        transactionType: TransactionType,
        canCashback: Boolean
    ) = ArrayList<Any>().also { cardsList ->
        val listCashback = mutableListOf<Cashback>()
        cardsList.add(HeaderGrey50Item(R.string.recipient_screen_carrousel_header))
        if (transactionType == TransactionType.PAYMENT && canCashback) {
            listCashback.add(
                Cashback(
                    R.string.recipient_screen_carrousel_cashback_description,
                    R.string.recipient_screen_carrousel_cashback_text_button,
                    R.drawable.ic_reward_cashback,
                    Cashback.CashbackClick.OPEN_CASHBACK,
                    Cashback.CashbackClick.INFO_CASHBACK
                )
            )
        }
        listCashback.add(
            Cashback(
                R.string.recipient_screen_carrousel_roulette_description,
                R.string.recipient_screen_carrousel_roulette_text_button,
                com.jalbenex.monolith.R.drawable.ic_blue_logo_roulette,
                Cashback.CashbackClick.OPEN_ROULETTE,
                Cashback.CashbackClick.INFO_ROULETTE
            )
        )
        cardsList.add(CashbackList(listCashback))
    }

    fun buildGooglePaySection(): List<Any> {
        // With NFC disabled the section is omitted entirely, header included.
        if (nfcHelper.isNfcEnabled()) {
            return arrayListOf(
                HeaderGrey50Item(R.string.recipient_screen_google_pay_header),
                EmptyStateList(
                    listOf(
                        EmptyState(
                            EmptyStateList.EmptyStateType.GPAY,
                            R.string.home_cards_empty_state_gpay_text,
                            null,
                            R.drawable.add_to_googlepay_button_content,
                            EmptyState.EmptyStateClick.OPEN_GPAY
                        )
                    ),
                    multiplePages = false
                )
            )
        }
        return emptyList()
    }

    /**
     * A header followed by two empty-state pages, internet card and ephemeral card, shown with
     * multiplePages enabled.
     */
    fun buildVirtualCardSection() = ArrayList<Any>().also { cardsList ->
        cardsList.add(HeaderGrey50Item(R.string.recipient_screen_vcards_list_header))
        cardsList.add(
            EmptyStateList(
                listOf(
                    EmptyState(
                        EmptyStateList.EmptyStateType.DEFAULT,
                        R.string.recipient_screen_empty_state_internet_card_description,
                        R.string.recipient_screen_empty_state_internet_card_text_button,
                        com.jalbenex.monolith.R.drawable.virtual_card,
                        EmptyState.EmptyStateClick.CREATE_VIRTUAL_CARD
                    ),
                    EmptyState(
                        EmptyStateList.EmptyStateType.DEFAULT,
                        R.string.recipient_screen_empty_state_ephemeral_card_description,
                        R.string.recipient_screen_empty_state_ephemeral_card_text_button,
                        com.jalbenex.monolith.R.drawable.throwable_card_after_first_use,
                        EmptyState.EmptyStateClick.CREATE_EPHEMERAL_CARD
                    )
                ),
                multiplePages = true
            )
        )
    }

    /**
     * Lists only plain cards between the header and the ADD_VCARD button. Called only in branches
     * where plain cards exist.
     */
    fun buildPayOnlineSection(listCardV2: List<LydiaCardV2>) = ArrayList<Any>().also { cardsList ->
        cardsList.add(HeaderGrey50Item(R.string.recipient_screen_pay_online_header))
        cardsList.addAll(listCardV2.filter { it.isPlainCard })
        cardsList.add(RecipientListAdapter.RecipientsListAddButton.ADD_VCARD)
    }

    /**
     * Includes cards that are physical or digitally walleted, matching the condition
     * buildCardSections uses to pick this section.
     */
    fun buildPhysicalCardSection(listCardV2: List<LydiaCardV2>) = ArrayList<Any>().also { cardsList ->
        cardsList.add(HeaderGrey50Item(R.string.recipient_screen_pay_physical_header))
        cardsList.addAll(listCardV2.filter { it.isPhysical || it.isDigitallyWalleted })
        cardsList.add(RecipientListAdapter.RecipientsListAddButton.ADD_PCARD)
    }

    /**
     * A fixed header and a single order-card empty state, independent of the user's cards.
     */
    fun buildMyPhysicalCardsSection(): ArrayList<Any> = arrayListOf(
        HeaderGrey50Item(R.string.recipient_screen_my_physical_cards_header),
        EmptyStateList(
            listOf(
                EmptyState(
                    EmptyStateList.EmptyStateType.DEFAULT,
                    R.string.recipient_screen_empty_state_physical_card_description,
                    R.string.recipient_screen_empty_state_physical_card_text_button,
                    com.jalbenex.monolith.R.drawable.card_blue_and_black,
                    EmptyState.EmptyStateClick.ORDER_PCARD
                )
            ),
            multiplePages = false
        )
    )

    /**
     * Wraps the reason in tracking properties and hands it to the tracker.
     */
    fun trackSplitTheBillReason(reason: ReasonType) {
        splitTheBillTracker.track(SplitTheBillTrackingProperties(reason))
    }
}
