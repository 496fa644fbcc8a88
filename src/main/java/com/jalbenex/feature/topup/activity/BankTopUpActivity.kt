/*
 * Runs the top-up screen of an account. onCreate reads Params from the intent, seeds
 * BankTopUpViewModel, subscribes to its card, payment, IBAN and account streams, then draws a
 * scrolling column of expandable sections: pay from an account, by bank wire, by external card
 * and, when offered, by credit line. onPaymentState and onBankPaymentState turn each payment state
 * into the next step, such as 3DS, CVV, Tink, bank reconnection, KYC or limit checks, or end it by
 * finishing with a Result or calling resetTopUpState. Amount, selected accounts, the open card and
 * the current bottom sheet live in the view model, and the activity reads and clears them.
 */
package com.jalbenex.feature.topup.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelLazy
import app.strings.O
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.clearLayoutFlag
import com.jalbenex.core.extension.createIntent
import com.jalbenex.core.extension.finishWithResultOk
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.showDefaultErrorDialog
import com.jalbenex.core.extension.showDialogWithAction
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.designsystem.electrum.organism.expandablecard.compose.ElectrumExpandableCard
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.bankconnect.model.BankPaymentState
import com.jalbenex.feature.bankconnect.viewmodel.BankPaymentViewModel
import com.jalbenex.feature.cvv.CvvHelper
import com.jalbenex.feature.history.model.SearchLastBankTransferResult
import com.jalbenex.feature.iban.model.IbanCreationErrorState
import com.jalbenex.feature.iban.tracking.IbanTracker
import com.jalbenex.feature.limit.domain.model.LimitType
import com.jalbenex.feature.limit.view.checkLimitAndContinue
import com.jalbenex.feature.onetimepayment.api.tracking.OneTimePaymentTracker
import com.jalbenex.feature.onetimepayment.api.ui.OneTimePaymentNavigator
import com.jalbenex.feature.payment.model.PaymentState
import com.jalbenex.feature.payment.paymentsource.model.hasSufficientBalance
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout
import com.jalbenex.feature.payment.tracking.PaymentSourceTrackingReason
import com.jalbenex.feature.payment.tracking.PaymentTracker
import com.jalbenex.feature.payment.viewmodel.PaymentViewModel
import com.jalbenex.feature.payment.view.PaymentErrorPopupBuilder
import com.jalbenex.feature.topup.api.TopUpTracker
import com.jalbenex.feature.topup.api.ui.model.TopUpDeepLinkParams
import com.jalbenex.feature.topup.impl.R
import com.jalbenex.feature.topup.ui.TopUpInternalNavigator
import com.jalbenex.feature.topup.ui.component.WarningToast
import com.jalbenex.feature.topup.ui.compose.AccountExpandableContent
import com.jalbenex.feature.topup.ui.compose.BankTransferExpandableContent
import com.jalbenex.feature.topup.ui.compose.paymentSourceLayoutAttributes
import com.jalbenex.feature.topup.ui.viewmodel.BankTopUpViewModel
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Top-up screen of an account: pay from another account, by bank wire or with an external card.
 * Receives its [Params] under "PARAMS_TOP_UP" and returns a [Result] on success.
 */
@AndroidEntryPoint
class BankTopUpActivity : Hilt_BankTopUpActivity() {

    /**
     * Hilt injects these fields during super.onCreate, so they can't be read before that call.
     * Reading a lateinit field before then throws.
     */
    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var cvvHelper: CvvHelper

    @Inject
    lateinit var flippingState: FlippingState

    @Inject
    lateinit var ibanTracker: IbanTracker

    /**
     * Opens the amount picker, the transfer-type choice, the classic-transfer info sheet and the
     * search-again prompt.
     */
    @Inject
    internal lateinit var internalNavigator: TopUpInternalNavigator

    @Inject
    lateinit var oneTimePaymentNavigator: OneTimePaymentNavigator

    @Inject
    lateinit var oneTimePaymentTracker: OneTimePaymentTracker

    @Inject
    lateinit var paymentErrorPopupBuilder: PaymentErrorPopupBuilder

    @Inject
    lateinit var paymentTracker: PaymentTracker

    @Inject
    lateinit var topUpTracker: TopUpTracker

    /**
     * ViewModelLazy builds the view model on first access from the store, factory and extras
     * providers, then returns that same instance for the activity's lifetime.
     */
    val bankTopUpViewModel: BankTopUpViewModel by ViewModelLazy(
        BankTopUpViewModel::class,
        BankTopUpActivityStoreProvider(this),
        BankTopUpActivityFactoryProvider(this),
        BankTopUpActivityExtrasProvider(null, this),
    )

    /**
     * Read once, on first use. The !! throws when the intent carries no Params under this key, so
     * the screen can only be opened with them.
     */
    private val params: Params by lazy { intent.getParcelableExtra<Params>("PARAMS_TOP_UP")!! }

    /**
     * Read-only views of the private Params for other classes that receive this activity.
     */
    val isFromP2P: Boolean get() = params.isFromP2P
    val topUpDeepLinkParams: TopUpDeepLinkParams? get() = params.topUpDeepLinkParams
    val canAccountBeChanged: Boolean get() = params.canAccountBeChanged

    /**
     * Latest list from creditCardItems, kept as Compose state so the external-card section
     * recomposes when it changes. It is empty until the first emission.
     */
    private val cards = mutableStateOf<List<Any>>(emptyList())

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is seeded with the preselected account, the account to top up and the
        // amount before any observer is attached.
        bankTopUpViewModel.setPreSelectedAccount(params.accountToPreSelect)
        bankTopUpViewModel.startTopUp(params.account, params.amount)
        // When cards arrive while the card section is flagged as processing, the flag is cleared
        // first and the section reopened. Later emissions then only update the list.
        observe(bankTopUpViewModel.creditCardItems) {
            cards.value = it
            if (bankTopUpViewModel.isCreditCardSectionProcessing.value) {
                bankTopUpViewModel.isCreditCardSectionProcessing.value = false
                bankTopUpViewModel.resetSectionAndOpenCreditCard()
            }
        }
        // Each payment stream gets its own forwarding listener. Each event is handled once,
        // through observeEvents.
        observeEvents(bankTopUpViewModel.paymentState2, ForwardPaymentStateListener(activity = this))
        observeEvents(bankTopUpViewModel.getPaymentState(), ForwardBankPaymentStateListener(activity = this))
        observeEvents(bankTopUpViewModel.searchLastBankTransferResult, ::onSearchLastBankTransferResult)
        // Both IBAN outcomes clear the layout flag: the error handler does it and so does the
        // creation event. Either way, touches are given back.
        observeEvents(bankTopUpViewModel.ibanErrorEvents, ::onIbanCreationError)
        observeEvents(bankTopUpViewModel.ibanCreatedEvents) { clearLayoutFlag() }
        // The account section asks to start the top-up, which begins with choosing the amount.
        observeEvents(bankTopUpViewModel.accountEvents) { shouldStartTopUp ->
            if (shouldStartTopUp) ShowAmountPickerAction(activity = this).invoke()
        }
        // Params asking for the external card section win over the section chosen from the P2P
        // origin and the deep link.
        if (params.isExternalCardSectionToOpen) {
            bankTopUpViewModel.resetSectionAndOpenCreditCard()
        } else {
            bankTopUpViewModel.setupForOpenRightSection(params.isFromP2P, params.topUpDeepLinkParams)
        }
        // A deep link can ask for the amount picker first; the section opens once it is closed,
        // with or without an amount.
        if (params.topUpDeepLinkParams?.isAmountOpened == true) {
            internalNavigator.navigateToChooseAmount(
                this,
                BankTopUpAmountChangedListener(activity = this),
                BankTopUpFallbackAccountListener(activity = this),
            )
        }
        // The three UI states are collected outside the theme and passed down as State holders.
        setContent {
            val accountState = bankTopUpViewModel.accountState.collectAsState()
            val topUpState = bankTopUpViewModel.topUpState.collectAsState()
            val creditCardState = bankTopUpViewModel.creditCardState.collectAsState()
            ElectrumTheme {
                // The card list is read from the cards state here, so a new list recomposes this
                // content.
                TopUpScreenContent(
                    activity = this,
                    cards = cards.value,
                    accountState = accountState,
                    topUpState = topUpState,
                    creditCardState = creditCardState,
                ).invoke()
            }
        }
    }

    /**
     * Takes the unwrapped UI states. Which section is open comes from the view model's visibility
     * states, and tapping a header only sets expandedCard.
     */
    @Composable
    internal fun TopUpActivityScreen(
        modifier: Modifier,
        accountState: BankTopUpViewModel.AccountUiState,
        topUpState: BankTopUpViewModel.TopUpUiState,
        creditCardState: BankTopUpViewModel.CreditCardUiState,
        cards: List<Any>,
    ) {
        // Only the wire section reads this state, so it is collected here rather than in onCreate.
        val bankTransferState = bankTopUpViewModel.bankTransferState.collectAsState()
        // remember runs the consume call only when this composable enters composition, not on each
        // recomposition, so recomposing never asks for the preselection again.
        val paymentSourceToPreSelect = remember { bankTopUpViewModel.consumePaymentSourceToPreSelect() }
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(ElectrumTheme.spacers.m),
        ) {
            Text(
                text = stringResource(R.string.top_up_title),
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.big.regular,
            )
            TopUpContentScreen(state = topUpState, activity = this@BankTopUpActivity).TopUpContent()
            // A missing amount is shown as 0, here and in the account section.
            WarningToast(visible = params.isWarningToastDisplayed, amount = topUpState.amount ?: 0f)
            // The button label falls back to the default top-up text when the view model gives
            // none. The animation runs only when the flag is exactly true, so null counts as off.
            // preselectedSourceId is the label of the account from Params, not of the selected
            // one.
            ElectrumExpandableCard(
                title = stringResource(R.string.top_up_account_section_title),
                state = bankTopUpViewModel.accountVisible,
                onClick = { bankTopUpViewModel.expandedCard = BankTopUpViewModel.ExpandableCard.Account },
                content = {
                    AccountExpandableContent(
                        amount = topUpState.amount ?: 0f,
                        ctaLabel = accountState.accountTopUpButtonText
                            ?: stringResource(R.string.top_up_account_section_topup_action_button),
                        animated = accountState.isAccountTopUpButtonAnimated == true,
                        sourceId = topUpState.account?.label,
                        sourceLabel = topUpState.account?.name,
                        preselectedSourceId = params.account.label,
                        paymentSourceToPreSelect = paymentSourceToPreSelect,
                        onAmountAction = ShowAmountPickerAction(activity = this@BankTopUpActivity),
                        onTopUp = PaymentSourceSelectedAction(activity = this@BankTopUpActivity, scope = this, state = topUpState),
                        onPreselectPaymentSource = PaymentSourceChangedAction(activity = this@BankTopUpActivity),
                        onAccountSelected = PaymentSourceLayoutSelectedAction(activity = this@BankTopUpActivity),
                    )
                },
            )
            // The wire section appears only when Params allow it. The IBAN counts as a money-pot
            // IBAN only for a SubAccount whose type says so, so a LydiaAccount of any other class
            // never does.
            if (params.isBankTransferAvailable) {
                ElectrumExpandableCard(
                    title = stringResource(R.string.top_up_bank_transfer_section_title),
                    state = bankTopUpViewModel.bankWireVisible,
                    onClick = { bankTopUpViewModel.expandedCard = BankTopUpViewModel.ExpandableCard.BankWire },
                    content = {
                        BankTransferExpandableContent(
                            bankTransferUiState = bankTransferState,
                            accountName = topUpState.account?.name.orEmpty(),
                            accountToTopUpIban = bankTopUpViewModel.ibanText,
                            isMoneyPotIban = (topUpState.account as? SubAccount)?.accountType?.isMoneyPot() == true,
                            onCopied = CopyIbanAction(activity = this@BankTopUpActivity, context = this@BankTopUpActivity),
                            onRedirectToIDVFlow = OpenKycAction(activity = this@BankTopUpActivity),
                            onActivateIban = DismissAndResetAction(activity = this@BankTopUpActivity),
                        )
                    },
                )
            }
            // The card section gets the cards parameter, not the activity's state directly, so it
            // shows what TopUpScreenContent passed in.
            ElectrumExpandableCard(
                title = stringResource(R.string.top_up_external_card_section_title),
                state = bankTopUpViewModel.creditCardVisible,
                onClick = { bankTopUpViewModel.expandedCard = BankTopUpViewModel.ExpandableCard.ExternalCard },
                content = ExternalCardSectionContent(
                    activity = this@BankTopUpActivity,
                    topUpState = topUpState,
                    cards = cards,
                    creditCardState = creditCardState,
                ),
            )
            // Shown only when Params allow it and at least one offer exists. It has no expand
            // state, and tapping it starts the instant-loan action with true.
            if (params.isCreditLineDisplayed && topUpState.creditOffers.isNotEmpty()) {
                ElectrumExpandableCard(
                    title = stringResource(R.string.top_up_credit_line_section_title),
                    onClick = { OpenInstantLoanAction(activity = this@BankTopUpActivity, state = topUpState).invoke(true) },
                    content = {
                        Text(
                            text = stringResource(R.string.top_up_credit_line_section_description),
                            color = ElectrumTheme.colors.text.primary,
                        )
                    },
                )
            }
        }
    }

    /**
     * Checks the card top-up limit, then selects the card payment. A refused limit cancels it.
     */
    fun topUpWithCreditCard() {
        // The amount is read from topUpState when this is called, not when the card was chosen.
        checkLimitAndContinue(
            LimitType.CARD_TOP_UP,
            bankTopUpViewModel.topUpState.value.amount,
            { BankTopUpCreditCardResultListener(activity = this).invoke(null) },
            BankTopUpCreditCardCancelListener(activity = this),
        )
    }

    /**
     * Only stops the card button's animation. Unlike resetTopUpState, it leaves the layout flag,
     * the sheet and the account button as they are.
     */
    fun onCreditCardTopUpCancelled() {
        bankTopUpViewModel.updateCreditCardState(isCreditCardTopUpButtonAnimated = false)
    }

    /**
     * Stops the button animations and the loading sheet and gives touches back to the screen
     * (blocked by setLayoutFlag while a payment starts), so the user can try again.
     */
    fun resetTopUpState() {
        // Touches come back first, so the screen is usable even if a later step throws.
        clearLayoutFlag()
        bankTopUpViewModel.bottomSheet?.dismiss()
        // Clearing the reference makes later ?.dismiss() calls, as in finishWithSuccess, do
        // nothing rather than dismiss a closed sheet.
        bankTopUpViewModel.bottomSheet = null
        bankTopUpViewModel.updateAccountTopUpButton(isAccountTopUpButtonAnimated = false)
        bankTopUpViewModel.updateCreditCardState(isCreditCardTopUpButtonAnimated = false)
    }

    /**
     * Returns true when the source cannot pay the amount; the source sheet then opens with the
     * missing amount shown.
     */
    fun handleInsufficientBalance(
        viewModel: BankTopUpViewModel,
        paymentSource: PaymentSource,
        paymentSourceLayout: PaymentSourceLayout,
    ): Boolean {
        // Example: with an amount of 50 and a source that cannot cover 50, the layout's amount
        // becomes 50, its sheet opens and true is returned. A null amount is checked as 0.
        val amount = viewModel.topUpState.value.amount ?: 0f
        if (paymentSource.hasSufficientBalance(amount)) return false
        paymentSourceLayout.amount = amount
        paymentSourceLayout.showBottomSheetDialog(null, true)
        return true
    }

    /**
     * True when the selected bank account is usable as is. An account whose link is in error is
     * sent to reconnection and the top-up state is reset once reconnected.
     */
    fun checkBankAccountReconnection(): Boolean {
        // Anything that is not a BankAccount, null included, returns false. So the check passes
        // only for a bank account without a provider error.
        val bankAccount = bankTopUpViewModel.topUpState.value.accountToPayWith as? BankAccount ?: return false
        if (bankAccount.hasProviderError) {
            // Returns false at once, so the caller stops. The callback resets the screen after the
            // reconnection step.
            navigator.bankConnectNavigator.navigateToBankReconnect(this, bankAccount) { resetTopUpState() }
            return false
        }
        return true
    }

    /**
     * The user confirms with their authentication before the payment starts.
     */
    fun checkAuthFor(label: String? = null, method: BankTopUpViewModel.PaymentMethod) {
        // The top-up starts only on success, with the default top-up text as buttonText and the
        // label as the bank-transfer default. A failed auth resets the screen.
        navigator.checkAuthNavigator.checkAuth(
            activity = this,
            onSuccess = {
                bankTopUpViewModel.onTopUpClicked(
                    paymentMethodUsed = method,
                    buttonText = getString(R.string.top_up_account_section_topup_action_button),
                    bankTransferDefaultLabel = label,
                )
            },
            onFailed = { resetTopUpState() },
        )
    }

    /**
     * Lets the user pick the account to top up from the account destination selector.
     */
    fun openTopUpFlow() {
        // A new layout is built on each call, set up as an account-destination selector with
        // top-up design and tracking. The picked account goes to AccountSelectedListener.
        PaymentSourceLayout(this, paymentSourceLayoutAttributes(this)).apply {
            params = PaymentSourceComponent.Params(
                isAccountDestinationSelector = true,
                designType = PaymentSourceLayout.DesignType.TOP_UP,
                trackingReason = PaymentSourceTrackingReason.TOP_UP,
            )
            onPaymentSourceSelectedListener = AccountSelectedListener(activity = this@BankTopUpActivity)
        }.showBottomSheetDialog(null, false)
    }

    fun selectTransferType() {
        // Instant sets instant transfer at once. Classic first shows an info sheet, whose cancel
        // path is HandleCancelAction.
        internalNavigator.navigateToSelectTransferType(
            this,
            onInstantTransferChosen = { bankTopUpViewModel.setInstantTransfer(true) },
            onClassicTransferChosen = {
                internalNavigator.navigateToClassicTransferInformationsBottomSheet(this, HandleCancelAction(activity = this))
            },
        )
    }

    fun showPopup(message: String) {
        showDialogWithAction(message = message)
    }

    /**
     * Success reloads the account state; any error goes to TinkPaymentErrorListener with null.
     */
    fun navigateToTinkPay(url: String) {
        navigator.bankConnectNavigator.navigateToTink(
            this,
            url,
            onSuccess = ReloadAccountStateAction(activity = this),
            onError = { TinkPaymentErrorListener(activity = this).invoke(null) },
        )
    }

    /**
     * Ends with RESULT_OK and a Result holding the confirmation toast title and the id of the
     * account from Params, stored under the key returned by O.a(15837). The sheet is dismissed
     * first so it doesn't outlive the activity.
     */
    private fun finishWithSuccess() {
        bankTopUpViewModel.bottomSheet?.dismiss()
        finishWithResultOk(
            resultIntent = createIntent(
                O.a(15837) to Result(
                    toastTitle = getString(R.string.toast_top_up_confirmation),
                    accountIdToRedirectTo = params.account.id,
                ),
            ),
        )
    }

    /**
     * The sheet is dismissed whatever the outcome. A transfer that is found finishes as a success.
     * Otherwise the user can search again, which reloads the account state, or cancel, which
     * resets the screen.
     */
    private fun onSearchLastBankTransferResult(result: SearchLastBankTransferResult) {
        bankTopUpViewModel.bottomSheet?.dismiss()
        when (result) {
            is SearchLastBankTransferResult.Found -> finishWithSuccess()
            is SearchLastBankTransferResult.NotFound -> internalNavigator.navigateToSearchForBankTransferAgain(
                this,
                onSearchAgainChosen = ReloadAccountStateAction(activity = this),
                onCancel = { resetTopUpState() },
            )
        }
    }

    /**
     * Remediation errors get the IBAN save error popup; every other state gets the default error
     * dialog.
     */
    private fun onIbanCreationError(state: IbanCreationErrorState) {
        clearLayoutFlag()
        when (state) {
            is IbanCreationErrorState.RemediationNeeded -> navigator.ibanNavigator.showIbanSaveErrorPopup(this)
            else -> showDefaultErrorDialog()
        }
    }

    /**
     * Resumes the payment once its limit check passed.
     */
    private fun payWithoutLimitsCheck() {
        // Builds the bundle again from the view model's current state. Both bundle kinds are paid
        // with a true flag; any other result resets the screen.
        when (val bundle = bankTopUpViewModel.buildPaymentBundle()) {
            is PaymentViewModel.LydiaPaymentBundle -> bankTopUpViewModel.pay(bundle, forceNoLimitsCheck = true)
            is BankPaymentViewModel.BankPaymentBundle -> bankTopUpViewModel.pay(bundle, true)
            else -> resetTopUpState()
        }
    }

    /**
     * Successes finish, errors reset, and 3DS or CVV challenges call payWithPaymentMethod with
     * CreditCard again once they pass. The 3DS holder path passes the holder, and the card 3DS
     * path passes the transaction id. CheckLimit resumes through payWithoutLimitsCheck or resets.
     * Any state not listed is ignored.
     */
    fun onPaymentState(state: PaymentState) {
        when (state) {
            is PaymentState.PayRequestSuccess,
            is PaymentState.PayWithCreditCardSuccess -> finishWithSuccess()
            is PaymentState.PaymentError -> resetTopUpState()
            is PaymentState.PayRequestNeedThreeDS -> navigator.paymentNavigator.validate3DS(
                this,
                state.holder,
                onSuccess = {
                    bankTopUpViewModel.payWithPaymentMethod(BankTopUpViewModel.PaymentMethod.CreditCard, pay3DSHolder = it)
                },
                failureCallback = BankTopUpCreditCardCancelListener(activity = this),
            )
            is PaymentState.PayRequestNeedCVV -> cvvHelper.askForCvv(
                this,
                state.source,
                true,
                onError = BankTopUpCreditCardCancelListener(activity = this),
                onCvv = { bankTopUpViewModel.payWithPaymentMethod(BankTopUpViewModel.PaymentMethod.CreditCard) },
            )
            is PaymentState.PayWithCreditCardThreeDS -> navigator.creditCardNavigator.navigateToThreeDS(
                this,
                state.url,
                onSuccess = {
                    bankTopUpViewModel.payWithPaymentMethod(
                        BankTopUpViewModel.PaymentMethod.CreditCard,
                        transactionId = state.transactionId,
                    )
                },
                onFailed = ShowThreeDSRedirectErrorAction(state = state, activity = this),
            )
            is PaymentState.PayRequestKO -> {
                // A structured error gets the custom popup; without one, the plain dialog shows
                // the error name, title and info text. The decline is tracked with an empty code
                // when none is given, then the screen resets.
                state.error?.let { openCustomPopUpError(it) }
                    ?: showDialogWithAction(message = state.errorName, title = state.title, linkButtonText = state.info)
                paymentTracker.trackPaymentDeclined(state.errorCode ?: "")
                resetTopUpState()
            }
            is PaymentState.PaymentDeclined -> {
                paymentErrorPopupBuilder.buildPopup(this, state.popup).show()
                resetTopUpState()
            }
            is PaymentState.CheckLimit -> checkLimitAndContinue(
                state.params.type,
                state.params.amount,
                ::payWithoutLimitsCheck,
                ::resetTopUpState,
            )
            else -> Unit
        }
    }

    /**
     * Handles bank payment states. Unlike onPaymentState, any state not listed resets the screen
     * instead of being ignored.
     */
    fun onBankPaymentState(state: BankPaymentState) {
        when (state) {
            is BankPaymentState.OpenTinkPay -> if (state.showSubAccountPopup) {
                navigator.paymentNavigator.openTinkSubAccountPopup(
                    this,
                    onConfirmed = { TinkPayOpenedListener(activity = this, state = state).invoke(null) },
                    onCancelled = { resetTopUpState() },
                )
            } else {
                navigateToTinkPay(state.url)
            }
            is BankPaymentState.RequirementSuccess -> if (state.requirements.fees.instant > 0) {
                selectTransferType()
            } else {
                bankTopUpViewModel.setInstantTransfer(true)
            }
            is BankPaymentState.NeedToKycError -> {
                // The screen is reset before the KYC popup opens. Its confirm path is
                // FinishWithResultAction.
                resetTopUpState()
                navigator.paymentNavigator.openNeedToKycForPISPopup(this, "pis_to_lydia_account", FinishWithResultAction(activity = this))
            }
            is BankPaymentState.BankPaymentError -> {
                // Same choice as for PayRequestKO: the custom popup when an error object exists,
                // else the plain dialog with message and more-info text, then a reset.
                state.error?.let { openCustomPopUpError(it) }
                    ?: showDialogWithAction(state.errorMessage, state.moreInfosTitle, state.moreInfos)
                resetTopUpState()
            }
            is BankPaymentState.BankTransferSuccess -> finishWithSuccess()
            is BankPaymentState.CheckLimit -> checkLimitAndContinue(
                state.params.type,
                state.params.amount,
                ::payWithoutLimitsCheck,
                ::resetTopUpState,
            )
            is BankPaymentState.NeedBankReconnect -> navigator.bankConnectNavigator.navigateToBankReconnect(
                this,
                state.bankAccount,
            ) { resetTopUpState() }
            is BankPaymentState.NeedRemediation -> navigator.ibanNavigator.showIbanSaveErrorPopup(this)
            else -> resetTopUpState()
        }
    }

    /**
     * Set by the caller. amount, account and accountToPreSelect seed the view model in onCreate.
     * The flags choose which sections appear and which one opens first. topUpDeepLinkParams can
     * open the amount picker before anything else.
     */
    @Parcelize
    data class Params(
        val amount: Float,
        val account: LydiaAccount,
        val accountToPreSelect: ActiveAccount?,
        val isWarningToastDisplayed: Boolean,
        val isCreditLineDisplayed: Boolean,
        val isBankTransferAvailable: Boolean,
        val isFromP2P: Boolean,
        val canAccountBeChanged: Boolean,
        val isExternalCardSectionToOpen: Boolean,
        val topUpDeepLinkParams: TopUpDeepLinkParams?,
        val isFromLydiaOffers: Boolean,
    ) : Parcelable

    /**
     * Returned to BankTopUpNavigator: either the choice to go through KYC, or the confirmation
     * toast texts and the account to show after the payment.
     */
    @Parcelize
    data class Result(
        val userChooseToKYC: Boolean = false,
        val toastTitle: String? = null,
        val toastDescription: String? = null,
        private val accountIdToRedirectTo: Long? = null,
    ) : Parcelable {
        /**
         * accountIdToRedirectTo is private, so callers read it only through
         * getAccountIdToRedirectTo. isUserChooseToKYC mirrors userChooseToKYC.
         */
        val isUserChooseToKYC: Boolean get() = userChooseToKYC

        fun getAccountIdToRedirectTo(): Long? = accountIdToRedirectTo
    }
}
