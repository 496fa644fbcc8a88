/*
 * Models the parameter sets the payment feature can submit, as one sealed hierarchy so callers can
 * branch over every payment kind with an exhaustive when. Several variants turn themselves into
 * network DTOs (PayDto, RefundDto, PayRequestV2ParamsDto) or a string form map, taking ids and
 * types from their emitter and recipient. LydiaToIbanBankTransfer works out its IBAN and
 * beneficiary fields from the concrete recipient type and throws IllegalStateException for
 * recipient types it cannot handle, so callers must build it only with supported recipients. The
 * PayRequestParams variants share one set of request fields, which the known-request variant
 * derives from a PendingTransfer rather than taking directly.
 */
package com.jalbenex.feature.payment.model

import com.jalbenex.core.extension.roundedPercent
import com.jalbenex.core.models.iban.BeneficiaryIban
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.core.network.security.SerializationUtil
import com.jalbenex.feature.bankconnect.tink.model.TinkPaymentRequest
import com.jalbenex.feature.payment.model.PaymentEmitter.CreditCardV2Emitter
import com.jalbenex.feature.payment.model.PaymentEmitter.LydiaAccountEmitter
import com.jalbenex.feature.payment.model.recipient.BankAccountRecipient
import com.jalbenex.feature.payment.model.recipient.ContactRecipient
import com.jalbenex.feature.payment.model.recipient.EmailRecipient
import com.jalbenex.feature.payment.model.recipient.IbanRecipient
import com.jalbenex.feature.payment.model.recipient.InputIbanRecipient
import com.jalbenex.feature.payment.model.recipient.MainAccountRecipient
import com.jalbenex.feature.payment.model.recipient.MemberIdRecipient
import com.jalbenex.feature.payment.model.recipient.PhoneRecipient
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.model.recipient.SavingAccountRecipient
import com.jalbenex.feature.payment.model.recipient.SharedInAppMoneyPotAccountRecipient
import com.jalbenex.feature.payment.model.recipient.SubAccountRecipient
import com.jalbenex.feature.payment.model.recipient.WalletRecipient
import com.jalbenex.feature.payment.network.dto.ExtrasDto
import com.jalbenex.feature.payment.network.dto.HistoryDto
import com.jalbenex.feature.payment.network.dto.IbanDto
import com.jalbenex.feature.payment.network.dto.PayDto
import com.jalbenex.feature.payment.network.dto.PayRequestV2ExtrasDto
import com.jalbenex.feature.payment.network.dto.PayRequestV2HistoryDto
import com.jalbenex.feature.payment.network.dto.PayRequestV2ParamsDto
import com.jalbenex.feature.payment.network.dto.PayRequestV2RemoteRequestDto
import com.jalbenex.feature.payment.network.dto.RefundDto
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer

/**
 * Each subclass is one payment kind; those with converters own the mapping from domain objects to
 * the request format.
 */
sealed class PaymentParams {

    /**
     * value is the code string written into the DTOs' currency field; with a single entry, every
     * default resolves to EUR.
     */
    enum class Currency(val value: String) {
        EURO("EUR"),
    }

    /**
     * General payment from an emitter to a recipient; only the emitter, recipient, amount and
     * paymentSource are required, and the nullable extras flow into toPayDto.
     */
    data class DefaultParams(
        val paymentEmitter: PaymentEmitter,
        val paymentRecipient: Recipient,
        val amount: Float,
        val deviceIdentifier: String? = null,
        val label: String? = null,
        val requestId: String? = null,
        val currency: Currency = Currency.EURO,
        val souvenirPictureUrl: String? = null,
        val isInstantTransferEnabled: Boolean = false,
        val historyId: String? = null,
        val payerId: String? = null,
        val isRefund: Boolean = false,
        val paymentSource: PaymentSource,
    ) : PaymentParams() {

        /**
         * Is returning true if a DefaultPayment is possible with the couple : Emitter / Recipient.
         */
        fun isRecipientEligible(): Boolean {
            // Branch order matters: a CreditCardV2Emitter with a transactionId must be rejected
            // before the second branch, which would otherwise accept it. For example, a card
            // emitter with a null transactionId paying a PhoneRecipient gives true, while a
            // LydiaAccountEmitter paying an IbanRecipient falls to else and gives false.
            return when {
                paymentEmitter is CreditCardV2Emitter && paymentEmitter.transactionId != null -> false
                paymentEmitter is CreditCardV2Emitter || paymentEmitter is LydiaAccountEmitter -> when (paymentRecipient) {
                    is PhoneRecipient,
                    is EmailRecipient,
                    is ContactRecipient,
                    is MemberIdRecipient,
                    is WalletRecipient,
                    is MainAccountRecipient,
                    is SubAccountRecipient,
                    is SharedInAppMoneyPotAccountRecipient,
                    -> true
                    else -> false
                }
                else -> false
            }
        }

        /**
         * Receiver fields come from the recipient's key and type, and fund origin from the
         * emitter; the amount goes through roundedPercent, and refund flag plus history data
         * travel in extras.
         */
        fun toPayDto() = PayDto(
            amount = amount.roundedPercent(),
            currency = currency.value,
            receiverId = paymentRecipient.getRecipientKey(),
            receiverType = paymentRecipient.recipientType,
            fundOriginId = paymentEmitter.emitterId,
            fundOriginType = paymentEmitter.emitterType,
            fundDestinationId = "",
            fundDestinationType = "",
            originId = null,
            emitterPhoneIdentifier = deviceIdentifier,
            label = label,
            extras = ExtrasDto(
                isRefund = isRefund,
                history = HistoryDto(
                    souvenirPicture = souvenirPictureUrl,
                    historyId = historyId,
                    payerId = payerId,
                ),
            ),
        )
    }

    /**
     * Holds a prepared TinkPaymentRequest with its provider name and instant flag; no conversion
     * happens here.
     */
    data class TinkPaymentParams(
        val providerName: String,
        val tinkPaymentRequest: TinkPaymentRequest,
        val isInstant: Boolean,
    ) : PaymentParams()

    /**
     * Transfer from a Lydia account to an IBAN, serialisable either as a flat form map
     * (toRequestMap) or as a PayDto (toPayDto).
     */
    data class LydiaToIbanBankTransfer(
        val amount: Float,
        val deviceIdentifier: String? = null,
        val paymentEmitter: LydiaAccountEmitter,
        val label: String?,
        val lydiaToIbanTransferType: LydiaToIbanTransferType,
        val recipient: Recipient,
        val transactionId: String?,
        val currency: Currency = Currency.EURO,
    ) : PaymentParams() {


        /**
         * Computed once at construction from recipient; as a body property it is not part of the
         * data class equals, hashCode or copy parameters, and copy recomputes it. The smart cast
         * on recipient.iban needs both checks in the same condition.
         */
        val beneficiaryId: String? =
            if (recipient is IbanRecipient && recipient.iban is BeneficiaryIban) recipient.iban.id else null

        /**
         * Same condition as beneficiaryId, so the two are either both set or both null.
         */
        val beneficiaryReference: String? =
            if (recipient is IbanRecipient && recipient.iban is BeneficiaryIban) {
                recipient.iban.ibanId
            } else {
                null
            }

        /**
         * Re-evaluated on every read and throws IllegalStateException for unsupported recipients;
         * a SavingAccountRecipient or BankAccountRecipient whose account has no iban throws as
         * well.
         */
        val iban: String
            get() = when (recipient) {
                is IbanRecipient -> recipient.iban.iban
                is InputIbanRecipient -> recipient.getNormalizedId()
                is SavingAccountRecipient -> recipient.savingAccount.iban?.iban
                    ?: error("Can't handle recipient $recipient in LydiaToIbanBankTransfer")
                is BankAccountRecipient -> recipient.bankAccount.iban?.iban
                    ?: error("Can't handle recipient $recipient in LydiaToIbanBankTransfer")
                else -> error("Can't handle recipient $recipient in LydiaToIbanBankTransfer")
            }

        /**
         * mutableMapOf keeps insertion order, so keys come out in the order put here. The amount
         * is formatted to two decimals, and label and transaction_id are left out entirely when
         * null.
         */
        fun toRequestMap(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                put("amount", SerializationUtil.formatTwoDecimals(amount))
                put("emitter_type", paymentEmitter.legacyEmitterType)
                put("emitter_id", paymentEmitter.legacyEmitterId)
                label?.let { put("label", it) }
                put("transfer_type", lydiaToIbanTransferType.rawValue)
                transactionId?.let { put("transaction_id", it) }
                put("bank_account_type", "iban")
                // Reading iban here throws for unsupported recipients before the holder-name step
                // runs.
                put("iban", iban)
                // Only IbanRecipient, InputIbanRecipient and SavingAccountRecipient supply a
                // holder name; any other recipient, BankAccountRecipient included, makes this
                // method throw even though iban resolved.
                when (recipient) {
                    is IbanRecipient -> put("account_holder_name", recipient.iban.name)
                    is InputIbanRecipient -> put("account_holder_name", recipient.recipientName)
                    is SavingAccountRecipient -> put("account_holder_name", recipient.displayName)
                    else -> error("Can't handle recipient $recipient in LydiaToIbanBankTransfer")
                }
            }
        }

        /**
         * The two flags select instant mode and whether a typed IBAN or saving account is sent as
         * an external participant instead of a stored beneficiary.
         */
        fun toPayDto(lydiaToIbanV2MobileInstant: Boolean, lydiaToIbanV2WithoutBeneficiary: Boolean): PayDto {
            // True only when the without-beneficiary flag is on and the recipient is an
            // InputIbanRecipient or SavingAccountRecipient; an IbanRecipient is never treated as
            // external.
            val isExternalIban = lydiaToIbanV2WithoutBeneficiary && (recipient is InputIbanRecipient || recipient is SavingAccountRecipient)

            // isInstant mirrors the instant flag and canFallback is true when instant, otherwise
            // null. Creditor name and external IBAN are filled only in the external case; the else
            // branch never fills them.
            val ibanDto = when (recipient) {
                is InputIbanRecipient -> IbanDto(
                    isInstant = lydiaToIbanV2MobileInstant,
                    creditorName = if (isExternalIban) recipient.recipientName else null,
                    externalIban = if (isExternalIban) recipient.iban else null,
                    canFallback = if (lydiaToIbanV2MobileInstant) true else null,
                )
                is SavingAccountRecipient -> IbanDto(
                    isInstant = lydiaToIbanV2MobileInstant,
                    creditorName = if (isExternalIban) recipient.savingAccount.owner.fullName else null,
                    externalIban = if (isExternalIban) recipient.savingAccount.iban?.iban else null,
                    canFallback = if (lydiaToIbanV2MobileInstant) true else null,
                )
                else -> IbanDto(
                    isInstant = lydiaToIbanV2MobileInstant,
                    creditorName = null,
                    externalIban = null,
                    canFallback = if (lydiaToIbanV2MobileInstant) true else null,
                )
            }

            // When external, receiver and destination ids are blank and receiverType is
            // external_participant; otherwise beneficiaryId and beneficiaryReference supply them,
            // with orEmpty turning null into a blank string. fundDestinationType is external_iban
            // in both cases.
            return PayDto(
                amount = amount.roundedPercent(),
                currency = currency.value,
                receiverId = if (isExternalIban) "" else beneficiaryId.orEmpty(),
                receiverType = if (isExternalIban) "external_participant" else "iban_beneficiary",
                fundOriginId = paymentEmitter.emitterId,
                fundOriginType = paymentEmitter.emitterType,
                fundDestinationId = if (isExternalIban) "" else beneficiaryReference.orEmpty(),
                fundDestinationType = "external_iban",
                originId = null,
                label = label,
                emitterPhoneIdentifier = deviceIdentifier,
                extras = ExtrasDto(iban = ibanDto),
            )
        }
    }

    /**
     * Carries only a transaction id.
     */
    data class CreditCardThreeDsConfirmedParams(val transactionId: String) : PaymentParams()

    /**
     * Refund of an existing transaction, converted with the emitter's id and type plus the device
     * id.
     */
    data class RefundParams(
        val paymentEmitter: PaymentEmitter,
        val transaction: Transaction,
        val deviceIdentifier: String,
    ) : PaymentParams() {

        /**
         * Returns a constant false, independent of any field.
         */
        fun isInstantTransferAllowed(): Boolean = false

        fun toRefundDto(): RefundDto = RefundDto(
            emitterId = paymentEmitter.emitterId,
            emitterType = paymentEmitter.emitterType,
            deviceId = deviceIdentifier,
        )

    }

    /**
     * Shared request fields are taken in the base constructor and declared open so each subclass
     * can override them as its own properties.
     */
    sealed class PayRequestParams(
        open val requestId: String,
        open val currency: Currency,
        open val amount: Float,
        open val md: String?,
        open val paRes: String?,
        open val businessParams: BusinessParams?,
        open val paymentSource: PaymentSource,
    ) : PaymentParams() {

        /**
         * requestId comes from the pending transfer id as a string and amount from the pending
         * transfer, so neither can be set independently; businessParams is built from the
         * transfer's businessId and the given mobile number.
         */
        data class PayKnownRequestParams(
            val pendingTransfer: PendingTransfer,
            val businessMobileNumber: String?,
            override val currency: Currency = Currency.EURO,
            override val md: String?,
            override val paRes: String?,
            override val paymentSource: PaymentSource,
        ) : PayRequestParams(
            requestId = pendingTransfer.id.toString(),
            currency = currency,
            amount = pendingTransfer.amount,
            md = md,
            paRes = paRes,
            businessParams = BusinessParams(
                businessId = pendingTransfer.businessId,
                mobileNumber = businessMobileNumber
            ),
            paymentSource = paymentSource,
        )

        /**
         * All shared fields are supplied directly by the caller; businessParams defaults to null.
         */
        data class PayUnknownRequestParams(
            override val requestId: String,
            override val currency: Currency = Currency.EURO,
            override val amount: Float,
            override val md: String?,
            override val paRes: String?,
            override val businessParams: BusinessParams? = null,
            override val paymentSource: PaymentSource,
        ) : PayRequestParams(requestId, currency, amount, md, paRes, businessParams, paymentSource)

        /**
         * Adds the remote request's public UUID, the fund origin and optional extras on top of the
         * shared request fields.
         */
        data class PayRequestV2Params(
            override val requestId: String,
            override val currency: Currency = Currency.EURO,
            override val amount: Float,
            override val md: String?,
            override val paRes: String?,
            override val businessParams: BusinessParams? = null,
            override val paymentSource: PaymentSource,
            val remoteRequestPubUUID: String,
            val fundOriginType: String,
            val fundOriginId: String,
            val extras: PaymentV2ExtrasParams? = null,
        ) : PayRequestParams(requestId, currency, amount, md, paRes, businessParams, paymentSource) {
            // historyId is a var, so this value stays mutable after construction, unlike the
            // surrounding vals.
            data class PaymentV2ExtrasParams(
                var historyId: String
            )

            // Only the remote request UUID, fund origin and extras go into this DTO; amount,
            // currency, md, paRes and businessParams are not included.
            fun toDto() = PayRequestV2ParamsDto(
                remoteRequest = PayRequestV2RemoteRequestDto(
                    pubUUID = remoteRequestPubUUID,
                ),
                fundOriginType = fundOriginType,
                fundOriginId = fundOriginId,
                extras = extras?.let {
                    PayRequestV2ExtrasDto(
                        history = PayRequestV2HistoryDto(
                            souvenirPicture = it.historyId
                        )
                    )
                }
            )

            // Copies just the shared request fields into a PayUnknownRequestParams, dropping
            // remoteRequestPubUUID, fundOriginType, fundOriginId and extras.
            fun toUnknownRequestParams() = PayUnknownRequestParams(
                requestId = requestId,
                currency = currency,
                amount = amount,
                md = md,
                paRes = paRes,
                businessParams = businessParams,
                paymentSource = paymentSource
            )
        }
    }

    /**
     * Both fields are nullable; for known requests they come from the pending transfer and the
     * given mobile number.
     */
    data class BusinessParams(val businessId: Int?, val mobileNumber: String?)
}
