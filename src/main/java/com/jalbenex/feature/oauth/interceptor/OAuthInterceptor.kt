/*
 * Adds device, locale and authentication headers to every outgoing request, steered by annotations
 * on the request. intercept first applies any Timeout annotation to the chain. It then adds a
 * Firebase ID token when the request asks for one. NoAuth requests get only the common headers.
 * All other requests call tokenManager.updateFor with the URL and then get the common headers, a
 * bearer token and whatever applyAuthHeaders adds. Subclasses change the last step by overriding
 * applyAuthHeaders, which does nothing by default.
 */
package com.jalbenex.feature.oauth.interceptor

import android.content.Context
import android.os.Build
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.jalbenex.core.extension.getAppUserAgent
import com.jalbenex.core.injection.annotation.DeviceIdentifier
import com.jalbenex.core.network.annotations.ExternalServicesTokenAuth
import com.jalbenex.core.network.annotations.NoAppSource
import com.jalbenex.core.network.annotations.NoAuth
import com.jalbenex.core.network.annotations.Timeout
import com.jalbenex.core.network.extension.findAnnotation
import com.jalbenex.core.tracking.TrackingManager
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager
import com.jalbenex.feature.oauth.error.FirebaseIDTokenException
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
open class OAuthInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    @DeviceIdentifier private val deviceId: String,
    protected val tokenManager: OAuthTokenManager,
    private val trackingManager: TrackingManager
) : Interceptor {

    companion object

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // The annotation's seconds value is used for the connect, read and write timeouts, and
        // only for this call. Without the annotation, the chain's own timeouts stay in effect.
        val adaptedChain =
            request.findAnnotation(Timeout::class.java)?.let { annotation ->
                chain.withConnectTimeout(annotation.seconds, TimeUnit.SECONDS)
                    .withReadTimeout(annotation.seconds, TimeUnit.SECONDS)
                    .withWriteTimeout(annotation.seconds, TimeUnit.SECONDS)
            } ?: chain
        val requestBuilder = request.newBuilder()
        val sendAppSource = request.findAnnotation(NoAppSource::class.java) == null

        // This runs before the NoAuth check, so the Firebase header can be added on both the
        // NoAuth and the authenticated paths.
        if (request.findAnnotation(ExternalServicesTokenAuth::class.java) != null) {
            addFirebaseToken(requestBuilder)
        }

        if (request.findAnnotation(NoAuth::class.java) != null) {
            return adaptedChain.proceed(requestBuilder.addCommonHeaders(sendAppSource).build())
        }

        // updateFor runs before the builder reads tokenManager.params, so the token and auth
        // headers are built after the token state for this URL has been updated.
        tokenManager.updateFor(request.url.toString())
        return adaptedChain.proceed(
            requestBuilder
                .addCommonHeaders(sendAppSource = sendAppSource)
                .addBearerToken()
                .applyAuthHeaders()
                .build()
        )
    }

    /**
     * Hook for subclasses to add extra auth headers after the bearer token. Because it is called
     * last, an override can replace headers set earlier.
     */
    protected open fun Request.Builder.applyAuthHeaders(): Request.Builder = this

    /**
     * header() replaces any existing value with the same name, so these values override any set on
     * the original request.
     */
    private fun Request.Builder.addCommonHeaders(sendAppSource: Boolean): Request.Builder =
        this
            .header("app_version", getAppUserAgent(context))
            .header("phone_version", Build.VERSION.RELEASE)
            .header("phone_model", Build.MODEL)
            .header("phone_identifier", deviceId)
            .header("X-Device-Identifier", deviceId)
            .header("lang", Locale.getDefault().country.lowercase())
            .header("Accept-Language", Locale.getDefault().toLanguageTag())
            .apply {
                // The appsflyer_uid header is only added when the SDK returns a non-null ID.
                AppsFlyerLib.getInstance().getAppsFlyerUID(context)?.let { header("appsflyer_uid", it) }
            }
            .header("phone_os", "Android")
            .header("Accept", "application/json")
            .apply { if (sendAppSource) header("X-App-Source", "banking-app") }

    /**
     * Blocks the calling thread while it signs in anonymously and fetches a freshly refreshed ID
     * token. Any failure, including a missing user or token, is logged through trackingManager,
     * and the request goes on without the header.
     */
    private fun addFirebaseToken(requestBuilder: Request.Builder) {
        try {
            val authResult = Tasks.await(FirebaseAuth.getInstance().signInAnonymously())
            val token = Tasks.await(authResult.user!!.getIdToken(true)).token!!
            requestBuilder.header("X-Firebase-Id-Token", token)
        } catch (e: Exception) {
            val authException = FirebaseIDTokenException("Sign in failed", e)
            authException.printStackTrace()
            trackingManager.logException(authException)
        }
    }

    /**
     * Reads the current access token from tokenManager.params at the time the request is built.
     */
    private fun Request.Builder.addBearerToken(): Request.Builder =
        header("Authorization", "Bearer " + tokenManager.params.accessToken?.accessToken)
}
