/*
 * Turns responses from the BI API into either a normal response or a thrown error. The body is
 * read once as text and parsed into BIResponseDto. If parsing fails, the failure is logged and the
 * DTO is treated as null. A 200 response is rebuilt with the buffered text and returned. A 202
 * response is mapped by its error code to an OTP, decoupled or general BIError. A 403 becomes
 * BITokenError, and every other status is thrown through buildError. Responses without a body are
 * returned untouched, and connection failures are posted to the EventBus before being rethrown.
 */
package com.jalbenex.feature.bankconnect.network.interceptor

import android.content.Context
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.core.network.error.NetworkConnectionError
import com.jalbenex.feature.bankconnect.budgetinsight.network.dto.BIResponseDto
import com.jalbenex.feature.bankconnect.budgetinsight.network.error.BIDecoupledError
import com.jalbenex.feature.bankconnect.budgetinsight.network.error.BIError
import com.jalbenex.feature.bankconnect.budgetinsight.network.error.BIErrorCode
import com.jalbenex.feature.bankconnect.budgetinsight.network.error.BINotSupportedError
import com.jalbenex.feature.bankconnect.budgetinsight.network.error.BIOtpError
import com.jalbenex.feature.bankconnect.budgetinsight.network.error.BITokenError
import com.jalbenex.feature.bankconnect.budgetinsight.network.error.BIUnknownException
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.qualifiers.ApplicationContext
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import java.io.IOException
import javax.inject.Inject

class BIErrorInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    @NetworkGson private val gson: Gson,
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response =
        proceedWithErrorHandling(chain, chain.request())

    private fun proceedWithErrorHandling(
        chain: Interceptor.Chain,
        request: Request,
    ): Response {
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            EventBus.getDefault().post(NetworkConnectionError(e))
            throw e
        }

        return parseResponse(response)
    }

    private fun parseResponse(response: Response): Response {
        response.body?.let { responseBody ->
            val responseString = responseBody.string()
            // Parsing runs for every status, including 200. When it fails, the raw text is logged
            // and errorDto stays null, so the later branches use the error code's own strings.
            val errorDto = try {
                gson.fromJson(responseString, BIResponseDto::class.java)
            } catch (e: Exception) {
                TrackingManager.getInstance(context).logException(BIUnknownException("Unable to parse json response: $responseString", e))
                null
            }

            // Only 200 passes through. Any other status, including other 2xx codes apart from 202,
            // ends in a throw.
            when (response.code) {
                200 -> return response.newBuilder().code(response.code).body(responseString.toResponseBody(responseBody.contentType())).build()
                202 -> {
                    // The code in the 202 body decides whether the user faces an OTP challenge, a
                    // decoupled approval or a plain error.
                    val errorCode = BIErrorCode.findByCode(errorDto?.errorOrCode)
                    when (errorCode) {
                        // The server asks for more input, and this is raised as an OTP error that
                        // carries the whole DTO.
                        BIErrorCode.ADDITIONAL_INFORMATION_NEEDED -> throwOtpError(errorDto)
                        BIErrorCode.DECOUPLED -> {
                            TrackingManager.getInstance(context).trackEvent("bi_sca_required", bundleOf("sca_method" to "sms"))
                            // The tracked event uses sms as sca_method, the same value the OTP
                            // path sends.
                            throw BIDecoupledError()
                        }

                        BIErrorCode.UNKNOWN -> {
                            // Fields to fill in are handled as an OTP request
                            if (errorDto?.fields?.isNotEmpty() == true) {
                                throwOtpError(errorDto)
                            } else {
                                // The server message wins when present. Otherwise the localized
                                // message for the code is used, and the title always comes from
                                // the code.
                                throw BIError(errorDto?.message ?: errorCode.getErrorMessageString(context), errorCode.getErrorTitleString(context), errorCode)
                            }
                        }

                        else -> throw BIError(
                            errorDto?.message ?: errorCode.getErrorMessageString(context),
                            errorCode.getErrorTitleString(context),
                            errorCode,
                            errorDto?.errorOrCode
                        )
                    }
                }

                // A 403 is thrown without reading the parsed body.
                403 -> throw BITokenError()
                else -> throw buildError(errorDto)
            }
        } ?: return response
    }

    /**
     * Each error code uses a different fallback order for the message. NOT_SUPPORTED uses only the
     * localized string. BANK_MESSAGE prefers the server message, then the localized string, then
     * the description. All other codes prefer the localized string, then the description, then the
     * server message.
     */
    private fun buildError(errorDto: BIResponseDto?): Throwable {
        val errorCode = BIErrorCode.findByCode(errorDto?.errorOrCode)
        return when (errorCode) {
            BIErrorCode.NOT_SUPPORTED -> BINotSupportedError(errorCode.getErrorMessageString(context))
            BIErrorCode.BANK_MESSAGE -> {
                val errorMessage = errorDto?.message ?: errorCode.getErrorMessageString(context) ?: errorDto?.description
                BIError(errorMessage, errorCode.getErrorTitleString(context), errorCode, errorDto?.errorOrCode)
            }

            else -> {
                val errorMessage = errorCode.getErrorMessageString(context) ?: errorDto?.description ?: errorDto?.message
                BIError(errorMessage, errorCode.getErrorTitleString(context), errorCode, errorDto?.errorOrCode)
            }
        }
    }

    /**
     * The return type is Nothing, so callers can use it as a branch value inside when. It tracks
     * the SCA event before throwing.
     */
    private fun throwOtpError(errorDto: BIResponseDto?): Nothing {
        TrackingManager.getInstance(context).trackEvent("bi_sca_required", bundleOf("sca_method" to "sms"))
        throw BIOtpError(errorDto!!)
    }
}
