/*
 * Turns application errors that the server reports inside JSON bodies into changed HTTP status
 * codes and EventBus events. processResponse proceeds with the request and reads the whole body. A
 * body containing the death code string becomes 403. A JSON "error" of "204" becomes 204. Error
 * "4" with an expired-token message resets the token and re-runs processResponse with a rebuilt
 * form body. Any other non-zero code becomes the response status. Unless it is silenced or caught,
 * it is also posted as an event. Failed HTTP responses post a NetworkConnectionError. Because the
 * body is consumed, each returned response gets a fresh body built from the same string.
 */
package com.jalbenex.feature.oauth.interceptor

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.R
import com.jalbenex.core.extension.isDebugMode
import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.core.network.annotations.DebugSilentError
import com.jalbenex.core.network.annotations.SilentError
import com.jalbenex.core.network.error.Error
import com.jalbenex.core.network.error.NetworkConnectionError
import com.jalbenex.core.network.error.SimpleError
import com.jalbenex.core.network.extension.findAnnotation
import com.jalbenex.core.tracking.TrackingManager
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.io.InterruptedIOException
import java.net.URLDecoder
import javax.inject.Inject
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.warn
import org.json.JSONException
import org.json.JSONObject

class LWebErrorInterceptor @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val tokenManager: OAuthTokenManager,
    private val trackingManager: TrackingManager
) : Interceptor, AnkoLogger {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Starts with the original request; a token retry comes back into processResponse with a
        // rebuilt request.
        return processResponse(chain, chain.request())
    }

    private fun bodyToString(request: RequestBody?): String {
        val buffer = Buffer()
        // writeTo returns Unit, so an empty string comes back only for a null body.
        request?.writeTo(buffer) ?: return ""
        return buffer.readUtf8()
    }

    @Throws(IOException::class)
    private fun processResponse(chain: Interceptor.Chain, request: Request): Response {
        val response: Response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            // InterruptedIOException is itself an IOException, so only failures outside
            // IOException post an event. Every failure is rethrown either way.
            if (e !is InterruptedIOException && e !is IOException) EventBus.getDefault().post(NetworkConnectionError(e))
            throw e
        }

        // get the error codes the endpoint handles itself
        val caughtErrors = request.findAnnotation(CaughtErrorCodes::class.java)?.codes

        // string() reads and closes the body, so each response returned inside this block is
        // rebuilt with responseString. A response without a body is returned untouched. The
        // death-code check runs first, so even a successful response containing it comes back as
        // 403.
        response.body?.string()?.let { responseString ->
            // check if death code is present
            if (checkDeathCode(responseString)) return response.newBuilder()
                .code(403)
                .body(responseString.toResponseBody(response.body?.contentType()))
                .build()

            // check if endpoint is annotated with Silent Error
            val showError = request.findAnnotation(SilentError::class.java) == null &&
                    (request.findAnnotation(DebugSilentError::class.java) == null || !isDebugMode())

            // Prepare variable for possible error code
            var errorCode = response.code

            // errorCode starts as the HTTP status. SilentError always hides events, while
            // DebugSilentError hides them only in debug builds.
            if (response.isSuccessful) {
                try {
                    // try to convert to Json
                    val jsonObject = JSONObject(responseString)

                    // check if json contains error
                    var errorCodeString = jsonObject.optString("error")
                    // A JSON error of "204" is mapped to HTTP 204 and keeps the original body.
                    if (!errorCodeString.isNullOrEmpty() && errorCodeString == "204") {
                        return response.newBuilder()
                            .code(204)
                            .body(responseString.toResponseBody(response.body?.contentType()))
                            .build()
                    }

                    // An empty error, "0" or the literal text "null" all mean no error, and the
                    // HTTP status is kept.
                    if (!errorCodeString.isNullOrEmpty() && errorCodeString != "0" && errorCodeString != "null") {
                        trackingManager.logMessage("LWeb error code received $errorCodeString")

                        // check if token is expired -> expired error code == 4
                        if (errorCodeString == "4") {
                            // get error message
                            val message = jsonObject.optString("message")

                            // check if message corresponds to access token expiration
                            if (message == "oauth_access_token_expired") {
                                // the message corresponds to access token expiration
                                trackingManager.logMessage("LWeb considering token as expired, trying to refresh it ...")

                                // expire stored token
                                tokenManager.resetFor(request.url.toString())

                                // Reads the access token with !!, so this retry needs resetFor to
                                // leave an access token in params. The current response is closed
                                // before the new call so its connection is released.
                                trackingManager.logMessage("Resuming LWeb call")

                                // build form body with token
                                val formBody = request
                                    .newBuilder()
                                    .post(buildFormBodyWithToken(request, tokenManager.params.accessToken!!.accessToken))
                                    .build()

                                // close the current response
                                response.close()

                                // return the new response from new call
                                return processResponse(chain, formBody)
                            }
                        }

                        // check if error is not caught or silent
                        if (!(caughtErrors?.contains(errorCodeString.toInt()) == true) && showError) {
                            // Codes listed in the endpoint's CaughtErrorCodes are left for the
                            // caller and post no event. If the parsed Error has no actions, a
                            // SimpleError is posted built from message, info and info_title.
                            // Otherwise the full Error is posted.
                            val error = Error(jsonObject)
                            if (error.errorActions.isEmpty()) {
                                EventBus.getDefault().post(
                                    SimpleError(
                                        jsonObject.optString("message"),
                                        jsonObject.optString("info"),
                                        jsonObject.optString("info_title")
                                    )
                                )
                            } else {
                                EventBus.getDefault().post(error)
                            }
                        }

                        // store error code
                        errorCode = errorCodeString.toInt()
                    }
                } catch (e: JSONException) {
                    // Bodies that are not JSON keep their HTTP status, and only a warning is
                    // logged.
                    warn("Response is not json format, skipping error intercept: $e")
                }
            } else {
                // For HTTP failures the raw body is posted unless silenced; CaughtErrorCodes is
                // not checked on this path.
                if (showError) EventBus.getDefault().post(NetworkConnectionError(responseString))
            }
            // The body's code replaces the status. For example, HTTP 200 with {"error":"12"}
            // returns code 12, so isSuccessful is false for the caller.
            return response.newBuilder()
                .code(errorCode)
                .body(responseString.toResponseBody(response.body?.contentType()))
                .build()
        }
        return response
    }

    /**
     * Matches the death_code string resource anywhere in the body, and sends the DEATH_CODE
     * broadcast as a side effect before returning true.
     */
    private fun checkDeathCode(response: String): Boolean {
        if (response.contains(context.resources.getString(R.string.death_code))) {
            trackingManager.logMessage("LWeb death code received, sending broadcast fro logout")
            context.sendBroadcast(Intent("DEATH_CODE"))
            return true
        }
        return false
    }

    /**
     * Copies the original form fields except access_token, then adds the new token once at the
     * end. For example, "a=1&access_token=old" becomes a=1 and access_token=new.
     */
    private fun buildFormBodyWithToken(request: Request, accessToken: String): FormBody {
        val formBuilder = FormBody.Builder()
        bodyToString(request.body)
            .takeIf { it.isNotEmpty() }
            ?.split("&")
            ?.map { param ->
                val paramElements = param.split("=")
                paramElements[0] to paramElements[1]
            }
            ?.filter {
                it.first != "access_token"
            }
            ?.forEach {
                // decode values to avoid '%' char being encoded twice
                val value = URLDecoder.decode(it.second, "UTF-8")
                formBuilder.add(it.first, value)
            }

        formBuilder.add("access_token", accessToken)

        return formBuilder.build()
    }

    companion object
}
