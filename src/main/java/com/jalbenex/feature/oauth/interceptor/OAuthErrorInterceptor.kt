/*
 * Reports network failures and error responses from OkHttp calls, and retries a request once when
 * it gets a 401. intercept hands the request to proceedWithErrorHandling. That method runs the
 * chain, posts connection failures and then passes each response to handleResponse. handleResponse
 * decides what to do from the status code and from the SilentError, DebugSilentError and
 * CaughtErrorCodes annotations on the request. A first 401 resets the token state in tokenManager
 * and goes back through proceedWithErrorHandling, so the retried request gets the same handling.
 * The ReplayedRequest tag stops a second retry.
 */
package com.jalbenex.feature.oauth.interceptor

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jalbenex.core.extension.isDebugMode
import com.jalbenex.core.extension.post
import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.core.network.annotations.DebugSilentError
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.core.network.annotations.SilentError
import com.jalbenex.core.network.error.NetworkConnectionError
import com.jalbenex.core.network.error.NetworkUnknownError
import com.jalbenex.core.network.error.OAuthError
import com.jalbenex.core.network.extension.findAnnotation
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager
import com.jalbenex.feature.pki.api.domain.model.PkiErrors
import java.io.IOException
import java.io.InterruptedIOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.jetbrains.anko.AnkoLogger

class OAuthErrorInterceptor @Inject constructor(
    private val tokenManager: OAuthTokenManager,
    @NetworkGson private val gson: Gson
) : Interceptor, AnkoLogger {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response =
        proceedWithErrorHandling(chain, chain.request())

    private fun proceedWithErrorHandling(chain: Interceptor.Chain, request: Request): Response {
        val response =
            try {
                chain.proceed(request)
            } catch (e: Exception) {
                // Interrupted I/O, which includes socket timeouts, and PkiErrors are rethrown
                // without posting a NetworkConnectionError; every other exception is posted first
                // and then rethrown.
                if (e is InterruptedIOException || e is PkiErrors) throw e
                post(NetworkConnectionError(e))
                throw e
            }
        return handleResponse(chain, request, response)
    }

    private fun handleResponse(
        chain: Interceptor.Chain,
        request: Request,
        response: Response
    ): Response {
        // Null when the request has no CaughtErrorCodes annotation, so the safe call at the check
        // below counts as not caught.
        val errorCodes = request.findAnnotation(CaughtErrorCodes::class.java)?.codes
        // DebugSilentError only silences errors in debug builds, while SilentError silences them
        // in all builds.
        val silenceError =
            request.findAnnotation(SilentError::class.java) != null ||
                (request.findAnnotation(DebugSilentError::class.java) != null && isDebugMode())

        // An unsilenced 500 only posts an event and returns the response without throwing. A
        // silenced 500 goes to the next branch, where silenceError stops the throw. A 429 skips
        // all handling and is returned as is.
        if (response.code == 500 && !silenceError) {
            post(NetworkUnknownError(null))
        } else if (response.code != 429) {
            // The tag check allows one retry. For example, a first 401 is replayed with the tag;
            // if the replay also gets a 401, the tag is present, so that response goes to the
            // error check below instead.
            if (response.code == 401 && request.tag(ReplayedRequest::class.java) == null) {
                // Resets the token state for this URL and replays the request with the current token
                tokenManager.resetFor(request.url.toString())
                // The replayed request goes through this same handling again, but a second 401
                // is not replayed.
                val newReq =
                    request
                        .newBuilder()
                        .header("Authorization", "Bearer " + tokenManager.params.accessToken?.accessToken)
                        .header("Accept", "application/json")
                        .tag(ReplayedRequest::class.java, ReplayedRequest)
                        .method(request.method, request.body)
                        .build()
                // The first response's body is released before the chain is called a second time.
                response.close()
                return proceedWithErrorHandling(chain, newReq)
            }
            // Only 200, 201, 202 and 204 count as success here. For example, an unannotated 400
            // throws, but a 400 listed in CaughtErrorCodes is returned to the caller.
            if (errorCodes?.contains(response.code) != true &&
                response.code != 200 &&
                response.code != 201 &&
                response.code != 202 &&
                response.code != 204 &&
                !silenceError) {
                // Reading the body consumes it, which is acceptable here because this branch
                // always ends in a throw.
                val body = response.body?.string()

                val json =
                    try {
                        // A body that is not JSON, or a parse failure, gives a null json, so
                        // message and error are both null.
                        gson.fromJson(body, JsonObject::class.java)
                    } catch (e: Exception) {
                        null
                    }

                val message = if (json?.has("message") == true) json["message"].asString else null

                val error = if (json?.has("error") == true) json["error"].asString else null

                val errorModel = NetworkUnknownError(error, message)
                post(errorModel)

                // If the body was absent, the exception carries the text "null".
                throw OAuthError(response.code, body ?: "null")
            }
        }
        return response
    }

    /**
     * Marker used as the request tag to tell a replayed request apart from the first attempt.
     */
    private object ReplayedRequest
}
