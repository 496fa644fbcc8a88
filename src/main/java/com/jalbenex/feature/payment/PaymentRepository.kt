/*
 * Sends payment calls (default payments, refunds, payment requests, confirmation after a 3-D
 * Secure step, transfers to an IBAN and QR-code lookups) and turns each HTTP answer into a
 * PaymentState or BankPaymentState. Every method except the suspending getPaidByQRCode wraps a
 * blocking Retrofit execute() in Single.create, so nothing is sent until the Single is subscribed,
 * and the request runs on the subscribing thread. Each answer is sorted by status in a fixed
 * order: special codes such as 501, 400 or 403 first, then any other failure, then the success
 * body. Declines and KO states travel through onError, because those state objects are themselves
 * exceptions. payRequest chooses one of three private senders, which share payRequestMapError for
 * failures, while both IBAN transfer methods build their success state from the request parameters
 * alone.
 */
package com.jalbenex.feature.payment

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jalbenex.core.extension.getGson
import com.jalbenex.core.featureflipping.payment.LydiaToIbanV2MobileInstantFlipping
import com.jalbenex.core.featureflipping.payment.LydiaToIbanV2WithoutBeneficiary
import com.jalbenex.core.models.Member
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.network.error.Error
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.core.network.security.SerializationUtil
import com.jalbenex.feature.bankconnect.model.BankPaymentState
import com.jalbenex.feature.card3dsecure.api.domain.model.Is3DSecureResponseDtoMapper
import com.jalbenex.feature.creditcard.api.domain.model.ActionMapper
import com.jalbenex.feature.payment.error.QRCodeMalformedError
import com.jalbenex.feature.payment.error.QRCodePaymentError
import com.jalbenex.feature.payment.error.RetryAfterDelayException
import com.jalbenex.feature.payment.model.PaymentParams
import com.jalbenex.feature.payment.model.PaymentState
import com.jalbenex.feature.payment.model.QRCodeReceivedTransaction
import com.jalbenex.feature.payment.network.PaymentGatewayNetworkService
import com.jalbenex.feature.payment.network.PaymentNetworkService
import com.jalbenex.feature.payment.network.dto.PayLydiaToIbanErrorResponseDto
import com.jalbenex.feature.payment.network.dto.PayP2PRequestDto
import com.jalbenex.feature.payment.network.dto.PayProRequestDto
import com.jalbenex.feature.payment.network.dto.PayRequestErrorResponseDto
import com.jalbenex.feature.payment.network.dto.PayRequestResponseDto
import com.jalbenex.feature.payment.network.dto.PayResponseDto
import com.jalbenex.feature.payment.network.dto.PaymentDeclinedDto
import com.jalbenex.feature.payment.network.dto.toPaymentErrorPopup
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import io.reactivex.Single
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Each operation takes one PaymentParams variant; Network, nested below, is the implementation
 * shown, and in it every Single does its request only when subscribed.
 */
interface PaymentRepository {

    fun payRefund(
        paymentParams: PaymentParams.RefundParams,
    ): Single<PaymentState>

    fun payDefault(
        paymentParams: PaymentParams.DefaultParams,
    ): Single<PaymentState>

    fun payRequest(
        payRequestParams: PaymentParams.PayRequestParams,
    ): Single<PaymentState>

    /**
     * Takes a gateway transaction id, such as the one carried by PayWithCreditCardThreeDS, and
     * finishes that transaction.
     */
    fun payWithCreditCardThreeDsConfirmed(
        transactionId: String,
    ): Single<PaymentState>

    /**
     * Suspends instead of returning a Single, so failures reach the caller as thrown exceptions:
     * QRCodeMalformedError, QRCodePaymentError or whatever the network call throws.
     */
    suspend fun getPaidByQRCode(barcode: String): QRCodeReceivedTransaction

    fun payLydiaToIban(
        lydiaToIbanBankTransfer: PaymentParams.LydiaToIbanBankTransfer,
    ): Single<BankPaymentState>

    /**
     * Gateway version of payLydiaToIban; on a 501 answer it fails with
     * BankPaymentState.TryIbanV1Fallback and does not call the first version itself.
     */
    fun payLydiaToIbanV2(
        lydiaToIbanBankTransfer: PaymentParams.LydiaToIbanBankTransfer,
    ): Single<BankPaymentState>

    /**
     * The "local" cypherRepository is used only by payP2P and payPro. member is a Provider, so the
     * current Member is read only when a QR code is handled. flippingState is queried on each
     * payLydiaToIbanV2 subscription.
     */
    class Network @Inject constructor(
        private val paymentNetworkService: PaymentNetworkService,
        private val paymentGatewayNetworkService: PaymentGatewayNetworkService,
        @Named("local") private val cypherRepository: CypherRepository,
        private val member: Provider<Member>,
        private val flippingState: FlippingState,
        private val is3DSecureResponseDtoMapper: Is3DSecureResponseDtoMapper,
        private val actionMapper: ActionMapper
    ) : PaymentRepository {

        override fun payWithCreditCardThreeDsConfirmed(transactionId: String) = Single.create<PaymentState> {
            // execute() blocks the subscribing thread; an exception it throws, or one from a !!
            // below, is caught by Single.create and delivered as onError.
            val response = paymentGatewayNetworkService.confirmTransaction(transactionId).execute()
            when {
                // A 501 counts as a finished call and is emitted as a success holding a
                // PaymentError, not as an error.
                response.code() == HttpURLConnection.HTTP_NOT_IMPLEMENTED -> it.onSuccess(
                    PaymentState.PaymentError()
                )
                // A 400 is a decline. If the error body is missing or cannot be parsed as
                // PaymentDeclinedDto, the catch yields null, so PaymentDeclined carries a null
                // popup and the Single does not fail with a parse error.
                response.code() == HttpURLConnection.HTTP_BAD_REQUEST -> {
                    it.onError(
                        PaymentState.PaymentDeclined(
                            try {
                                response
                                    .errorBody()
                                    ?.string()
                                    ?.let { data ->
                                        getGson().fromJson<PaymentDeclinedDto>(
                                            data,
                                            object : TypeToken<PaymentDeclinedDto>() {}.type
                                        )
                                    }
                            } catch (e: Throwable) {
                                null
                            }?.toPaymentErrorPopup()
                        )
                    )
                }
                // Every other non-2xx code, e.g. 500, is reported as SocketTimeoutException, so
                // subscribers see it the same way as a real timeout.
                !response.isSuccessful -> {
                    it.onError(SocketTimeoutException())
                }
                else -> {
                    // A 2xx answer needs both a body and a historyRefId; if either is null the !!
                    // throws and the subscriber receives a NullPointerException.
                    it.onSuccess(
                        PaymentState.PayWithCreditCardSuccess(
                            response.body()!!.historyRefId!!
                        )
                    )
                }
            }
        }

        override fun payRequest(payRequestParams: PaymentParams.PayRequestParams) =
            Single.create<PaymentState> { emitter ->
                when (val state = run {
                    val businessParams = payRequestParams.businessParams
                    // A business request wins over the V2 type. For example, businessId 42 with
                    // PayRequestV2Params goes to payPro. businessId -1, or no businessParams, with
                    // PayRequestV2Params goes to payRequestV2. Anything else goes to payP2P.
                    if (businessParams != null && businessParams.businessId != -1) {
                        payPro(payRequestParams, businessParams)
                    } else {
                        when (payRequestParams) {
                            is PaymentParams.PayRequestParams.PayRequestV2Params -> payRequestV2(
                                payRequestParams
                            )
                            else -> payP2P(payRequestParams)
                        }
                    }
                }) {
                    is PaymentState.PayRequestKO, is PaymentState.PaymentDeclined -> emitter.onError(
                        state as Exception
                    )
                    else -> emitter.onSuccess(state)
                }
            }

        override fun payDefault(paymentParams: PaymentParams.DefaultParams): Single<PaymentState> {
            return Single.create {
                when {
                    // An ineligible recipient never reaches the network: the Single succeeds at
                    // once with PayRedirectedToLWeb, the same state a 501 answer gives.
                    paymentParams.isRecipientEligible() -> {
                        val response: Response<PayResponseDto> =
                            paymentGatewayNetworkService.createPayment(
                                paymentData = paymentParams.toPayDto()
                            ).execute()
                        when {
                            response.code() == HttpURLConnection.HTTP_NOT_IMPLEMENTED -> {
                                it.onSuccess(PaymentState.PayRedirectedToLWeb)
                            }
                            // Here 403 also counts as a decline, unlike in payRefund and
                            // payWithCreditCardThreeDsConfirmed. The body is parsed as
                            // PaymentDeclinedDto, and a parse failure leaves the popup null.
                            response.code() == HttpURLConnection.HTTP_BAD_REQUEST ||
                                response.code() == HttpURLConnection.HTTP_FORBIDDEN -> {
                                it.onError(
                                    PaymentState.PaymentDeclined(
                                        try {
                                            response
                                                .errorBody()
                                                ?.string()
                                                ?.let { data ->
                                                    getGson().fromJson<PaymentDeclinedDto>(
                                                        data,
                                                        object : TypeToken<PaymentDeclinedDto>() {}.type
                                                    )
                                                }
                                        } catch (e: Throwable) {
                                            null
                                        }?.toPaymentErrorPopup()
                                    )
                                )
                            }
                            // Other failures, e.g. 502, become SocketTimeoutException.
                            !response.isSuccessful -> {
                                it.onError(SocketTimeoutException())
                            }
                            else -> {
                                // Non-null actions mean the gateway asks for a further card step,
                                // so the actions are mapped and emitted with the transactionId.
                                // Without actions the payment is finished and historyRefId
                                // identifies it. In either branch a missing id makes !! throw,
                                // which Single.create turns into onError.
                                val isPending = response.body()?.actions
                                if (isPending != null) {
                                    val action = actionMapper.mapAction(isPending)
                                    it.onSuccess(
                                        PaymentState.PayWithCreditCardThreeDS(
                                            action,
                                            response.body()!!.transactionId!!
                                        )
                                    )
                                } else {
                                    it.onSuccess(
                                        PaymentState.PayWithCreditCardSuccess(
                                            response.body()!!.historyRefId!!
                                        )
                                    )
                                }
                            }
                        }
                    }
                    else -> it.onSuccess(PaymentState.PayRedirectedToLWeb)
                }
            }
        }

        override fun payLydiaToIban(
            lydiaToIbanBankTransfer: PaymentParams.LydiaToIbanBankTransfer,
        ): Single<BankPaymentState> {

            // The Retrofit call is built from toRequestMap() as soon as the method runs, but it is
            // executed only when the Single is subscribed.
            val call = paymentNetworkService.submitWithdrawal(
                lydiaToIbanBankTransfer.toRequestMap()
            )

            return Single.create {
                try {
                    // Everything from execute() onward sits inside the try. The
                    // IllegalStateExceptions below and the !! on the body therefore end in the
                    // outer catch, where they are wrapped in NetworkError and mapped by
                    // handleErrorPayLydiaToIban.
                    val response = call.execute()

                    // 204 and 404 are rejected before the generic success check. The subscriber
                    // never sees the IllegalStateException itself, only the result of
                    // handleErrorPayLydiaToIban on a NetworkError built from it.
                    if (response.code() == 204) {
                        throw IllegalStateException("You don't specify a no-content default value, please specify it and try again")
                    }

                    if (response.code() == 404) {
                        throw IllegalStateException("You don't specify a not found default value, please specify it and try again")
                    }

                    if (!response.isSuccessfulResponse()) {
                        // The NetworkError keeps the status code and the unread error body, which
                        // handleErrorPayLydiaToIban reads once.
                        val systemException = NetworkError(
                            "Unable to perform call: $response",
                            response.code(),
                            response.errorBody()
                        )

                        // A RetryAfterDelayException thrown by handleErrorPayLydiaToIban here is
                        // passed to the subscriber as it is, with its delay.
                        val mappedError = try {
                            systemException.handleErrorPayLydiaToIban()
                        } catch (retry: RetryAfterDelayException) {
                            retry
                        }
                        it.onError(mappedError)
                    } else {
                        // A missing body is reported as a failure
                        response.body()!!

                        // beneficiaryReference decides the success shape. With a reference, WithId
                        // is emitted; with null, WithIban carries the IBAN from the request. The
                        // 2xx body itself is only checked for presence.
                        it.onSuccess(
                            lydiaToIbanBankTransfer.beneficiaryReference?.let { ref ->
                                BankPaymentState.BankTransferSuccess.LydiaToIban.WithId(
                                    lydiaToIbanBankTransfer.recipient,
                                    ref
                                )
                            } ?: BankPaymentState.BankTransferSuccess.LydiaToIban.WithIban(
                                recipient = lydiaToIbanBankTransfer.recipient,
                                recipientIban = lydiaToIbanBankTransfer.iban
                            )
                        )
                    }
                } catch (throwable: Throwable) {
                    // Catches network exceptions from execute() as well as the throws above. A
                    // NetworkError built from a throwable goes through the same error mapper as an
                    // HTTP failure.
                    val networkError = NetworkError(throwable)

                    it.onError(networkError.handleErrorPayLydiaToIban())
                }
            }
        }

        override fun payLydiaToIbanV2(
            lydiaToIbanBankTransfer: PaymentParams.LydiaToIbanBankTransfer,
        ): Single<BankPaymentState> {
            // Both feature flags are read on each subscription, so a change of flag applies to the
            // next transfer without building a new repository.
            return Single.create {
                val response = paymentGatewayNetworkService.createPayment(
                    paymentData = lydiaToIbanBankTransfer.toPayDto(
                        lydiaToIbanV2MobileInstant = flippingState.isFeatureEnabled(LydiaToIbanV2MobileInstantFlipping),
                        lydiaToIbanV2WithoutBeneficiary = flippingState.isFeatureEnabled(
                            LydiaToIbanV2WithoutBeneficiary
                        )
                    )

                ).execute()

                val code = response.code()

                when {
                    // A 501 is delivered through onError as TryIbanV1Fallback, so the subscriber
                    // can tell it apart from declines and failures; payLydiaToIban is the other
                    // method here that takes the same parameters.
                    code == HttpURLConnection.HTTP_NOT_IMPLEMENTED -> {
                        it.onError(BankPaymentState.TryIbanV1Fallback)
                    }

                    // Only 400 is parsed as a decline here; a 403 falls to the generic branch and
                    // becomes SocketTimeoutException. The decline is a PaymentState rather than a
                    // BankPaymentState, which the BankPaymentState-typed Single allows only
                    // because it travels through onError.
                    code == HttpURLConnection.HTTP_BAD_REQUEST -> {
                        it.onError(
                            PaymentState.PaymentDeclined(
                                try {
                                    response
                                        .errorBody()
                                        ?.string()
                                        ?.let { data ->
                                            getGson().fromJson<PaymentDeclinedDto>(
                                                data,
                                                (object : TypeToken<PaymentDeclinedDto>() {}).type
                                            )
                                        }
                                } catch (e: Throwable) {
                                    null
                                }?.toPaymentErrorPopup()
                            )
                        )
                    }

                    !response.isSuccessful -> {
                        it.onError(SocketTimeoutException())
                    }

                    else -> {
                        // The 2xx body is not read; the success state is built only from the
                        // request parameters, as in payLydiaToIban.
                        it.onSuccess(
                            lydiaToIbanBankTransfer.beneficiaryReference?.let { ref ->
                                BankPaymentState.BankTransferSuccess.LydiaToIban.WithId(
                                    lydiaToIbanBankTransfer.recipient,
                                    ref
                                )
                            } ?: BankPaymentState.BankTransferSuccess.LydiaToIban.WithIban(
                                recipient = lydiaToIbanBankTransfer.recipient,
                                recipientIban = lydiaToIbanBankTransfer.iban
                            )
                        )
                    }
                }
            }
        }

        override suspend fun getPaidByQRCode(barcode: String): QRCodeReceivedTransaction {
            // dropLastWhile removes trailing empty pieces, so a barcode ending in a comma, e.g.
            // "ab,cd,", still yields two fields. An empty barcode, or one with three non-empty
            // fields, fails with QRCodeMalformedError.
            val split = barcode.split(",").dropLastWhile { it.isEmpty() }
            if (split.size != 2) {
                throw QRCodeMalformedError()
            }
            // Each field is wrapped in extra characters that are trimmed off
            val recipient = split[0].substring(2, split[0].length - 1)
            // recipient drops two leading characters and one trailing character; amount drops one
            // leading and two trailing. A first field of 7 characters keeps indices 2 to 5, and a
            // second field of 6 keeps indices 1 to 3. Each field needs at least three characters,
            // or substring throws StringIndexOutOfBoundsException.
            val amount = split[1].substring(1, split[1].length - 2)
            // The mobile number is read from the Provider on every call and sent along with the
            // recipient and amount.
            val mobileNumber = member.get().mobileNumber
            // The !! makes a null service result reach the caller as a NullPointerException.
            val receivedTransactionDto =
                paymentNetworkService.getPaidByQRCode(recipient, amount, mobileNumber)!!
            // An errorCode listed in qrPaymentErrorCodes becomes a thrown QRCodePaymentError that
            // carries the server message. Any other code is converted to a
            // QRCodeReceivedTransaction.
            return if (qrPaymentErrorCodes.contains(receivedTransactionDto.errorCode)) {
                throw QRCodePaymentError(
                    receivedTransactionDto.message,
                    receivedTransactionDto.errorCode
                )
            } else {
                QRCodeReceivedTransaction.fromDto(receivedTransactionDto)
            }
        }

        override fun payRefund(paymentParams: PaymentParams.RefundParams): Single<PaymentState> {
            return Single.create {
                when {
                    // A refund goes through the gateway only when an instant transfer is allowed;
                    // otherwise the Single succeeds with PayRedirectedToLWeb and no request is
                    // sent. transaction.id must be non-null, or the !! throws and the Single
                    // fails.
                    paymentParams.isInstantTransferAllowed() -> {
                        val response: Response<PayResponseDto> =
                            paymentGatewayNetworkService.refundTransaction(
                                transactionId = paymentParams.transaction.id!!,
                                paymentData = paymentParams.toRefundDto()
                            ).execute()
                        when {
                            response.code() == HttpURLConnection.HTTP_NOT_IMPLEMENTED -> {
                                it.onSuccess(PaymentState.PayRedirectedToLWeb)
                            }
                            // Only 400 is a decline here; a 403 falls to the generic branch and
                            // becomes SocketTimeoutException.
                            response.code() == HttpURLConnection.HTTP_BAD_REQUEST -> {
                                it.onError(
                                    PaymentState.PaymentDeclined(
                                        try {
                                            response
                                                .errorBody()
                                                ?.string()
                                                ?.let { data ->
                                                    getGson().fromJson<PaymentDeclinedDto>(
                                                        data,
                                                        object : TypeToken<PaymentDeclinedDto>() {}.type
                                                    )
                                                }
                                        } catch (e: Throwable) {
                                            null
                                        }?.toPaymentErrorPopup()
                                    )
                                )
                            }
                            !response.isSuccessful -> {
                                it.onError(SocketTimeoutException())
                            }
                            else -> {
                                // Same success split as payDefault: actions mean a further card
                                // step identified by transactionId, otherwise the refund is
                                // complete with historyRefId.
                                val isPending = response.body()?.actions
                                if (isPending != null) {
                                    val action = actionMapper.mapAction(isPending)
                                    it.onSuccess(
                                        PaymentState.PayWithCreditCardThreeDS(
                                            action,
                                            response.body()!!.transactionId!!
                                        )
                                    )
                                } else {
                                    it.onSuccess(
                                        PaymentState.PayWithCreditCardSuccess(
                                            response.body()!!.historyRefId!!
                                        )
                                    )
                                }
                            }
                        }
                    }
                    else -> it.onSuccess(PaymentState.PayRedirectedToLWeb)
                }
            }
        }

        private fun payP2P(
            payRequestParams: PaymentParams.PayRequestParams,
        ): PaymentState {
            // The amount is formatted once, and the same string goes into both the cypher and the
            // request, so the cypher and the plain amount field are built from one value.
            val amount = SerializationUtil.formatTwoDecimals(payRequestParams.amount)
            val cypher = cypherRepository.createCypher(
                amount = amount,
                paymentSource = payRequestParams.paymentSource
            )

            // execute() blocks. payP2P runs inside payRequest's Single.create, so any exception
            // thrown here becomes onError of that Single.
            val call: Response<ResponseBody> = paymentNetworkService.submitPayment(
                PayP2PRequestDto(
                    requestId = payRequestParams.requestId,
                    currency = payRequestParams.currency.value,
                    amount = amount,
                    md = payRequestParams.md,
                    paRes = payRequestParams.paRes,
                    paymentData = cypher
                ).toMap()
            ).execute()

            val responseBody = call.body()

            return when {
                // A non-2xx code or a missing body goes to payRequestMapError with the payment
                // source, which turns, e.g., a 412 into PayRequestNeedCVV. Only a 2xx answer with
                // a body is parsed for success.
                !call.isSuccessful || responseBody == null ->
                    payRequestParams.paymentSource.payRequestMapError(
                        NetworkError(
                            "Unable to perform call: $call",
                            call.code(),
                            call.errorBody()
                        )
                    )
                else -> responseBody.payRequestResponseMapper(payRequestParams.requestId)
            }
        }

        // Same flow as payP2P, but sent to submitProPayment with the business id as a string and
        // the business mobile number added. payRequest calls it only when businessId is not -1.
        private fun payPro(
            payRequestParams: PaymentParams.PayRequestParams,
            businessParams: PaymentParams.BusinessParams,
        ): PaymentState {
            val amount = SerializationUtil.formatTwoDecimals(payRequestParams.amount)
            val cypher = cypherRepository.createCypher(
                amount = amount,
                paymentSource = payRequestParams.paymentSource
            )

            val call: Response<ResponseBody> = paymentNetworkService.submitProPayment(
                PayProRequestDto(
                    requestId = payRequestParams.requestId,
                    currency = payRequestParams.currency.value,
                    amount = amount,
                    md = payRequestParams.md,
                    paRes = payRequestParams.paRes,
                    paymentData = cypher,
                    businessId = businessParams.businessId.toString(),
                    mobileNumber = businessParams.mobileNumber
                ).toMap()
            ).execute()

            val responseBody = call.body()

            return when {
                !call.isSuccessful || responseBody == null ->
                    payRequestParams.paymentSource.payRequestMapError(
                        NetworkError(
                            "Unable to perform call: $call",
                            call.code(),
                            call.errorBody()
                        )
                    )
                else -> responseBody.payRequestResponseMapper(payRequestParams.requestId)
            }
        }

        // Runs on the PaymentSource, so a 412 can return that same source in PayRequestNeedCVV.
        // The error body is read once into errorBody because an OkHttp ResponseBody can be
        // consumed only once, and every later parse reuses this string.
        private fun PaymentSource.payRequestMapError(networkError: NetworkError): PaymentState {
            val errorBody = networkError.errorBody?.string()

            @Suppress("MagicNumber")
            return when (networkError.code) {
                // A 412 is decided by status alone, before the body is parsed.
                412 -> PaymentState.PayRequestNeedCVV(this)

                else -> {
                    // This parse sits outside runCatching, so a body that is not valid JSON throws
                    // out of payRequestMapError and ends as onError of payRequest's Single.
                    val payRequestResponseDto = errorBody?.let {
                        getGson().fromJson<PayRequestErrorResponseDto>(
                            it,
                            object : TypeToken<PayRequestErrorResponseDto>() {}.type
                        )
                    }

                    when {
                        // The checks run in order. A non-empty suggestCbPayment wins over a
                        // non-empty mobileUrl, so a body with both yields
                        // PayRequestSuggestCreditCard. Empty strings count as absent.
                        payRequestResponseDto?.suggestCbPayment?.isNotEmpty() == true -> PaymentState.PayRequestSuggestCreditCard(
                            payRequestResponseDto.error,
                            payRequestResponseDto.info,
                            payRequestResponseDto.infoTitle
                        )

                        payRequestResponseDto?.mobileUrl?.isNotEmpty() == true -> PaymentState.PayRequestRedirect(
                            mobileUrl = payRequestResponseDto.mobileUrl,
                            orderRef = payRequestResponseDto.orderRef
                        )

                        else -> {
                            // Only when neither hint applies is the body tried as the shared Error
                            // model. If JSONObject or Error rejects it, runCatching gives null and
                            // the KO falls back to the DTO's error, info and title fields. Those
                            // fields are all null when there was no body.
                            val error = errorBody?.let {
                                runCatching {
                                    Error(JSONObject(it))
                                }.getOrNull()
                            }

                            when (error) {
                                null -> PaymentState.PayRequestKO(
                                    errorName = payRequestResponseDto?.error,
                                    errorCode = payRequestResponseDto?.detailsErrorCode,
                                    info = payRequestResponseDto?.info,
                                    title = payRequestResponseDto?.infoTitle
                                )

                                else -> PaymentState.PayRequestKO(
                                    error = error,
                                    errorCode = payRequestResponseDto?.detailsErrorCode
                                )
                            }
                        }
                    }
                }
            }
        }

        private fun ResponseBody.payRequestResponseMapper(
            requestId: String,
        ): PaymentState {
            // string() consumes the body, so the text is kept in data and parsed twice: first
            // loosely as JsonObject to read the error field, then as PayRequestResponseDto.
            val data = string()
            val responseDTO = getGson()
                .fromJson<JsonObject>(data, object : TypeToken<JsonObject>() {}.type)

            // Only an error value of exactly "0" counts as success; a missing field gives null
            // and, like any other value, goes to the 3-D Secure branch.
            return when (responseDTO["error"]?.asString) {
                "0" -> {
                    val payRequestResponseDto = getGson().fromJson<PayRequestResponseDto>(
                        data,
                        object : TypeToken<PayRequestResponseDto>() {}.type
                    )

                    PaymentState.PayRequestSuccess(
                        transactionId = payRequestResponseDto.transactionId,
                        requestId = requestId
                    )
                }

                else -> {
                    // If is3DSecureResponseDtoMapper cannot map the body, the exception is
                    // swallowed and the result is PaymentError, which payRequest emits as a
                    // success.
                    runCatching {
                        PaymentState.PayRequestNeedThreeDS(
                            holder = is3DSecureResponseDtoMapper.map(data)
                        )
                    }.getOrNull() ?: PaymentState.PaymentError()
                }
            }
        }

        private fun payRequestV2(
            payRequestParams: PaymentParams.PayRequestParams.PayRequestV2Params,
        ): PaymentState {
            // No cypher is built here, unlike payP2P and payPro; the params supply their own DTO
            // for the gateway's createTransaction.
            val response = paymentGatewayNetworkService.createTransaction(
                paymentData = payRequestParams.toDto()
            ).execute()
            val body = response.body()

            val paymentSource = payRequestParams.paymentSource
            // A 501 or 400 means redirect, except for a CreditCardV2 source with an empty id. For
            // example, a 400 with such a card skips the redirect and goes through
            // payRequestMapError, while a 400 with any other source yields
            // PayRequestRedirectedToLWeb.
            val is3dsNotAvailable = (response.code() == HttpURLConnection.HTTP_NOT_IMPLEMENTED ||
                response.code() == HttpURLConnection.HTTP_BAD_REQUEST) &&
                !(paymentSource is CreditCardV2 && paymentSource.id.isEmpty())

            return when {
                is3dsNotAvailable -> {
                    PaymentState.PayRequestRedirectedToLWeb
                }
                // Since is3dsNotAvailable is checked first, 501 and 400 reach this branch only for
                // a CreditCardV2 with an empty id.
                !response.isSuccessful || body == null -> {
                    payRequestParams.paymentSource.payRequestMapError(
                        NetworkError(
                            "Unable to perform call: $response",
                            response.code(),
                            response.errorBody()
                        )
                    )
                }
                else -> {
                    // A further card step needs both mapped actions and a transactionId; actions
                    // without a transactionId fall through to historyRefId. With neither id, the
                    // request still counts as a success carrying null ids.
                    val transactionCheck = body.actions?.let { actionMapper.mapAction(it) }
                    val transactionId = body.transactionId
                    val historyRefId = body.historyRefId

                    when {
                        transactionCheck != null && transactionId != null ->
                            PaymentState.PayWithCreditCardThreeDS(
                                transactionCheck,
                                transactionId
                            )
                        historyRefId != null -> PaymentState.PayWithCreditCardSuccess(historyRefId)
                        else -> PaymentState.PayRequestSuccess(
                            transactionId = null,
                            requestId = null
                        )
                    }
                }
            }
        }

        // Returns the mapped exception for the caller to emit, except in the retry case, which is
        // thrown instead. On its HTTP-failure path payLydiaToIban catches that throw and emits it
        // unchanged.
        private fun NetworkError.handleErrorPayLydiaToIban(): Exception {
            // A NetworkError without an error body is mapped as an empty JSON object.
            val errorBody = this.errorBody?.string() ?: "{}"
            // The body is first parsed loosely, so the retry check reads only the error and
            // remainingSeconds fields, whatever else the payload holds.
            val payLydiaToIbanErrorResponseDto = getGson().fromJson<JsonObject>(
                errorBody,
                object : TypeToken<JsonObject>() {}.type
            )

            // An error of "428" with remainingSeconds "30" throws RetryAfterDelayException(30). A
            // "428" without remainingSeconds continues to the normal mapping below. A
            // remainingSeconds that is not a whole number makes toLong throw
            // NumberFormatException.
            if (payLydiaToIbanErrorResponseDto["error"]?.asString == "428") {
                payLydiaToIbanErrorResponseDto["remainingSeconds"]?.asString?.toLong()
                    ?.let { remainingSeconds ->
                        throw RetryAfterDelayException(remainingSeconds)
                    }
            }

            // The same text is parsed again into PayLydiaToIbanErrorResponseDto, whose message and
            // info fields are used whenever the body is not an action-sheet Error.
            val payLydiaToIbanErrorResponseDtoUnsafe = getGson().fromJson<PayLydiaToIbanErrorResponseDto>(
                errorBody,
                object : TypeToken<PayLydiaToIbanErrorResponseDto>() {}.type
            )

            // runCatching yields null when the text is not a JSON object or Error rejects it. The
            // DTO branch below is therefore also the fallback for bodies the Error model cannot
            // read.
            val error = errorBody.runCatching {
                Error(JSONObject(errorBody))
            }.getOrNull()

            return when {
                error != null && error.isActionSheet ->
                    BankPaymentState.BankPaymentError(
                        error = error
                    )
                else -> BankPaymentState.BankPaymentError(
                    errorMessage = payLydiaToIbanErrorResponseDtoUnsafe.errorMessage,
                    moreInfos = payLydiaToIbanErrorResponseDtoUnsafe.errorInfo,
                    moreInfosTitle = payLydiaToIbanErrorResponseDtoUnsafe.errorInfoTitle
                )
            }
        }

        companion object {
            /**
             * Error codes in a QR answer that make getPaidByQRCode throw QRCodePaymentError; any
             * code not listed here is accepted.
             */
            private val qrPaymentErrorCodes = intArrayOf(1, 208)
        }
    }
}
