/*
 * Drives a top-up screen that adds money to a selected account by bank wire, by an external card
 * or from another account of the member, and pays through delegated payment view models.
 * startTopUp records the target account, the amount and a start time, loads the bank-wire content
 * and fetches loan offers; setupForOpenRightSection then waits for the member and their accounts
 * and calls openSection to choose which section is visible and expanded. A tap goes through
 * onTopUpClicked to payWithPaymentMethod or payByBankTransfer, which set paymentMethod first,
 * resolve a source with getPaymentSource and return quietly while the source or selectedAccount is
 * null. The mutable fields selectedAccount and amount are shared by all these paths, so startTopUp
 * or updateTopUpState must run before sections open or payments start. UI state lives in four
 * StateFlows, Compose visibility flags and one-shot LiveData events.
 */
package com.jalbenex.feature.topup.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.now
import com.jalbenex.core.extension.map
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.extension.postOnMainDelayed
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.featureflipping.payment.PayWithAcquiringFlipping
import com.jalbenex.core.models.Member
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Event
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.fragment.ElectrumBottomSheetCustomDialogFragment
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.GetAccountsV2
import com.jalbenex.feature.account.usecase.GetActiveAccount
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.bankconnect.viewmodel.BankPaymentViewModel
import com.jalbenex.feature.creditcard.api.domain.usecase.ObserveCreditCardsV2
import com.jalbenex.feature.home.history.viewmodel.HistoryListViewModel
import com.jalbenex.feature.iban.model.IbanCreationErrorState
import com.jalbenex.feature.iban.tracking.IbanTracker
import com.jalbenex.feature.iban.usecase.CreateLydiaAccountIban
import com.jalbenex.feature.instantloan.api.domain.model.LoanOffer
import com.jalbenex.feature.instantloan.api.domain.usecase.GetLoanSummary
import com.jalbenex.feature.limit.domain.model.LimitReachedError
import com.jalbenex.feature.limit.domain.model.LimitType
import com.jalbenex.feature.limit.domain.usecase.CheckLimits
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.ObserveMember
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import com.jalbenex.feature.payment.model.PaymentParams
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.summary.view.newflow.PaymentBundle
import com.jalbenex.feature.payment.summary.view.newflow.SummaryPayParams
import com.jalbenex.feature.payment.viewmodel.PaymentViewModel
import com.jalbenex.feature.topup.api.ui.model.TopUpDeepLinkParams
import com.jalbenex.feature.topup.api.ui.model.TopUpDeepLinkSectionType
import com.jalbenex.feature.usingmean.CardManager
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.joda.time.LocalDateTime

/**
 * Members of the three delegated interfaces are forwarded to the injected instances, so the screen
 * uses one object for history, card payments and bank payments, while historyListViewModel is also
 * called directly for refreshes.
 */
@HiltViewModel
class BankTopUpViewModel @Inject constructor(
    private val flippingState: FlippingState,
    private val observeMember: ObserveMember,
    private val observeMemberInfo: ObserveMemberInfo,
    private val checkLimits: CheckLimits,
    observeCreditCardsV2: ObserveCreditCardsV2,
    private val getAccountsV2: GetAccountsV2,
    cardManager: CardManager,
    private val getLoanSummary: GetLoanSummary,
    private val historyListViewModel: HistoryListViewModel,
    private val paymentViewModel: PaymentViewModel,
    private val bankPaymentViewModel: BankPaymentViewModel,
    private val createLydiaAccountIban: CreateLydiaAccountIban,
    private val getActiveAccount: GetActiveAccount
) : BaseViewModel(),
    HistoryListViewModel by historyListViewModel,
    PaymentViewModel by paymentViewModel,
    BankPaymentViewModel by bankPaymentViewModel {

    /**
     * Each section has its own private MutableStateFlow exposed read-only, and each is changed
     * only through its update function, which merges non-null arguments into the current value.
     */
    private val topUpMutableState = MutableStateFlow(TopUpUiState())
    val topUpState = topUpMutableState.asStateFlow()
    private val creditCardMutableState = MutableStateFlow(CreditCardUiState())
    val creditCardState = creditCardMutableState.asStateFlow()
    private val accountMutableState = MutableStateFlow(AccountUiState())
    val accountState = accountMutableState.asStateFlow()
    private val bankTransferMutableState = MutableStateFlow(BankTransferUiState())
    val bankTransferState = bankTransferMutableState.asStateFlow()

    /**
     * Emits only the success values of the observed card list; getPaymentSource searches it first
     * when paying by card.
     */
    private val creditCardsLiveData = observeCreditCardsV2.executeLive(null).toSuccessValues()

    /**
     * Card list read from cardManager; it holds cards that are kept only when no card in the newer
     * list points to them through legacyId.
     */
    private val creditCardList = cardManager.creditCards

    /**
     * Merges both card lists, newer cards first. For example, if the newer cards are [A with
     * legacyId "7"] and the older cards have ids "7" and "9", the result is [A, card 9]. Each
     * emission also selects the first item's id as the card to use, replacing any earlier choice;
     * an empty list leaves the selection unchanged.
     */
    val creditCardItems: LiveData<List<Any>> = creditCardsLiveData.map { creditCardV2List ->
        val list = mutableListOf<Any>()
        list.addAll(creditCardV2List)
        val legacyCreditCardList =
            creditCardList.filterNot { oldCard -> creditCardV2List.any { newCard -> newCard.legacyId == oldCard.id } }
        list.addAll(legacyCreditCardList)
        list.firstOrNull()?.let { item ->
            val id = when (item) {
                is CreditCard -> item.id.orEmpty()
                is CreditCardV2 -> item.id
                else -> ""
            }
            updateCreditCardState(id)
        }

        list
    }

    /**
     * Compose state read by the screen: the IBAN shown for copy, the account button animation and
     * which of the three sections is shown.
     */
    val ibanText = mutableStateOf("")
    val accountButtonAnimated = mutableStateOf(false)
    val bankWireVisible = mutableStateOf(false)
    val creditCardVisible = mutableStateOf(false)
    val accountVisible = mutableStateOf(false)
    // Set while a newly linked external card is awaited; the card section opens once the list updates.
    val isCreditCardSectionProcessing = mutableStateOf(false)

    // Evaluated once, when the view model is created.
    private val isSectionOpen: Boolean =
        bankWireVisible.value || creditCardVisible.value || accountVisible.value

    /**
     * Top-up target, read by hasPendingIban, hasIbanCapableAccount, hasSuitableAccount and both
     * payment paths; null makes every payment call return without paying.
     */
    var selectedAccount: ActiveAccount? = null
    /**
     * Amount used for payments and history filters; startTopUp can set it to null, while
     * updateTopUpState only overwrites it with a non-null value.
     */
    private var amount: Float? = null
    /**
     * Set by startTopUp; until then refreshLastBankTransfer does nothing.
     */
    private var updatedAt: LocalDateTime? = null

    /**
     * One-shot events: IBAN created, IBAN creation failed with a mapped error state, and a request
     * to start the account top-up. The two Boolean sources start with a false event.
     */
    private val ibanCreatedEventSource = MutableLiveData(Event(false))
    val ibanCreatedEvents = ibanCreatedEventSource.asLiveData()
    private val ibanErrorSource = MutableLiveData<Event<IbanCreationErrorState>>()
    val ibanErrorEvents = ibanErrorSource.asLiveData()
    private val accountEventSource = MutableLiveData(Event(false))
    val accountEvents = accountEventSource.asLiveData()

    /**
     * Which section is expanded; every section opener sets it together with that section's
     * visibility flag.
     */
    var expandedCard: ExpandableCard? = null
    /**
     * Replaced with each fetch in setupForOpenRightSection and searched by hasSuitableAccount.
     */
    private var allAccounts: MutableList<AccountV2> = ArrayList()
    var bottomSheet: ElectrumBottomSheetCustomDialogFragment? = null
    private var member: Member? = null

    /**
     * Filled by loadBankTransferContent from member info; null until the first emission.
     */
    var verifiedState: MemberVerifiedState? = null

    /**
     * One-shot preselection, handed out and cleared by consumePaymentSourceToPreSelect.
     */
    private var payWithSavingAccount: ActiveAccount? = null

    /**
     * Chosen by the pay paths before a source is resolved, because getPaymentSource branches on
     * it.
     */
    var paymentMethod: PaymentMethod? = null
        private set
    /**
     * True only when selectedAccount is a LydiaAccount whose isOwnedByUser() returns true; any
     * other account type or null gives false.
     */
    private val hasPendingIban: Boolean
        get() = (selectedAccount as? LydiaAccount)?.isOwnedByUser() == true

    /**
     * Order matters: updateTopUpState only stores a non-null account and amount, so the two direct
     * assignments after it also clear selectedAccount and amount when null is passed.
     */
    fun startTopUp(account: LydiaAccount?, amount: Float?) {
        updatedAt = now()
        loadBankTransferContent()
        updateTopUpState(account = account, amount = amount)
        this.amount = amount
        selectedAccount = account
        loadLoanOffers()
    }

    /**
     * Errors are ignored; a summary without a simulator clears nothing, because a null offer list
     * keeps the current creditOffers.
     */
    private fun loadLoanOffers() {
        getLoanSummary.execute(Unit, onSuccess = { summary ->
            val offers = summary.simulator?.offers
            updateTopUpState(creditOffers = offers)
        })
    }

    /**
     * Requires selectedAccount to be a LydiaAccount, or the cast throws. The button animates until
     * the call ends; the tracking account type falls back to MAIN_ACCOUNT when none matches.
     */
    fun createDedicatedIbanFromAccount() {
        val account = selectedAccount as LydiaAccount
        updateBankTransferState(isButtonAnimated = true)
        createLydiaAccountIban.execute(
            CreateLydiaAccountIban.Params(
                account,
                AccountTrackingEvent.AccountType.fromAccount(account) ?: AccountTrackingEvent.AccountType.MAIN_ACCOUNT,
                AccountTrackingEvent.AccountFlow.LATER, IbanTracker.Reason.TOP_UP
            ),
            onSuccess = {
                refreshAccountAfterIbanCreation(account, it)
            },
            onError = {
                updateBankTransferState(isButtonAnimated = false)
                ibanErrorSource.postEvent(
                    IbanCreationErrorState.fromHttpCode((it as? NetworkError)?.httpCode)
                )
            }
        )
    }

    /**
     * Fetches the account again so selectedAccount carries the new IBAN, which is what
     * hasIbanCapableAccount checks later. It then shows the IBAN, switches the wire section to
     * Copy and posts the created event; a fetch error goes to reportError.
     */
    private fun refreshAccountAfterIbanCreation(account: LydiaAccount, iban: LydiaAccountIban?) {
        getActiveAccount.executeWithFunctions(
            GetActiveAccount.AccountIdParams(account.id),
            onSuccess = {
                selectedAccount = it
                ibanText.value = iban?.iban.orEmpty()
                updateBankTransferState(
                    content = BankTransferContent.Copy,
                    isButtonAnimated = false
                )
                ibanCreatedEventSource.postEvent(true)
            },
            onError = ::reportError
        )
    }

    /**
     * A passing check opens the card section; a LimitReachedError opens the bank wire, and any
     * other error opens nothing. isSectionOpen is computed from the three flags, all false at
     * construction, so it is false here.
     */
    private fun checkCBMonthlyLimit(amount: Float) {
        checkLimits.executeWithCallbacks(
            CheckLimits.Params(LimitType.CARD_TOP_UP, amount),
            onComplete = { if (!isSectionOpen) resetSectionAndOpenCreditCard() },
            onError = { throwable -> if (throwable is LimitReachedError && !isSectionOpen) resetSectionAndShowBankWire() }
        )
    }

    /**
     * Sets only its own flag; callers hide the others first through resetSectionVisibility.
     */
    fun resetSectionAndOpenCreditCard() {
        expandedCard = ExpandableCard.ExternalCard
        creditCardVisible.value = true
    }

    private fun resetSectionAndShowBankWire() {
        expandedCard = ExpandableCard.BankWire
        bankWireVisible.value = true
    }

    /**
     * Each member emission triggers a fresh account fetch and a new openSection, so sections can
     * be chosen again while the screen is open; nothing opens until both calls succeed.
     */
    fun setupForOpenRightSection(
        isFromP2P: Boolean,
        topUpDeepLinkParams: TopUpDeepLinkParams?
    ) {
        observeMember.executeWithCallbacks(
            null,
            onNext = {
                member = it
                getAccountsV2.execute(
                    Unit,
                    onSuccess = { allAccounts ->
                        this.allAccounts = allAccounts as MutableList<AccountV2>
                        openSection(isFromP2P, topUpDeepLinkParams)
                    }
                )
            }
        )
    }

    /**
     * Hides every section, then picks one: deep link params win, then the P2P rules, then the
     * default rules. Example from P2P with amount 50, no other account holding 50 and at least one
     * card: the monthly card limit decides between card and bank wire. With a null member, or from
     * P2P with a null amount and no suitable account, every section stays hidden.
     */
    fun openSection(
        isFromP2P: Boolean,
        topUpDeepLinkParams: TopUpDeepLinkParams?
    ) {
        resetSectionVisibility()
        if (topUpDeepLinkParams != null) {
            openSectionWithDeepLinkParams(topUpDeepLinkParams)
        } else if (isFromP2P) {
            // from p2p
            if (amount == 0f) {
                // A zero amount from P2P always goes to the bank wire without checking accounts.
                resetSectionAndShowBankWire()
            } else if (this@BankTopUpViewModel.member != null) {
                when {
                    hasSuitableAccount(allAccounts, this@BankTopUpViewModel.member!!, amount) -> {
                        resetSectionAndShowAccount(topUpAccountFromSection = false)
                    }

                    // Uses the current value of creditCardItems, so cards that have not been
                    // emitted yet count as none.
                    creditCardItems.value.isNullOrEmpty().not() -> {
                        amount?.let { amount ->
                            checkCBMonthlyLimit(amount)
                        }
                    }

                    else -> resetSectionAndShowBankWire()
                }
            }
        } else {
            // With a zero amount, hasSuitableAccount accepts any account whose balance is at least
            // 0, and the account section opens with a start event.
            if (amount == 0f) {
                if (this@BankTopUpViewModel.member != null) {
                    if (hasSuitableAccount(
                            allAccounts,
                            this@BankTopUpViewModel.member!!,
                            amount
                        )
                    ) {
                        resetSectionAndShowAccount(
                            topUpAccountFromSection = true
                        )
                    } else {
                        resetSectionAndShowBankWire()
                    }
                }
            } else if (this@BankTopUpViewModel.member != null) {
                when {
                    hasSuitableAccount(allAccounts, this@BankTopUpViewModel.member!!, amount) ->
                        resetSectionAndShowAccount(topUpAccountFromSection = false)

                    else -> resetSectionAndShowBankWire()
                }
            }
        }
    }

    fun resetSectionVisibility() {
        creditCardVisible.value = false
        bankWireVisible.value = false
        accountVisible.value = false
    }

    // Another non-money-pot sub-account, owned by the member alone, that holds enough balance.
    private fun hasSuitableAccount(
        allAccounts: List<AccountV2>,
        currentMember: Member,
        balanceToHave: Float?
    ): Boolean {
        return (allAccounts as MutableList<AccountV2>).filterIsInstance<LydiaAccount>()
            .filter { it != selectedAccount }
            .filter { if (balanceToHave != null) it.balance >= balanceToHave else it.balance > 0f }
            .filter {
                val accountOwner = it as? SubAccount
                accountOwner?.accountType?.isMoneyPot() == false
            }
            .filter { it.contributors.size == 1 }
            .any { account ->
                account.owner.id.toString() == currentMember.id
            }
    }

    /**
     * topUpAccountFromSection also posts an account event, asking the screen to start the account
     * top-up right away.
     */
    private fun resetSectionAndShowAccount(
        topUpAccountFromSection: Boolean
    ) {
        expandedCard = ExpandableCard.Account
        accountVisible.value = true
        if (topUpAccountFromSection) {
            accountEventSource.postEvent(true)
        }
    }

    /**
     * The ACCOUNT case opens the section without an event; unknown section types leave everything
     * hidden. The start event is posted later on the main thread and only when shouldStartTopUp is
     * set, so it follows the section change.
     */
    private fun openSectionWithDeepLinkParams(
        topUpDeepLinkParams: TopUpDeepLinkParams
    ) {
        when (topUpDeepLinkParams.sectionType) {
            TopUpDeepLinkSectionType.IBAN -> resetSectionAndShowBankWire()
            TopUpDeepLinkSectionType.CB -> resetSectionAndOpenCreditCard()
            TopUpDeepLinkSectionType.ACCOUNT -> {
                expandedCard = ExpandableCard.Account
                accountVisible.value = true
            }

            else -> Unit
        }
        postOnMainDelayed {
            if (topUpDeepLinkParams.shouldStartTopUp) {
                accountEventSource.postEvent(true)
            }
        }
    }

    private fun hasIbanCapableAccount(): Boolean {
        return (selectedAccount as? LydiaAccount)?.hasIban() == true
    }

    /**
     * Runs on each member-info emission and reads selectedAccount at that moment. Example: an
     * owner who is verified but whose account has no IBAN gets DedicatedIban; with an IBAN, Copy.
     * Anyone who is not the owner gets NotOwner, whether verified or not.
     */
    fun loadBankTransferContent() {
        observeMemberInfo.executeWithCallbacks(null, onNext = {
            val isHolder = hasPendingIban
            verifiedState = it.orNull()?.verifiedState
            val isMemberVerified = verifiedState == MemberVerifiedState.VERIFIED
            val accountHasIban = hasIbanCapableAccount()
            val status = when {
                isHolder && isMemberVerified && accountHasIban -> BankTransferContent.Copy
                isHolder && isMemberVerified -> BankTransferContent.DedicatedIban
                isHolder -> BankTransferContent.Unverified
                else -> BankTransferContent.NotOwner
            }
            updateBankTransferState(status)
        })
    }

    /**
     * A null argument keeps the current value, so these updaters can set fields but never clear
     * them back to null.
     */
    fun updateCreditCardState(
        creditCardIdToUse: String? = null,
        isCreditCardTopUpButtonAnimated: Boolean? = null,
        creditCardTopUpButtonText: String? = null
    ) {
        creditCardMutableState.update { currentState ->
            currentState.copy(
                creditCardIdToUse = creditCardIdToUse ?: currentState.creditCardIdToUse,
                isCreditCardTopUpButtonAnimated = isCreditCardTopUpButtonAnimated
                    ?: currentState.isCreditCardTopUpButtonAnimated,
                creditCardTopUpButtonText = creditCardTopUpButtonText
                    ?: currentState.creditCardTopUpButtonText
            )
        }
    }

    fun updateAccountTopUpButton(
        isAccountTopUpButtonAnimated: Boolean? = null,
        accountTopUpButtonText: String? = null
    ) {
        accountMutableState.update { currentState ->
            currentState.copy(
                accountTopUpButtonText = accountTopUpButtonText
                    ?: currentState.accountTopUpButtonText,
                isAccountTopUpButtonAnimated = isAccountTopUpButtonAnimated
                    ?: currentState.isAccountTopUpButtonAnimated
            )
        }
    }

    private fun updateBankTransferState(
        content: BankTransferContent? = null,
        isButtonAnimated: Boolean? = null
    ) {
        bankTransferMutableState.update { currentState ->
            currentState.copy(
                content = content ?: currentState.content,
                isButtonAnimated = isButtonAnimated ?: currentState.isButtonAnimated
            )
        }
    }

    /**
     * A non-null account also becomes selectedAccount and fills ibanText, showing an empty string
     * when it has no IBAN; a non-null amount also replaces the amount field.
     */
    fun updateTopUpState(
        account: LydiaAccount? = null,
        amount: Float? = null,
        accountToPayWith: PaymentSource? = null,
        creditOffers: List<LoanOffer>? = null
    ) {
        account?.let {
            selectedAccount = it
            ibanText.value = it.iban?.iban.orEmpty()
        }
        amount?.let { this.amount = it }
        topUpMutableState.update { currentState ->
            currentState.copy(
                account = account ?: currentState.account,
                amount = amount ?: currentState.amount,
                accountToPayWith = accountToPayWith ?: currentState.accountToPayWith,
                creditOffers = creditOffers ?: currentState.creditOffers
            )
        }
    }

    fun setPreSelectedAccount(account: ActiveAccount?) {
        payWithSavingAccount = account
    }

    /**
     * Returns the preselection once and then clears it, so a second call gives null until
     * setPreSelectedAccount runs again. The amount is passed as 0f.
     */
    fun consumePaymentSourceToPreSelect(): PaymentSourceComponent.PaymentSourceToPreSelect? {
        return payWithSavingAccount?.let { account ->
            PaymentSourceComponent.PaymentSourceToPreSelect(
                account.recipient.recipientType,
                account.recipient.recipientId,
                0f
            ).also { payWithSavingAccount = null }
        }
    }

    /**
     * Card taps animate the card button; account and bank taps share the account button. A bank
     * tap with a null label only animates and sends nothing.
     */
    fun onTopUpClicked(
        paymentMethodUsed: PaymentMethod,
        buttonText: String,
        bankTransferDefaultLabel: String? = null
    ) {
        when (paymentMethodUsed) {
            is PaymentMethod.CreditCard -> {
                updateCreditCardState(
                    isCreditCardTopUpButtonAnimated = true,
                    creditCardTopUpButtonText = buttonText
                )
                payWithPaymentMethod(paymentMethodUsed)
            }

            is PaymentMethod.LydiaAccount -> {
                updateAccountTopUpButton(true, buttonText)
                payWithPaymentMethod(paymentMethodUsed)
            }

            is PaymentMethod.BankAccount -> {
                updateAccountTopUpButton(true, buttonText)
                if (bankTransferDefaultLabel != null) {
                    payByBankTransfer(bankTransferDefaultLabel)
                }
            }
        }
    }

    /**
     * Searches history from the time startTopUp ran.
     */
    fun refreshLastBankTransfer(isPISFromTink: Boolean = false) {
        updatedAt?.let { historyListViewModel.searchByDateTime(it, isPISFromTink) }
    }

    /**
     * No-op while amount is null.
     */
    fun refreshWithAmount() {
        amount?.let { historyListViewModel.filterByAmount(it) }
    }

    /**
     * BankAccount makes getPaymentSource use accountToPayWith from topUpState; a missing source or
     * account ends the call silently, and a null amount is sent as 0f.
     */
    fun payByBankTransfer(bankTransferMessage: String) {
        paymentMethod = PaymentMethod.BankAccount
        val source = getPaymentSource() ?: return
        val account = selectedAccount ?: return
        sendPayment(
            amount ?: 0f,
            bankTransferMessage,
            source,
            account.recipient.recipientType,
            account.recipient.recipientId
        )
    }

    /**
     * Card and account methods build a Lydia bundle; BankAccount and a null paymentMethod build a
     * bank bundle. Returns null without a source or a selected account.
     */
    fun buildPaymentBundle(): PaymentBundle? {
        return getPaymentSource()?.let { source ->
            selectedAccount?.let { account ->
                when (paymentMethod) {
                    PaymentMethod.LydiaAccount, PaymentMethod.CreditCard -> PaymentViewModel.LydiaPaymentBundle(
                        source,
                        Recipient.fromAccount(account),
                        amount ?: 0f,
                        SummaryPayParams(),
                        true
                    )

                    else -> BankPaymentViewModel.BankPaymentBundle(
                        amount ?: 0f,
                        source,
                        Recipient.fromAccount(account),
                        paymentParams = SummaryPayParams(),
                        isATopUp = true
                    )
                }
            }
        }
    }

    /**
     * The acquiring feature flag chooses payGateway or payLegacy. Both take the same 3-D Secure md
     * and paRes from pay3DSHolder, and a non-null transactionId becomes confirmed-3DS params, so
     * this call also resumes a payment after the 3-D Secure step.
     */
    fun payWithPaymentMethod(
        paymentMethodUsed: PaymentMethod,
        pay3DSHolder: Pay3DSHolder? = null,
        transactionId: String? = null
    ) {
        paymentMethod = paymentMethodUsed
        val source = getPaymentSource() ?: return
        val account = selectedAccount ?: return

        val currentPaymentMethod = flippingState.isFeatureEnabled(PayWithAcquiringFlipping)
        if (currentPaymentMethod) {
            payGateway(
                paymentSource = source,
                paymentRecipient = Recipient.fromAccount(account),
                amount = amount ?: 0f,
                legacyMd = pay3DSHolder?.md,
                legacyPaRes = pay3DSHolder?.paRes,
                creditCardThreeDsConfirmedParams = transactionId?.let { PaymentParams.CreditCardThreeDsConfirmedParams(it) },
            )
        } else {
            payLegacy(
                amount ?: 0f,
                paymentSource = source,
                recipientId = account.recipient.recipientId,
                recipientType = account.recipient.recipientType,
                md = pay3DSHolder?.md,
                paRes = pay3DSHolder?.paRes,
                creditCardThreeDsConfirmedParams = transactionId?.let { PaymentParams.CreditCardThreeDsConfirmedParams(it) },
            )
        }
    }

    /**
     * For cards, the id stored in creditCardState is looked up in the newer list first, then among
     * the cardManager cards; no match gives null and the payment is skipped.
     */
    private fun getPaymentSource(): PaymentSource? = when (paymentMethod) {
        is PaymentMethod.CreditCard -> {
            val selectedCreditCard =
                creditCardState.value.creditCardIdToUse
            creditCardsLiveData.value?.find { it.id == selectedCreditCard }
                ?: creditCardList.find { it.id == selectedCreditCard }
        }

        else -> topUpState.value.accountToPayWith
    }

    /**
     * Which top-up section is expanded.
     */
    sealed interface ExpandableCard {
        data object BankWire : ExpandableCard
        data object ExternalCard : ExpandableCard
        data object Account : ExpandableCard
    }

    /**
     * How the top-up is paid; it picks the payment source and the bundle type.
     */
    sealed interface PaymentMethod {
        data object BankAccount : PaymentMethod
        data object LydiaAccount : PaymentMethod
        data object CreditCard : PaymentMethod
    }

    /**
     * What the bank-wire section shows, chosen by loadBankTransferContent.
     */
    sealed interface BankTransferContent {
        data object NotOwner : BankTransferContent
        data object Unverified : BankTransferContent
        data object Copy : BankTransferContent
        data object DedicatedIban : BankTransferContent
    }

    /**
     * Snapshot of the top-up target, amount, paying account and loan offers; null fields mean not
     * set yet.
     */
    data class TopUpUiState(
        val account: LydiaAccount? = null,
        val amount: Float? = null,
        val accountToPayWith: PaymentSource? = null,
        val creditOffers: List<LoanOffer> = listOf(),
    )

    /**
     * Card section state; the id selects the card in getPaymentSource.
     */
    data class CreditCardUiState(
        val creditCardIdToUse: String? = null,
        val isCreditCardTopUpButtonAnimated: Boolean? = null,
        val creditCardTopUpButtonText: String? = null
    )

    /**
     * Button state shared by the account and bank-transfer taps.
     */
    data class AccountUiState(
        val accountTopUpButtonText: String? = null,
        val isAccountTopUpButtonAnimated: Boolean? = null
    )

    /**
     * Null content means loadBankTransferContent has not emitted yet.
     */
    data class BankTransferUiState(
        val content: BankTransferContent? = null,
        val isButtonAnimated: Boolean? = null
    )
}
