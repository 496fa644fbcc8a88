/*
 * Wraps the KYC network service behind the KycRepository interface, giving Rx Singles for the
 * member and signup KYC status and suspend calls that ask customer care for help with a failed
 * video or file check. Status responses go through executeAndMapRx and are turned into KycStatus
 * with the injected Gson; only the member status call adds a mapper that can raise
 * TooManyAttemptsException. The two help requests share one private method that builds the request
 * DTO and converts Retrofit HTTP failures into NetworkException types.
 */
package com.jalbenex.feature.kyc

import com.google.gson.Gson
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.network.error.OAuthError
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.feature.kycv3.model.KycStatus
import com.jalbenex.feature.kycv3.network.LCoreKycNetworkService
import com.jalbenex.feature.kycv3.network.dto.toKycStatus
import com.jalbenex.feature.kycv3.network.exception.TooManyAttemptsException
import com.jalbenex.feature.kycv4.scan.domain.model.SidvErrorType
import com.jalbenex.feature.kycv4.scan.network.dto.RequestCustomerCareHelpDto
import io.reactivex.Single
import org.json.JSONObject
import retrofit2.HttpException
import javax.inject.Inject

interface KycRepository {
    fun getKycStatus(memberId : String) : Single<KycStatus>
    fun getKycSignupStatus(): Single<KycStatus>
    suspend fun requestCustomerCareHelpForVideo(videoLink : String, mimeType : String, reason : SidvErrorType)
    suspend fun requestCustomerCareHelpForFile(file : String, mimeType : String, reason : SidvErrorType)

    class Network @Inject constructor(
        private val service: LCoreKycNetworkService,
        @NetworkGson val gson : Gson,
    ) : KycRepository {

        // Uses the custom error mapper, so a throttled member status lookup fails with
        // TooManyAttemptsException instead of the plain NetworkError.
        override fun getKycStatus(memberId: String): Single<KycStatus> =
            service
                .getMemberStatus(memberId)
                .executeAndMapRx(errorMapper = tooManyAttemptsErrorMapper) { dto ->
                    dto.toKycStatus(gson)
                }

        // Uses the default error mapping of executeAndMapRx, so the "9200" check does not apply to
        // signup status.
        override fun getKycSignupStatus(): Single<KycStatus> =
            service
                .getRegistrationStatus()
                .executeAndMapRx { dto ->
                    dto.toKycStatus(gson)
                }


        override suspend fun requestCustomerCareHelpForVideo(
            videoLink: String,
            mimeType: String,
            reason: SidvErrorType
        ) =
            requestCustomerCareHelp("", videoLink, reason, mimeType)

        override suspend fun requestCustomerCareHelpForFile(
            file: String,
            mimeType: String,
            reason: SidvErrorType
        ) =
            requestCustomerCareHelp(file, null, reason, mimeType)

        private suspend fun requestCustomerCareHelp(
            file: String?,
            videoLink: String?,
            reason: SidvErrorType,
            mimeType: String?
        ) {
            try {
                val requestBody = RequestCustomerCareHelpDto(
                    file = file,
                    videoLink = videoLink,
                    reason = reason,
                    mimeType = mimeType
                )
                // The response is ignored, so the caller sees success only as the absence of an
                // exception.
                service.postBlockedVouchers(requestBody)
            } catch (e: Throwable) {
                // Only Retrofit HttpException is converted; any other Throwable, coroutine
                // cancellation included, is rethrown unchanged.
                throw when (e) {
                    is HttpException -> {
                        when (e.code()) {
                            204 -> {
                                NetworkException.HttpException.NoContent
                            }
                            400 -> {
                                // Only the 400 case and the fallback keep the error body for the
                                // caller; the other mapped codes carry none.
                                NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                            }
                            403 -> {
                                NetworkException.HttpException.Forbidden
                            }
                            404 -> {
                                NetworkException.HttpException.NotFound
                            }
                            410 -> {
                                NetworkException.HttpException.Gone
                            }
                            500 -> {
                                NetworkException.HttpException.ServerError
                            }
                            501 -> {
                                NetworkException.HttpException.NotImplemented
                            }
                            422 -> {
                                NetworkException.HttpException.UnprocessableContent
                            }
                            else -> {
                                // Catch-all for unlisted codes, for example a 429 response becomes
                                // GenericHttpError with code 429, a message holding the exception
                                // text, and the error body.
                                NetworkException.HttpException.GenericHttpError(
                                    "Unable to perform call: $e",
                                    e.code(),
                                    e.response()?.errorBody()
                                )
                            }
                        }
                    }
                    else -> e
                }
            }
        }

        // Turns a 400 OAuth error carrying the code "9200" into a TooManyAttemptsException
        private val tooManyAttemptsErrorMapper: (NetworkError) -> Exception = { networkError: NetworkError ->
            var exception: Exception = networkError

            val oAuthError = networkError.cause as? OAuthError
            if (oAuthError?.code == 400) {
                try {
                    // Assumes the OAuth message is a JSON string; if it is not, JSONObject throws
                    // and the catch below leaves the original NetworkError as the result.
                    val json = JSONObject(oAuthError.message)
                    val error = com.jalbenex.core.network.error.Error(json)
                    // A 400 whose parsed error field is "9200" is replaced; a 400 with any other
                    // value keeps the original NetworkError.
                    if (error.error == "9200") {
                        exception = TooManyAttemptsException()
                    }
                } catch (e: Exception) {
                    // Parse failures are only logged, never propagated, so a malformed message
                    // cannot hide the original network error.
                    e.printStackTrace()
                }
            }

            exception
        }
    }
}
