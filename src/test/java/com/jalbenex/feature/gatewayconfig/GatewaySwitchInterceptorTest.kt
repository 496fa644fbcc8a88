/*
 * Checks that GatewaySwitchInterceptorImpl sets a request's host from the GatewaySwitch annotation
 * on its Retrofit method and from the config observed through a repository. The repository is an
 * in-memory MutableStateFlow, so writing storedConfig.value is how a test stores a config, and
 * ObserveGatewayConfigImpl passes it on to the interceptor. A second interceptor stands in for the
 * network and echoes the final host in a response header. Each call's destination is therefore
 * read from its response without opening a socket.
 */
package com.jalbenex.feature.gatewayconfig

import com.jalbenex.feature.gatewayconfig.api.domain.model.GatewaySwitch
import com.jalbenex.feature.gatewayconfig.api.domain.model.GatewaySwitchCall
import com.jalbenex.feature.gatewayconfig.api.domain.model.GatewaySwitchConfig
import com.jalbenex.feature.gatewayconfig.data.GatewayConfigRepository
import com.jalbenex.feature.gatewayconfig.data.network.GatewaySwitchInterceptorImpl
import com.jalbenex.feature.gatewayconfig.domain.usecase.ObserveGatewayConfigImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET

/**
 * The gateway choice: a call marked with its gateway switch goes to the light-compute gateway when the stored
 * config says so and to the other gateway otherwise; a newer config only changes the calls it names.
 */
class GatewaySwitchInterceptorTest {

    /**
     * Each method is one case: two calls carrying different switch values, and one call with no
     * switch annotation at all.
     */
    private interface Calls {
        @GatewaySwitch(call = GatewaySwitchCall.AUTHENTICATION)
        @GET("oauth/token")
        fun authentication(): Call<ResponseBody>

        @GatewaySwitch(call = GatewaySwitchCall.LOGIN_REVAMP)
        @GET("login")
        fun loginRevamp(): Call<ResponseBody>

        @GET("plain")
        fun plain(): Call<ResponseBody>
    }

    /**
     * Null stands for "nothing stored". JUnit builds a new instance for each test, so every test
     * starts from null.
     */
    private val storedConfig = MutableStateFlow<GatewaySwitchConfig?>(null)
    private val repository = object : GatewayConfigRepository {
        override suspend fun getGatewayConfig() = storedConfig.value
        // Returns the state flow itself, so a collector sees the current value at once and then
        // every later write.
        override suspend fun observeGatewayConfig(): Flow<GatewaySwitchConfig?> = storedConfig
        override suspend fun saveGatewayConfig(gatewayConfig: GatewaySwitchConfig) {
            storedConfig.value = gatewayConfig
        }
    }

    // The last interceptor answers in place of the network and notes where each request would have gone.
    private val calls = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:8089/")
        .client(
            OkHttpClient.Builder()
                .addInterceptor(GatewaySwitchInterceptorImpl(ObserveGatewayConfigImpl(repository)))
                .addInterceptor { chain ->
                    Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .header("X-Host", chain.request().url.host).body("".toResponseBody()).build()
                }
                .build(),
        )
        .build()
        .create(Calls::class.java)

    /**
     * Runs the call synchronously on this thread and returns the host the echo interceptor saw, or
     * null if the header is missing.
     */
    private fun hostOf(call: Call<ResponseBody>) = call.execute().headers()["X-Host"]

    /**
     * The config reaches the interceptor through a flow, so the call right after a write may still
     * use the old value. This helper retries every 20 ms until the host equals expected or 5
     * seconds have passed. It then returns the last host seen and leaves the mismatch to the
     * caller's assertion.
     */
    private fun hostOnceSettled(call: () -> Call<ResponseBody>, expected: String): String? {
        val deadline = System.currentTimeMillis() + 5_000
        var host = hostOf(call())
        while (host != expected && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            host = hostOf(call())
        }
        return host
    }

    @Test
    fun withNoStoredConfigTheDefaultsChooseTheGateway() {
        assertEquals("lc.gateway.example", hostOf(calls.authentication()))
        assertEquals("api.gateway.example", hostOf(calls.loginRevamp()))
        // A method without the annotation keeps the host of the Retrofit base URL.
        assertEquals("127.0.0.1", hostOf(calls.plain()))
    }

    @Test
    fun aStoredConfigSwitchesOnlyTheCallsItNames() {
        // The map names only AUTHENTICATION. Setting it to true moves that call off the host it
        // used with no config, while LOGIN_REVAMP, absent from the map, keeps its default.
        storedConfig.value = GatewaySwitchConfig(mapOf(GatewaySwitchCall.AUTHENTICATION to true))

        assertEquals("api.gateway.example", hostOnceSettled(calls::authentication, "api.gateway.example"))
        // No retry is needed here, because the call above has already shown that the new config is
        // applied.
        assertEquals("api.gateway.example", hostOf(calls.loginRevamp()))
    }
}
