/*
 * Adds authentication and app data as HTTP headers, leaving the request's method and body as they
 * are. This differs from LWebAuthInterceptor, which writes them into a POST body. Unless the
 * endpoint is marked NoAuth, it refreshes the token manager for the URL. A missing public token is
 * filled through the same blocking member lookup and stored back into the shared params. It sets
 * Public-Token and Access-Token, and throws IOException when no access token exists. Language, app
 * version, the optional appsflyer_uid and JSON content headers are added to every request.
 */
package com.jalbenex.feature.oauth.interceptor

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.appsflyer.AppsFlyerLib
import com.google.common.base.Optional
import com.jalbenex.core.extension.getAppUserAgent
import com.jalbenex.core.injection.annotation.DeviceIdentifier
import com.jalbenex.core.models.Member
import com.jalbenex.core.network.annotations.NoAuth
import com.jalbenex.core.network.extension.findAnnotation
import com.jalbenex.feature.member.usecase.GetOptionalMember
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response

class LWebV2AuthInterceptor @Inject constructor(
    @param:ApplicationContext private val context: Context,
    @param:DeviceIdentifier private val deviceIdentifier: String,
    private val optionalMemberProvider: Provider<Optional<Member>>,
    private val tokenManager: OAuthTokenManager,
    private val memberUseCase: GetOptionalMember
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        with(chain.request()) {
            val requestBuilder = newBuilder()

            // NoAuth endpoints skip both token headers and the token manager entirely.
            if(findAnnotation(NoAuth::class.java) == null) {
                //token refresh call for each request to LWeb
                tokenManager.updateFor(url.toString())

                val params = tokenManager.params
                var publicToken = params.publicToken

                // check if public token is missing
                if(publicToken == null) {
                    // blockingGet holds the OkHttp thread until the member Single emits; an absent
                    // member aborts the call with IOException.
                    val member = memberUseCase
                            .buildSingle(Unit)
                            .blockingGet()

                    if(!member.isPresent) {
                        // error getting public token
                        throw IOException("Member not present, failed to fetch public token")
                    }

                    publicToken = member.get().publicToken!!
                    // store public token
                    params.publicToken = publicToken
                }

                val accessToken = params.accessToken?.accessToken

                // header() replaces any existing value, so the request ends up with a single
                // Public-Token header.
                requestBuilder
                    .header("Public-Token", publicToken)
                    .header("Public-Token", publicToken)

                // Throwing here means the request is never sent.
                if(accessToken == null) {
                    // error getting the access token
                    throw IOException("Access token is null")
                }

                requestBuilder.header("Access-Token", accessToken)
            }

            // lang is the default locale's country, lowercased; for example, en_US gives "us", and
            // a locale with no country gives an empty string.
            requestBuilder
                .header("lang", Locale.getDefault().country.lowercase())
                .header("app_version", getAppUserAgent(context))
                .also {
                    AppsFlyerLib.getInstance().getAppsFlyerUID(context)?.let { uid ->
                        it.header("appsflyer_uid", uid)
                    }
                }

            // Only a body without a declared media type is labelled application/json; bodies that
            // already have a type keep it.
            if (body != null && body?.contentType() == null) {
                requestBuilder.header("Content-Type", "application/json")
            }
            requestBuilder.header("Accept", "application/json")

            return chain.proceed(requestBuilder.build())
        }
    }

    companion object
}
