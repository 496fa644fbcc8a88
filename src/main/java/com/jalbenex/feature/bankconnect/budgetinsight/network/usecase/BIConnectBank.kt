/*
 * Connects a bank account through the aggregator service, then registers the new connection with
 * LydiaBINetworkService and emits the saved BINewConnection as a single Result.
 * buildUseCaseObservable picks a path by the Params subtype: CredentialsParams go through
 * connectWithCredentials and WebAuthParams through connectWithWebAuth. Both paths hand a
 * successful aggregator response to createConnection. Every network call runs synchronously with
 * execute() inside Single.create, so the whole flow blocks whichever scheduler the Single is
 * subscribed on. The credentials path posts BIDecoupledActivity.CloseEvent on the default EventBus
 * on every exit except the one where the bank id is null.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.usecase

import android.content.Context
import android.net.Uri
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.bankconnect.BankConnectRepository
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIBankID
import com.jalbenex.feature.bankconnect.budgetinsight.network.dto.BIResponseDto
import com.jalbenex.feature.bankconnect.budgetinsight.network.error.BIDecoupledError
import com.jalbenex.feature.bankconnect.budgetinsight.network.error.BIError
import com.jalbenex.feature.bankconnect.budgetinsight.network.error.BIException
import com.jalbenex.feature.bankconnect.budgetinsight.network.error.BINotSupportedError
import com.jalbenex.feature.bankconnect.budgetinsight.network.error.BIOtpError
import com.jalbenex.feature.bankconnect.budgetinsight.network.error.BITimeoutError
import com.jalbenex.feature.bankconnect.budgetinsight.network.service.BINetworkService
import com.jalbenex.feature.bankconnect.budgetinsight.network.service.LydiaBINetworkService
import com.jalbenex.feature.bankconnect.budgetinsight.view.BIDecoupledActivity
import com.jalbenex.feature.bankconnect.model.BINewConnection
import com.jalbenex.feature.bankconnect.tracking.BankConnectTracker
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectProperties
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectTrackingAggregator
import com.jalbenex.feature.bankconnect.tracking.properties.BankProperties
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.SingleEmitter
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.bundleOf
import java.net.SocketTimeoutException
import javax.inject.Inject
import javax.inject.Named

/**
 * The "local" repository is read only in createConnection, for the stored token; the tracker
 * records only credential failures that are not retryable.
 */
class BIConnectBank @Inject constructor(
    private val networkService: BINetworkService,
    private val lydiaNetworkService: LydiaBINetworkService,
    @ApplicationContext private val context: Context,
    @Named("local") private val repository: BankConnectRepository,
    private val tracker: BankConnectTracker,
) : SingleUseCase<BIConnectBank.Params, BIConnectBank.Result>() {

    /**
     * Marker type: buildUseCaseObservable accepts only CredentialsParams and WebAuthParams and
     * fails any other implementation with IllegalStateException.
     */
    interface Params

    /**
     * biConnectionId and resume together choose the endpoint in connectWithCredentials; fields may
     * be null, and otherwise each endpoint gets its own mutable copy.
     */
    class CredentialsParams(
        val bankName: String,
        val bankId: Int,
        val fields: Map<String, String>?,
        val isKycFlow: Boolean,
        val biConnectionId: String? = null,
        val resume: Boolean = false,
        val providerId: String,
        val properties: BankConnectProperties
    ) : Params

    class WebAuthParams(
        val idConnection: String,
        val code: String,
        val bankName: String,
        val providerId: String,
        val isKycFlow: Boolean,
        private val properties: BankConnectProperties
    ) : Params {
        companion object {
            /**
             * Builds params from the web-auth redirect URI and returns null unless both the
             * id_connection and the code query parameters are present, so a redirect that has
             * id_connection but no code yields null instead of a half-filled object.
             */
            fun fromUri(
                uri: Uri,
                bankName: String,
                isKycFlow: Boolean,
                properties: BankConnectProperties,
                providerId: String
            ): WebAuthParams? {
                val idConnection = uri.getQueryParameter("id_connection") ?: return null

                val code = uri.getQueryParameter("code") ?: return null

                return WebAuthParams(
                    idConnection = idConnection,
                    code = code,
                    bankName = bankName,
                    providerId = providerId,
                    isKycFlow = isKycFlow,
                    properties = properties,
                )
            }
        }
    }

    class Result(val connection: BINewConnection)

    /**
     * params must be non-null; the !! and the else throw both run inside Single.create, which
     * hands them to the subscriber as onError instead of throwing to the caller.
     */
    override fun buildUseCaseObservable(params: Params?): Single<Result> =
        Single.create { emitter ->
            when (params!!) {
                is CredentialsParams -> {
                    connectWithCredentials(params, emitter)
                }
                is WebAuthParams -> {
                    connectWithWebAuth(params, emitter)
                }
                else -> throw IllegalStateException()
            }
        }

    private fun connectWithCredentials(
        params: CredentialsParams,
        emitter: SingleEmitter<Result>
    ) {
        // Endpoint choice, traced: no biConnectionId with resume true calls createConnection, no
        // biConnectionId with resume false calls createConnectionDefault, an existing id with
        // resume true calls resumeConnection, and an existing id with resume false calls
        // sendConnectionFields.
        val response = try {
            when {
                params.biConnectionId == null -> {
                    if (params.resume) {
                        networkService.createConnection(
                            bankId = params.bankId,
                            fields = params.fields?.toMutableMap(),
                            resume = params.resume,
                        ).execute()
                    } else {
                        networkService.createConnectionDefault(
                            bankId = params.bankId,
                            fields = params.fields?.toMutableMap(),
                            resume = params.resume,
                        ).execute()
                    }
                }
                params.resume -> {
                    networkService.resumeConnection(
                        biConnectionId = params.biConnectionId,
                        fields = params.fields?.toMutableMap(),
                        isResume = params.resume,
                    ).execute()
                }
                else -> {
                    networkService.sendConnectionFields(
                        biConnectionId = params.biConnectionId,
                        fields = params.fields?.toMutableMap(),
                        isResume = params.resume,
                    ).execute()
                }
            }
        } catch (error: Throwable) {
            // The SCA and not-supported branches only add tracking or rewrite the message, then
            // fall through to the shared handling below; only the resume-timeout branch returns
            // early.
            if (error is BIDecoupledError) {
                TrackingManager.getInstance(context).trackEvent(
                    event = "bi_sca_required",
                    properties = bundleOf("sca_method" to "sms"),
                )
            } else if (error is BIOtpError) {
                TrackingManager.getInstance(context).trackEvent(
                    event = "bi_sca_required",
                    properties = bundleOf("sca_method" to "sms"),
                )
            } else if (error is BINotSupportedError) {
                // A not-supported error gets a localized message: a dedicated string when the bank
                // id maps to BIBankID.CAISSE_D_EPARGNE, and the generic string otherwise.
                val bankId =  BIBankID.fromId(params.bankId)
                error.message = if (bankId == BIBankID.CAISSE_D_EPARGNE)
                    context.getString(com.jalbenex.core.R.string.budget_insight_error_not_supported_caisse_depargne)
                else
                    context.getString(com.jalbenex.core.R.string.budget_insight_error_not_supported)
            } else if (error is SocketTimeoutException && params.resume) {
                // A socket timeout while resuming is reported as BITimeoutError with a localized
                // message and skips failure tracking; without resume, the raw timeout falls
                // through to the generic path.
                emitter.onError(
                    BITimeoutError(context.getString(com.jalbenex.core.R.string.budget_insight_decoupled_error_timeout))
                )
                EventBus.getDefault().post(BIDecoupledActivity.CloseEvent())
                return
            }
            // Only BIError instances marked as not retryable reach the tracker; retryable ones and
            // any throwable that is not a BIError are emitted without tracking.
            if (error is BIError && !error.isRetryable) {
                trackFailure(error, params)
            }
            EventBus.getDefault().post(BIDecoupledActivity.CloseEvent())
            emitter.onError(error)
            return
        }

        // A failed response ends in a bare Error after the close event. A successful one must
        // carry a body, or the !! throws and Single.create turns the throw into onError.
        if (response.isSuccessful) {
            val responseDto = response.body()!!
            // A missing idBank ends the flow because createConnection needs it. The detailed text,
            // with member id, bank name, bank id and server message, goes to exception logging and
            // tracking, while the subscriber sees only the server's message field.
            if (responseDto.idBank == null) {
                val errorMessage = "BI Bank connection error: ID bank is null" +
                        "\nMemberId = ${responseDto.idUser}" +
                        "\nBankName = ${params.bankName}" +
                        "\nBankId = ${params.bankId}" +
                        "\nMessage:${responseDto.errorMessage}"
                val error = BIException(errorMessage)
                TrackingManager.getInstance(context).logException(error)
                emitter.onError(
                    BIError(message = responseDto.message)
                )
                // Tracking still runs after onError, because ending the emitter does not stop this
                // method; the fixed code "bankIdNull" marks this case.
                trackFailure(
                    BIError(message = errorMessage, originalErrorCode = "bankIdNull"),
                    params
                )
                return
            }
            EventBus.getDefault().post(BIDecoupledActivity.CloseEvent())
            createConnection(
                bankName = params.bankName,
                responseDto = responseDto,
                emitter = emitter,
                params.isKycFlow,
                params.providerId,
                BankProperties.AuthMechanism.CREDENTIALS
            )
        } else {
            EventBus.getDefault().post(BIDecoupledActivity.CloseEvent())
            emitter.onError(Error())
        }
    }

    /**
     * Web-auth path: submits the redirect code for the given connection, then shares
     * createConnection with the credentials path, tagged WEB_VIEW. This path posts no CloseEvent
     * and tracks no failures.
     */
    private fun connectWithWebAuth(
        params: WebAuthParams,
        emitter: SingleEmitter<Result>
    ) {
        val response = try {
            networkService.submitConnectionCode(
                biConnectionId = params.idConnection,
                code = params.code,
            ).execute()
        } catch (error: BIError) {
            // Only BIError is caught here; any other throwable from execute() escapes into
            // Single.create and still reaches the subscriber as onError.
            emitter.onError(error)
            return
        }
        if (response.isSuccessful) {
            val responseDto = response.body()!!
            createConnection(
                bankName = params.bankName,
                responseDto = responseDto,
                emitter = emitter,
                params.isKycFlow,
                params.providerId,
                BankProperties.AuthMechanism.WEB_VIEW
            )
        } else {
            emitter.onError(Error())
        }
    }

    /**
     * Registers the aggregator connection and emits the result. It needs a stored BI token in the
     * repository and non-null idBank, idUser and id on the DTO; if any is missing, the !! throws
     * and Single.create reports the throw as onError.
     */
    private fun createConnection(
        bankName: String,
        responseDto: BIResponseDto,
        emitter: SingleEmitter<Result>,
        isKycFlow: Boolean,
        providerId: String,
        authMechanism: BankProperties.AuthMechanism
    ) {
        val response = lydiaNetworkService.saveNewConnection(
            budgetInsightAccessToken = repository.getBiToken()!!.token,
            bankId = responseDto.idBank!!,
            bankName = bankName,
            budgetInsightMemberId = responseDto.idUser!!,
            budgetInsightConnectionId = responseDto.id!!,
            isKycFlow = isKycFlow,
            version = 2,
        ).execute()
        // On success, the body is combined with the aggregator bank id, the provider and the auth
        // mechanism into a BINewConnection; on failure, a bare Error with no details is emitted.
        if (response.isSuccessful) {
            val connectResultDto = response.body()!!
            val newBankConnection = BINewConnection.fromDto(
                dto = connectResultDto,
                bankId = responseDto.idBank!!,
                bankName = bankName,
                providerId = providerId,
                authMechanism = authMechanism,
            )
            emitter.onSuccess(Result(newBankConnection))
        } else {
            emitter.onError(Error())
        }
    }

    /**
     * Always reports under the CREDENTIALS mechanism and the BUDGET_INSIGHT aggregator; a null
     * originalErrorCode is sent as an empty string.
     */
    private fun trackFailure(
        error: BIError,
        params: CredentialsParams
    ) {
        tracker.trackAisConnectionError(
            properties = params.properties,
            providerId = params.providerId,
            error = error.originalErrorCode.orEmpty(),
            fullErrorMessage = error.message,
            authMechanism = BankProperties.AuthMechanism.CREDENTIALS,
            aggregator = BankConnectTrackingAggregator.BUDGET_INSIGHT,
        )
    }
}
