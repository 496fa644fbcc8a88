/*
 * Runs bank payments for the UI and reports each outcome as a one-shot BankPaymentState event on a
 * LiveData. A payment starts in pay, which may stop for a bank reconnect or ask the UI for a limit
 * check. Otherwise it swaps in a saved beneficiary where one exists, then dispatchPayment builds
 * PaymentParams for the source type and executePayment hands them to payToBank. pay records the
 * bundle in pendingBundle so that handleOpenTinkPay can later build the success event.
 * setInstantTransfer depends on the latest state being RequirementSuccess, and the deprecated
 * sendPayment first turns string inputs into a Recipient and then calls pay.
 */
package com.jalbenex.feature.bankconnect.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.isVerificationRequired
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.models.Member
import com.jalbenex.core.models.iban.BeneficiaryIban
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.util.DeviceIdentifier
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.result.Event
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.GetActiveAccount
import com.jalbenex.feature.account.usecase.SyncAccount
import com.jalbenex.feature.bankconnect.PayToBank
import com.jalbenex.feature.bankconnect.model.BankPaymentState
import com.jalbenex.feature.bankconnect.tink.model.TinkPaymentRequest
import com.jalbenex.feature.iban.domain.usecase.GetBeneficiaryIbansLocal
import com.jalbenex.feature.iban.domain.usecase.GetIbanLocal
import com.jalbenex.feature.iban.ext.toIbanRecipient
import com.jalbenex.feature.payment.model.LydiaToIbanTransferType
import com.jalbenex.feature.payment.model.PaymentEmitter
import com.jalbenex.feature.payment.model.PaymentParams
import com.jalbenex.feature.payment.model.TransferType
import com.jalbenex.feature.payment.model.recipient.IbanRecipient
import com.jalbenex.feature.payment.model.recipient.InputIbanRecipient
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.paymentsource.model.isBankAccountRestricted
import com.jalbenex.feature.payment.summary.view.newflow.SummaryPayParams
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import javax.inject.Provider

@ActivityRetainedScoped
internal class BankPaymentViewModelImpl @Inject constructor(
    private val getActiveAccount: GetActiveAccount,
    private val payToBank: PayToBank,
    private val getBeneficiaryIbansLocal: GetBeneficiaryIbansLocal,
    private val syncAccount: SyncAccount,
    private val trackingManager: TrackingManager,
    private val member: Provider<Member>,
    private val deviceIdentifier: DeviceIdentifier,
    private val getIbanLocal: GetIbanLocal,
) : BaseViewModel(), BankPaymentViewModel {

    /**
     * Every result, error and prompt is posted here wrapped in an Event, and callers only see the
     * read-only state view below.
     */
    private val mutableState = MutableLiveData<Event<BankPaymentState>>()
    private val state: LiveData<Event<BankPaymentState>> = mutableState.asLiveData()

    override fun getPaymentState(): LiveData<Event<BankPaymentState>> = state
    /**
     * Set by pay after the reconnect check, and read only by handleOpenTinkPay. It holds the
     * bundle as passed to pay, not the copy whose recipient was replaced by a saved beneficiary.
     */
    private var pendingBundle: BankPaymentViewModel.BankPaymentBundle? = null

    @Deprecated("Use pay with bundle")
    override fun sendPayment(
        amount: Float,
        message: String,
        paymentSource: PaymentSource,
        recipientType: String,
        recipient: String,
        requestId: String?,
    ) {
        // Sources other than BankAccount make this call do nothing.
        if (paymentSource is BankAccount) {
            // The lambda runs only when the recipient resolves. An unknown IBAN posts
            // BankPaymentError instead, and a failed emitter lookup only prints a stack trace.
            resolveRecipient(recipientType, recipient) { resolvedRecipient ->
                val bundle = BankPaymentViewModel.BankPaymentBundle(
                    amount = amount,
                    paymentSource = paymentSource,
                    recipient = resolvedRecipient,
                    label = message,
                    paymentParams = SummaryPayParams(),
                    isATopUp = false,
                    requestId = requestId,
                )
                // Skips the CheckLimit step and goes straight to beneficiary lookup and dispatch.
                pay(bundle, forceNoLimitsCheck = true)
            }
        }
    }

    override fun setInstantTransfer(isInstant: Boolean) {
        // Reuses the provider name and request from the latest posted state. The cast throws if
        // that state is absent or is not RequirementSuccess.
        val success = state.value?.peekContent() as BankPaymentState.RequirementSuccess
        startTinkPayment(success.providerName, success.tinkPaymentRequest, isInstant)
    }

    override fun startTinkPayment(
        providerName: String,
        tinkPaymentRequest: TinkPaymentRequest,
        isInstant: Boolean,
    ) {
        // The outcome of the Tink payment comes back through executePayment as a state event.
        executePayment(
            PaymentParams.TinkPaymentParams(
                providerName = providerName,
                tinkPaymentRequest = tinkPaymentRequest,
                isInstant = isInstant,
            ),
        )
    }

    override fun handleOpenTinkPay(openTinkPay: BankPaymentState.OpenTinkPay) {
        // Does nothing if pay has not yet stored a bundle.
        val bundle = pendingBundle ?: return
        val recipient = bundle.recipient
        // An instant transfer from an AccountV2 source triggers a sync of that account.
        if (openTinkPay.isInstantTransfer && bundle.paymentSource is AccountV2) {
            syncAccount.execute(SyncAccount.Params(bundle.paymentSource as AccountV2, 10))
        }
        // IBAN_TO_LYDIA transfers report IbanToLydia and skip the beneficiary check below.
        if (bundle.transferType == TransferType.IBAN_TO_LYDIA) {
            mutableState.postEvent(
                BankPaymentState.BankTransferSuccess.IbanToLydia(
                    recipient = recipient,
                    isInstant = openTinkPay.isInstantTransfer,
                ),
            )
            return
        }
        // For an entered IBAN, success reports whether it is already a saved beneficiary.
        if (recipient is InputIbanRecipient) {
            // Check whether the entered IBAN is already a saved beneficiary
            getBeneficiaryIbansLocal.execute(
                params = Unit,
                onSuccess = { beneficiaryIbans ->
                    // An IBAN that already exists as a beneficiary cannot be added again.
                    mutableState.postEvent(
                        BankPaymentState.BankTransferSuccess.IbanToIban(
                            showSubAccountMessage = openTinkPay.showSubAccountPopup,
                            recipient = bundle.recipient,
                            recipientIban = openTinkPay.iban,
                            ibanCreated = openTinkPay.ibanCreated,
                            isFromUnsavedIban = beneficiaryIbans.none { it.iban == recipient.iban },
                        ),
                    )
                },
            )
        } else {
            // Recipients that were not typed in post IbanToIban without isFromUnsavedIban.
            mutableState.postEvent(
                BankPaymentState.BankTransferSuccess.IbanToIban(
                    showSubAccountMessage = openTinkPay.showSubAccountPopup,
                    recipient = bundle.recipient,
                    recipientIban = openTinkPay.iban,
                    ibanCreated = openTinkPay.ibanCreated,
                ),
            )
        }
    }

    override fun pay(paymentBundle: BankPaymentViewModel.BankPaymentBundle, forceNoLimitsCheck: Boolean) {
        // A bank account with a provider error and isBiProvider asks for a reconnect.
        // pendingBundle is left unchanged because this returns before it is set.
        if (paymentBundle.paymentSource is BankAccount && paymentBundle.paymentSource.hasProviderError && paymentBundle.paymentSource.isBiProvider) {
            mutableState.postEvent(
                BankPaymentState.NeedBankReconnect(paymentBundle.paymentSource),
            )
            return
        }
        // With false, only CheckLimit is posted and nothing is dispatched in this call.
        if (forceNoLimitsCheck) {
            val source = paymentBundle.paymentSource
            // IBAN recipients and those with an empty recipientId are sent as given. Any other
            // recipientId is looked up as a stored IBAN.
            if (paymentBundle.recipient is InputIbanRecipient || paymentBundle.recipient is IbanRecipient || paymentBundle.recipient.recipientId.isEmpty()) {
                dispatchPayment(source, paymentBundle)
            } else {
                // Replace the recipient with the saved beneficiary IBAN when one exists
                getIbanLocal.execute(
                    params = GetIbanLocal.Params(iban = paymentBundle.recipient.recipientId),
                    onSuccess = { iban ->
                        if (iban is BeneficiaryIban) {
                            // A stored BeneficiaryIban replaces the recipient. Any other stored
                            // result, or a lookup error, sends the bundle unchanged.
                            dispatchPayment(source, paymentBundle.copy(recipient = iban.toIbanRecipient()))
                        } else {
                            dispatchPayment(source, paymentBundle)
                        }
                    },
                    onError = { _ ->
                        dispatchPayment(source, paymentBundle)
                    },
                )
            }
        } else {
            mutableState.postEvent(BankPaymentState.CheckLimit(paymentBundle.createCheckLimitsParams()))
        }
        // Assigned synchronously, so it is set on the CheckLimit branch too and before the
        // asynchronous IBAN lookup finishes.
        pendingBundle = paymentBundle
    }

    /**
     * On failure the error is only printed, and onAccount is never called.
     */
    private fun getAccountFromEmitterId(emitterId: String, onAccount: (LydiaAccount) -> Unit) {
        getActiveAccount.executeWithCallbacks(
            params = GetActiveAccount.EmitterIdParams(emitterId),
            onSuccess = onAccount,
            onError = Throwable::printStackTrace,
        )
    }

    private fun resolveRecipient(recipientType: String, recipient: String, onRecipient: (Recipient) -> Unit) {
        // The recipient counts as an IBAN when the type is "iban" or the string matches
        // MappingManager's pattern. It must then equal a saved beneficiary IBAN exactly, so an
        // IBAN not saved locally ends in an error event.
        if (recipientType == "iban" || MappingManager.matchesValidationPattern(recipient)) {
            getBeneficiaryIbansLocal.execute(
                params = Unit,
                onSuccess = { beneficiaryIbans ->
                    val iban = beneficiaryIbans.firstOrNull { it.iban == recipient }
                    if (iban != null) {
                        onRecipient(iban.toIbanRecipient())
                    } else {
                        mutableState.postEvent(BankPaymentState.BankPaymentError())
                    }
                },
                scope = viewModelScope,
            )
        } else {
            // Otherwise the string is used as an emitter id, and the recipient comes from the
            // account it resolves to.
            getAccountFromEmitterId(recipient) { lydiaAccount ->
                onRecipient(lydiaAccount.recipient)
            }
        }
    }

    /**
     * Every payToBank success is posted as returned. Every failure becomes BankPaymentError
     * carrying the throwable and is also printed.
     */
    private fun executePayment(paymentParams: PaymentParams) {
        payToBank.execute(
            params = paymentParams,
            onSuccess = { bankPaymentState ->
                mutableState.postEvent(bankPaymentState)
            },
            onError = { throwable ->
                mutableState.postEvent(BankPaymentState.BankPaymentError(throwable = throwable))
                throwable.printStackTrace()
            },
            scope = viewModelScope,
        )
    }

    private fun dispatchPayment(paymentSource: PaymentSource, paymentBundle: BankPaymentViewModel.BankPaymentBundle) {
        // The transfer type's string form is tracked before any branch is taken, so it is also
        // tracked when the popup is shown or nothing is sent.
        trackingManager.trackEvent(paymentBundle.transferType.toString())
        // The source type picks the params. BankAccount uses DefaultParams, LydiaAccount uses
        // LydiaToIbanBankTransfer, and any other source sends nothing.
        if (paymentSource is BankAccount) {
            executePayment(
                PaymentParams.DefaultParams(
                    paymentEmitter = PaymentEmitter.AccountEmitter(paymentSource),
                    paymentRecipient = paymentBundle.recipient,
                    amount = paymentBundle.amount,
                    label = paymentBundle.label,
                    requestId = paymentBundle.requestId,
                    isInstantTransferEnabled = isBankAccountRestricted(paymentSource),
                    paymentSource = paymentSource,
                ),
            )
        } else if (paymentSource is LydiaAccount) {
            // The instant Lydia-to-IBAN transfer runs only when isVerificationRequired returns
            // true for the current member.
            if (member.get().isVerificationRequired()) {
                executePayment(
                    PaymentParams.LydiaToIbanBankTransfer(
                        amount = paymentBundle.amount,
                        deviceIdentifier = deviceIdentifier.getDeviceIdentifier(),
                        paymentEmitter = PaymentEmitter.LydiaAccountEmitter(paymentSource),
                        label = paymentBundle.label,
                        lydiaToIbanTransferType = LydiaToIbanTransferType.INSTANT,
                        recipient = paymentBundle.recipient,
                        transactionId = paymentBundle.transactionId,
                    ),
                )
            } else {
                // Otherwise no payment is made, and the UI receives a popup event carrying the
                // member.
                mutableState.postEvent(BankPaymentState.OpenCustomPopupGBPWithdrawal(member.get()))
            }
        }
    }
}
