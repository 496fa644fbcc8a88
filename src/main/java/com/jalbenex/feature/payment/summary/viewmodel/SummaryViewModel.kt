/*
 * Backs the payment summary screen, passing history, payment and bank-payment calls to the
 * injected implementations through interface delegation. It adds state for one pending payment:
 * setPaymentDetails must run first, and payWith3DSResult then pays through either the gateway or
 * the legacy path depending on a feature flag. IBAN lookups come back as events on ibanEvents. The
 * member's verification state is filled in from a subscription started in init.
 */
package com.jalbenex.feature.payment.summary.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.featureflipping.payment.PayWithAcquiringFlipping
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Event
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.SyncAccount
import com.jalbenex.feature.bankconnect.viewmodel.BankPaymentViewModel
import com.jalbenex.feature.home.history.viewmodel.HistoryListViewModel
import com.jalbenex.feature.home.history.viewmodel.SouvenirPictureReasonType
import com.jalbenex.feature.iban.domain.usecase.ObserveIban
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import com.jalbenex.feature.payment.model.PaymentParams
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.viewmodel.PaymentViewModel
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject

@HiltViewModel
class SummaryViewModel @Inject constructor(
    paymentViewModel: PaymentViewModel,
    historyListViewModel: HistoryListViewModel,
    private val syncAccount: SyncAccount,
    bankPaymentViewModel: BankPaymentViewModel,
    private val observeIban: ObserveIban,
    observeMemberInfo: ObserveMemberInfo,
    private val flippingState: FlippingState
) : BaseViewModel(),
    HistoryListViewModel by historyListViewModel,
    PaymentViewModel by paymentViewModel,
    BankPaymentViewModel by bankPaymentViewModel {

    /**
     * Only loadIban posts here, and views read it through the read-only ibanEvents.
     */
    private val ibanLiveData = MutableLiveData<Event<Iban>>()
    val ibanEvents = ibanLiveData.asLiveData()

    /**
     * Null until setPaymentDetails runs, so payWith3DSResult does nothing while it or
     * recipientAccount is still null.
     */
    private var paymentSource: PaymentSource? = null
    var recipientAccount: LydiaAccount? = null
        private set
    var amount: Float = 0f
        private set
    /**
     * Set to true only by setPaymentDetails and never reset here, though callers can write it
     * directly.
     */
    var accountSet = false

    var memberVerifiedState: MemberVerifiedState? = null

    init {
        // memberVerifiedState stays null until member info arrives, and is set only when it.orNull() is
        // non-null.
        observeMemberInfo.executeWithCallbacks(
            null,
            onNext = {
                it.orNull()?.let { info -> memberVerifiedState = info.verifiedState }
            }
        )
    }

    /**
     * Stores the account, amount and source together, so a later payWith3DSResult always pays with
     * one consistent set.
     */
    fun setPaymentDetails(account: LydiaAccount, amount: Float, paymentSource: PaymentSource) {
        this.paymentSource = paymentSource
        recipientAccount = account
        this.amount = amount
        accountSet = true
    }

    /**
     * A null holder sends null md and paRes, and a null transactionId sends no 3DS-confirmed
     * params. The gateway path builds a Recipient from the account, while the legacy path passes
     * the account's label and meansCode as recipient id and type.
     */
    fun payWith3DSResult(pay3DSHolder: Pay3DSHolder?, transactionId: String?) {
        recipientAccount?.let { account ->
            paymentSource?.let { paymentSource ->
                if (flippingState.isFeatureEnabled(PayWithAcquiringFlipping)) {
                    payGateway(
                        paymentSource = paymentSource,
                        paymentRecipient = Recipient.fromAccount(account),
                        amount = amount,
                        legacyMd = pay3DSHolder?.md,
                        legacyPaRes = pay3DSHolder?.paRes,
                        creditCardThreeDsConfirmedParams = transactionId?.let { PaymentParams.CreditCardThreeDsConfirmedParams(it) }
                    )
                } else {
                    payLegacy(
                        amount = amount,
                        paymentSource = paymentSource,
                        recipientId = account.label,
                        recipientType = account.meansCode,
                        creditCardThreeDsConfirmedParams = transactionId?.let { PaymentParams.CreditCardThreeDsConfirmedParams(it) },
                        md = pay3DSHolder?.md,
                        paRes = pay3DSHolder?.paRes
                    )
                }
            }
        }
    }

    /**
     * A null result posts no event. The call is tied to viewModelScope, so it is cancelled when
     * the ViewModel is cleared.
     */
    fun loadIban(ibanUuid: String) {
        observeIban.invoke(
            ObserveIban.Params(ibanUuid),
            onSuccess = {
                it?.let { ibanLiveData.postEvent(it) }
            },
            coroutineScope = viewModelScope
        )
    }

    /**
     * Null when the delegated history has no state event yet.
     */
    fun getCurrentHistoryRefId() = historyStateEvents.value?.peekContent()?.referenceId

    /**
     * Only AccountV2 sources are synced; null or any other source type is ignored.
     */
    fun syncAccount(paymentSource: PaymentSource?) {
        (paymentSource as? AccountV2)?.let {
            syncAccount.executeWithCallbacks(SyncAccount.Params(it, 10))
        }
    }

    fun reloadHistory() {
        // Thin wrapper so the screen reaches the delegated history refresh through this ViewModel.
        refreshHistory()
    }

    fun attachFile(file: File) {
        uploadFile(file)
    }

    fun requestPaymentPicture() {
        // Reports the souvenir picture with the PAYMENT reason, going through the delegated
        // history implementation.
        reportSouvenirPicture(SouvenirPictureReasonType.PAYMENT)
    }
}
