/*
 * Routes requests marked with a GatewaySwitch annotation to one of two hosts, chosen by a per-call
 * boolean map. The map starts as the default config and is updated on an IO coroutine whenever the
 * observed stored config emits. intercept reads the latest map through an AtomicReference without
 * blocking on that observation.
 */
package com.jalbenex.feature.gatewayconfig.data.network

import android.annotation.SuppressLint
import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.core.network.extension.findAnnotation
import com.jalbenex.feature.gatewayconfig.api.domain.model.GatewaySwitch
import com.jalbenex.feature.gatewayconfig.api.domain.model.GatewaySwitchConfig
import com.jalbenex.feature.gatewayconfig.domain.usecase.ObserveGatewayConfigImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

@SuppressLint("CheckResult")
class GatewaySwitchInterceptorImpl @Inject constructor(
    observeGatewayConfig: ObserveGatewayConfigImpl
) : Interceptor {
    /**
     * Seeded with the default so that intercept has a map before any stored config has been
     * observed.
     */
    private val configRef = AtomicReference(GatewaySwitchConfig.createDefault())

    init {
        observeGatewayConfig(Unit, { config: GatewaySwitchConfig? ->
            config?.run {
                // Merges rather than replaces: new entries override keys already present, and keys
                // absent from the new config keep their earlier value. Null emissions leave the
                // map unchanged.
                configRef.set(GatewaySwitchConfig(configRef.get().callMap + callMap))
            }
        }, coroutineScope = CoroutineScope(Dispatchers.IO))
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val gatewaySwitch = request.findAnnotation(GatewaySwitch::class.java)

        if (gatewaySwitch != null) {
            // If the annotation's call has no entry in the map, the !! throws a
            // NullPointerException out of intercept.
            val isLightCompute = configRef.get().callMap[gatewaySwitch.call]!!
            // A true flag selects the first base URL and false selects the second. Only the host
            // part of either string is used.
            val baseUrl = if(isLightCompute) "https://api.gateway.example/" else "https://lc.gateway.example/"
            // Keep the request's path and query, only switch the host
            val newUrl = request.url
                .newBuilder()
                .host(baseUrl.toHttpUrl().host)
                .build()

            val newRequest = request.newBuilder()
                .url(newUrl)
                .build()

            return chain.proceed(newRequest)
        }

        // Requests without the annotation pass through unchanged.
        return chain.proceed(request)
    }
}
