/*
 * Declares a Kodein DI module binding an HttpClient tagged "gateway-lcore" and a lenient Json,
 * which the client's default config receives. Both use provider, so each lookup builds a fresh
 * instance. Each request gets a JSON content type plus headers read from
 * CoreBridgeInjector.networkBridge.
 */
package com.jalbenex.mobileshared.core.network

import com.jalbenex.mobileshared.core.CoreBridgeInjector
import app.strings.O
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

fun getBaseUrl(): String = CoreBridgeInjector.networkBridge.getBaseUrl()

public val networkModule: DI.Module = DI.Module(name = O.a(21885), allowSilentOverride = false, init = {
    bind<HttpClient>(tag = "gateway-lcore") with provider {
        // Runs when the client is resolved, before any bridge value is read.
        CoreBridgeInjector.checkInitialized()
        HttpClient {
            defaultHttpClientConfig(json = instance())
            defaultRequest {
                val networkState = CoreBridgeInjector

                contentType(ContentType.Application.Json)

                // Read while each request is built, so a new token applies to later requests
                // without rebuilding the client.
                header(
                    key = "Authorization",
                    value = "Bearer ${networkState.networkBridge.getAccessToken()}"
                )

                header(
                    key = "lang",
                    value = networkState.networkBridge.getLanguage()
                )

                header(
                    key = "app_version",
                    value = networkState.networkBridge.getAppVersion()
                )

                header(
                    key = "appsflyer_uid",
                    value = networkState.networkBridge.getAppsFlyerUid()
                )

                header(
                    key = "phone_identifier",
                    value = networkState.networkBridge.getPhoneIdentifier()
                )
            }
        }
    }

    bind<Json>() with provider {
        Json {
            // Response fields missing from the target class are skipped instead of failing
            // decoding.
            ignoreUnknownKeys = true
        }
    }
})
