/*
 * Drives a payment summary screen: it checks the current summary state, turns it into a payment
 * bundle and starts either a bank payment or an in-app payment. It also finishes card payments
 * after 3-D Secure and records tracking once a payment is done. Most behaviour comes from injected
 * delegates through Kotlin interface delegation. This class adds validation and the one-time UI
 * events published on `events`. `initialize` must run before any bundle is built. `processPayment`
 * stores the bundle that `payWith3DS` and `trackPayment` later reuse.
 */
package com.jalbenex.feature.payment.summary.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.featureflipping.payment.PayWithAcquiringFlipping
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.core.result.Event
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.bankconnect.viewmodel.BankPaymentViewModel
import com.jalbenex.feature.home.history.viewmodel.HistoryListViewModel
import com.jalbenex.feature.home.history.viewmodel.SouvenirPictureReasonType
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import com.jalbenex.feature.payment.model.PaymentParams
import com.jalbenex.feature.payment.model.recipient.ContactRecipient
import com.jalbenex.feature.payment.model.recipient.EmailRecipient
import com.jalbenex.feature.payment.model.recipient.InputIbanRecipient
import com.jalbenex.feature.payment.model.recipient.PhoneRecipient
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.model.recipient.SharedInAppMoneyPotAccountRecipient
import com.jalbenex.feature.payment.paymentsource.model.isBankAccountRestricted
import com.jalbenex.feature.payment.summary.view.newflow.PaymentBundle
import com.jalbenex.feature.payment.summary.view.newflow.SummaryPayParams
import com.jalbenex.feature.payment.tracking.PaymentTracker
import com.jalbenex.feature.payment.viewmodel.PaymentViewModel
import com.jalbenex.feature.recipient.view.TransactionType
import com.jalbenex.feature.savings.api.tracking.SavingsAccountTracker
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Calls to the SummaryViewModel, PaymentViewModel, BankPaymentViewModel and HistoryListViewModel
 * interfaces go straight to the matching injected object, except the members overridden below.
 */
@HiltViewModel
class SummaryPaymentViewModel @Inject constructor(
    private val flippingState: FlippingState,
    private val paymentViewModel: PaymentViewModel,
    private val bankPaymentViewModel: BankPaymentViewModel,
    private val historyListViewModel: HistoryListViewModel,
    private val paymentTracker: PaymentTracker,
    private val savingsAccountTracker: SavingsAccountTracker,
    private val observeMemberInfo: ObserveMemberInfo,
    private val summaryViewModel: SummaryViewModelDelegate,
    private val featureSynchronizer: FeatureSynchronizer,
    private val sharedPreferencesManager: SharedPreferencesManager,
) : BaseViewModel(),
    SummaryViewModel by summaryViewModel,
    PaymentViewModel by paymentViewModel,
    BankPaymentViewModel by bankPaymentViewModel,
    HistoryListViewModel by historyListViewModel {

    /**
     * Set only by `initialize`; reading it before that throws
     * UninitializedPropertyAccessException, which `buildPaymentBundle` can do on both its failure
     * and success paths.
     */
    private lateinit var payParams: SummaryPayParams
    private var memberVerifiedState: MemberVerifiedState? = null
    /**
     * Together with `account` and `amount`, filled by `selectAccount` and preferred by
     * `payWith3DS` over the values in `bundle`.
     */
    private var paymentSource: PaymentSource? = null
    var account: LydiaAccount? = null
        private set
    /**
     * A value of 0f means no amount was selected, so `payWith3DS` falls back to the bundle amount.
     */
    private var amount: Float = 0f
    /**
     * Only `selectAccount` sets this to true in this class; nothing here sets it back to false.
     */
    var isAccountSelected: Boolean = false

    /**
     * Once true it stays true for the ViewModel's lifetime, so the IBAN confirmation event is
     * posted at most once until then.
     */
    private var inputIbanConfirmed = false
    /**
     * Last bundle handed to `pay`; `validate` builds bundles without storing them here.
     */
    private var bundle: PaymentBundle? = null

    /**
     * Each value is wrapped in an Event so a screen can consume it once.
     */
    private val mutableEvents = MediatorLiveData<Event<SummaryPaymentEvent>>()
    val events: LiveData<Event<SummaryPaymentEvent>> = mutableEvents.asLiveData()

    /**
     * Feeds the monthly external card transaction counter to the summary delegate for the
     * ViewModel's lifetime. Because stateIn produces a StateFlow, a value equal to the previous
     * one is not passed on again.
     */
    init {
        viewModelScope.launch {
            sharedPreferencesManager.flow(
                key = "NUMBER_EXTERNAL_CARD_TRANSACTION_IN_CURRENT_MONTH",
                defaultValue = 0
            ).buffer(Channel.UNLIMITED).stateIn(viewModelScope).collect { numberTransaction ->
                setNumberOfExternalCardTransactions(numberTransaction)
            }
        }
    }

    /**
     * Reads the counter synchronously so the first transfer already carries the current count,
     * without waiting for the flow collected in init.
     */
    fun initialize(payParams: SummaryPayParams) {
        this.payParams = payParams
        val numberTransaction = sharedPreferencesManager.getInt(
            "NUMBER_EXTERNAL_CARD_TRANSACTION_IN_CURRENT_MONTH",
            0
        )
        submitTransfer(
            TransactionType.PAYMENT,
            payParams.initialRecipients,
            payParams.initialAmount,
            input = null,
            historyId = null,
            numberOfExternalCardTransactions = numberTransaction
        )

        // An empty member result leaves the verified state as it was.
        observeMemberInfo.executeWithCallbacks(null, onNext = { optional ->
            optional.orNull()?.let {
                setMemberVerifiedState(it.verifiedState)
            }
        })
    }

    fun selectAccount(account: LydiaAccount, amount: Float, paymentSource: PaymentSource) {
        this.paymentSource = paymentSource
        this.account = account
        this.amount = amount
        isAccountSelected = true
    }

    fun clearTransactions() {
        historyListViewModel.refreshHistory()
    }

    /**
     * Runs the checks in order and stops at the first failure, posting exactly one event and
     * returning null. Example: with a bank account balance of 20 and an amount of 25, the source
     * check fails. It opens the source sheet if source selection is enabled and shakes the amount
     * otherwise. `validate` calls this too, so validation posts the same events.
     */
    fun buildPaymentBundle(state: SummaryViewModel.SummaryState): PaymentBundle? {
        val recipient = state.recipients.firstOrNull()
            ?: return null

        val paymentSource = state.paymentSource
        // A balance of -1f or a credit card source passes whatever the amount is.
        val amountValid = paymentSource != null &&
            (paymentSource.balance == -1f || paymentSource.meansType == MeansType.CREDIT_CARD || paymentSource.balance >= state.amount)

        if (paymentSource == null || !amountValid) {
            if (payParams.paymentSourceSelectionEnabled) {
                mutableEvents.postEvent(SummaryPaymentEvent.OpenPaymentSourceBottomSheet)
            } else {
                mutableEvents.postEvent(SummaryPaymentEvent.ShakeAmount)
            }
            return null
        }

        // Reached only after the source check, so an amount of 0 against a balance of 20 shakes
        // the amount here.
        if (state.amount == 0f) {
            mutableEvents.postEvent(SummaryPaymentEvent.ShakeAmount)
            return null
        }

        if (state.input.isNullOrBlank()) {
            mutableEvents.postEvent(SummaryPaymentEvent.ShakeReason)
            return null
        }

        // The comparison is strict, so an amount equal to the limit passes.
        if (state.hasIbanRecipient() && state.amount > SummaryViewActivity.LYDIA_TO_IBAN_MAX_AMOUNT.toFloat()) {
            mutableEvents.postEvent(SummaryPaymentEvent.LydiaToIbanGreaterThan10K)
            return null
        }

        // Bank route when paying from a bank account or to a non-Lydia recipient; otherwise a
        // Lydia bundle is built.
        return if (paymentSource.meansType == MeansType.BANK_ACCOUNT || !recipient.isLydia) {
            // The confirmation event carries the delegate's live state, not the `state` argument.
            // If that live state is null, the confirmation step is skipped and the bundle is
            // built.
            val currentState = this.state.value
            if (recipient is InputIbanRecipient && !inputIbanConfirmed && currentState != null) {
                mutableEvents.postEvent(SummaryPaymentEvent.ConfirmInputIbanRecipient(currentState))
                null
            } else BankPaymentViewModel.BankPaymentBundle(
                amount = state.amount,
                paymentSource = paymentSource,
                recipient,
                label = state.input,
                paymentParams = payParams,
                isATopUp = false,
                requestId = state.requestId,
                transactionId = state.transaction?.id,
            )
        } else PaymentViewModel.LydiaPaymentBundle(
            paymentSource,
            recipient,
            state.amount,
            payParams,
            state.isLydiaRecipient(),
            state.input,
            state.transaction,
            getFromHistoryId()
        )
    }

    /**
     * Returns true when a bundle was built and stored, not when the payment succeeded. A bundle of
     * any other type starts no payment.
     */
    fun processPayment(forceNoLimitsCheck: Boolean): Boolean {
        val state = this.state.value ?: return false
        val paymentBundle = buildPaymentBundle(state)
            ?: return false

        when (paymentBundle) {
            is BankPaymentViewModel.BankPaymentBundle -> pay(paymentBundle, forceNoLimitsCheck)
            is PaymentViewModel.LydiaPaymentBundle -> pay(paymentBundle, forceNoLimitsCheck)
            else -> {}
        }

        this.bundle = paymentBundle
        return true
    }

    /**
     * Limits are checked as usual, since forceNoLimitsCheck is false.
     */
    fun submit(): Boolean = processPayment(false)

    /**
     * Builds a bundle only to test it; the result is thrown away and `bundle` is left unchanged.
     */
    override fun validate(): Boolean {
        val state = this.state.value ?: return false
        return buildPaymentBundle(state) != null
    }

    /**
     * Resolves recipient, source and amount from `selectAccount` values first and from the stored
     * bundle second. The label always comes from the bundle. If any of the three is still missing,
     * no payment call is made. A feature flag chooses the gateway path or the legacy path.
     */
    fun payWith3DS(pay3DSHolder: Pay3DSHolder? = null, transactionId: String? = null) {
        val activeAccount = account
        val paymentRecipient = activeAccount?.let { Recipient.fromAccount(it) } ?: bundle?.recipient
        val paymentSource = paymentSource ?: bundle?.paymentSource
        val amount = if (amount > 0) amount else bundle?.amount
        if (paymentRecipient != null && paymentSource != null && amount != null) {
            // A transaction id means the 3-D Secure step was confirmed; without one, no confirmed
            // params are sent.
            val creditCardThreeDsConfirmedParams = transactionId?.let {
                PaymentParams.CreditCardThreeDsConfirmedParams(it)
            }
            if (flippingState.isFeatureEnabled(PayWithAcquiringFlipping)) {
                payGateway(
                    paymentSource = paymentSource,
                    paymentRecipient = paymentRecipient,
                    amount = amount,
                    label = bundle?.label,
                    legacyMd = pay3DSHolder?.md,
                    legacyPaRes = pay3DSHolder?.paRes,
                    creditCardThreeDsConfirmedParams = creditCardThreeDsConfirmedParams
                )
            } else {
                payLegacy(
                    paymentSource = paymentSource,
                    recipientId = paymentRecipient.recipientId,
                    recipientType = paymentRecipient.recipientType,
                    amount = amount,
                    message = bundle?.label,
                    md = pay3DSHolder?.md,
                    paRes = pay3DSHolder?.paRes,
                    creditCardThreeDsConfirmedParams = creditCardThreeDsConfirmedParams
                )
            }
        }
    }

    fun loadPaymentSouvenirs() = reportSouvenirPicture(reasonType = SouvenirPictureReasonType.PAYMENT)

    fun markInputIbanConfirmed() {
        this.inputIbanConfirmed = true
    }

    /**
     * Bundle-based tracking covers only a payment started by `processPayment`. The P2P event
     * instead looks at the first recipient in the current state, even if no bundle exists.
     */
    fun trackPayment() {
        bundle?.let {
            paymentTracker.trackUserPaid(it)
            if (it.recipient.recipientType == MeansType.REMUNERATED_SAVINGS.code) {
                savingsAccountTracker.recordAmount(it.amount)
            }
        }
        val recipient = state.value?.recipients?.firstOrNull()
        if (recipient is ContactRecipient || recipient is EmailRecipient || recipient is PhoneRecipient) {
            paymentTracker.trackP2PConfirmed()
        }
    }

    fun getAmount(): Float = amount

    /**
     * True only when a state exists, the source is a credit card, and the first recipient's type
     * code is LYDIA or LYDIA_ACCOUNT. Shared money pot recipients are excluded.
     */
    fun isCreditCardToExternalRecipient(): Boolean {
        val state = this.state.value
        return state != null && run {
            val recipient = state.recipients.firstOrNull()
            val paymentSource = state.paymentSource
            paymentSource?.meansType == MeansType.CREDIT_CARD &&
                recipient?.recipientType in listOf(
                    MeansType.LYDIA.code,
                    MeansType.LYDIA_ACCOUNT.code
                ) && recipient !is SharedInAppMoneyPotAccountRecipient
        }
    }

    fun getMemberVerifiedState() = memberVerifiedState
    /**
     * Peeks so the history event is not consumed for its other observers.
     */
    fun getFromHistoryId(): String? = historyStateEvents.value?.peekContent()?.referenceId
    /**
     * Resets syncing of the monthly card transaction counter that init observes.
     */
    fun synchronizeFeature() = featureSynchronizer.resetFeature(SyncFeature.NUMBER_EXTERNAL_CARD_TRANSACTION_CURRENT_MONTH)
    fun setMemberVerifiedState(v: MemberVerifiedState?) {
        memberVerifiedState = v
    }

    fun uploadFileAsSouvenirPicture(file: File) = uploadFile(file)
    fun setNumberOfExternalCardTransactions(numberOfTransaction: Int) =
        summaryViewModel.onExternalTransactionChanged(numberOfTransaction)

    /**
     * Explicit override that routes this call to the summary delegate.
     */
    override fun getHistoryId(): String = summaryViewModel.getHistoryId()

    /**
     * Forwards unchanged to the payment delegate; `payWith3DS` reaches the gateway through this
     * override, with defaults for the omitted arguments.
     */
    override fun payGateway(
        paymentSource: PaymentSource,
        paymentRecipient: Recipient,
        amount: Float,
        transaction: Transaction?,
        label: String?,
        legacyMd: String?,
        legacyPaRes: String?,
        souvenirPictureUrl: String?,
        historyId: String?,
        payerId: String?,
        isRefund: Boolean,
        creditCardThreeDsConfirmedParams: PaymentParams.CreditCardThreeDsConfirmedParams?
    ) {
        paymentViewModel.payGateway(
            paymentSource,
            paymentRecipient,
            amount,
            transaction,
            label,
            legacyMd,
            legacyPaRes,
            souvenirPictureUrl,
            historyId,
            payerId,
            isRefund,
            creditCardThreeDsConfirmedParams,
        )
    }

    /**
     * Each event matches one failed check or confirmation step in `buildPaymentBundle`.
     */
    sealed class SummaryPaymentEvent {
        object OpenPaymentSourceBottomSheet : SummaryPaymentEvent()
        object ShakeReason : SummaryPaymentEvent()
        object ShakeAmount : SummaryPaymentEvent()
        data class ConfirmInputIbanRecipient(val summaryState: SummaryViewModel.SummaryState) : SummaryPaymentEvent()
        data object LydiaToIbanGreaterThan10K : SummaryPaymentEvent()
    }
}
