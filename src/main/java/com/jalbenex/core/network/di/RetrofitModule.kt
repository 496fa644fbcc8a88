/*
 * Builds the app's HTTP clients and Retrofit instances as Hilt bindings in the singleton
 * component, each pointed at a base URL from NetworkConfig and converting bodies with the shared
 * Gson. Most client-building providers follow one recipe: a fresh OkHttpClient.Builder, the
 * interceptor set picked by the parameter's qualifier added first, the logging interceptor added
 * last, then read and write timeouts. The logging interceptor produces body-level lines but
 * forwards them only while NetworkConfig.logEnabled is set, and the companion log filters and
 * grades them into Android log priorities. Two Retrofit bindings reuse the separately provided
 * "lCore-gateway" client, and one binding turns redirects off.
 */
package com.jalbenex.core.network.di

import com.google.gson.Gson
import com.jalbenex.core.network.annotations.BlogLydiaRetrofitInterceptor
import com.jalbenex.core.network.annotations.BudgetInsightRetrofitInterceptor
import com.jalbenex.core.network.annotations.HelpCenterRetrofitInterceptor
import com.jalbenex.core.network.annotations.LCoreGatewayRetrofitInterceptor
import com.jalbenex.core.network.annotations.LWebGatewayRetrofitInterceptor
import com.jalbenex.core.network.annotations.LWebRetrofitInterceptor
import com.jalbenex.core.network.annotations.LWebV2RetrofitInterceptor
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.core.network.config.NetworkConfig

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import app.strings.NativeHelper

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Network module voor het verschaffen van de verschillende Retrofit instances.
 *
 * Deze module maakt gebruik van het [NetworkConfig] om de correcte base URLs
 * te gebruiken.
 */
@Module
@InstallIn(SingletonComponent::class)
class RetrofitModule {

    /**
     * Provideer een [HttpLoggingInterceptor] voor het loggen van HTTP-verzoeken.
     *
     * @param networkConfig De netwerkconfiguratie.
     * @return Een geconfigureerde [HttpLoggingInterceptor].
     */
    @Provides
    fun httpLoggingInterceptor(networkConfig: NetworkConfig): HttpLoggingInterceptor {
        // The logger keeps a reference to networkConfig and reads logEnabled on every message, not
        // once when the interceptor is built.
        val logger = object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                // With logging off, OkHttp still formats the lines, including bodies, and they are
                // dropped here.
                if (networkConfig.logEnabled) {
                    RetrofitModule.log(message)
                }
            }
        }

        // This provider is not scoped, so each client that injects it gets its own interceptor
        // instance, all sharing the same output path through the companion log.
        return HttpLoggingInterceptor(logger).apply {
            setLevel(HttpLoggingInterceptor.Level.BODY)
        }
    }

    companion object {
        /**
         * Compiled once, when the companion is first used. Because matches() below needs the whole
         * line to fit, any line that doesn't fully match is discarded.
         */
        private val pattern = NativeHelper.getString(6158).toRegex()

        /**
         * Logt alleen regels die aan het patroon voldoen; mislukte verzoeken als error,
         * 4xx/5xx-antwoorden als warning en de rest als info.
         */
        fun log(message: String) {
            // Lines that pass the filter are graded in the order of the when branches, so a
            // failure line is always an error even if it also holds a status code.
            if (message.matches(pattern)) {
                when {
                    message.contains("<-- HTTP FAILED") -> android.util.Log.e("Retrofit", message)
                    // Response status lines start with "<-- " followed by the code, so "<-- 404
                    // Not Found ..." contains "<-- 4" and becomes a warning, and "<-- 503 ..."
                    // becomes a warning too. A "<-- 200 OK ..." line falls through to info.
                    message.contains("<-- 4") || message.contains("<-- 5") -> android.util.Log.w("Retrofit", message)
                    else -> android.util.Log.i("Retrofit", message)
                }
            }
        }
    }

    /**
     * Provideer een [Retrofit] instance voor l-web API-verzoeken.
     *
     * @param gson De [Gson] instance voor JSON-serialisatie.
     * @param interceptors Set van interceptors voor lWeb verkeer.
     * @param httpLoggingInterceptor Interceptor voor logging.
     * @return Een geconfigureerde [Retrofit] instance.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        @NetworkGson gson: Gson,
        @LWebRetrofitInterceptor interceptors: Set<@JvmSuppressWildcards Interceptor>,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        networkConfig: NetworkConfig,
    ): Retrofit {
        // The default Retrofit binding has no @Named qualifier. Every provider that calls
        // OkHttpClient.Builder() starts a new client with its own connection pool and dispatcher,
        // so no two of these clients share connections.
        val clientBuilder = OkHttpClient.Builder()

        // Interceptors are added in the set's iteration order. An empty set leaves a client whose
        // only interceptor is the logging one.
        interceptors.forEach { interceptor ->
            clientBuilder.addInterceptor(interceptor)
        }
        // Added after the qualified interceptors, so the logged request already carries their
        // changes and the logged response is the one seen before they process it.
        clientBuilder.addInterceptor(httpLoggingInterceptor)

        // Retrofit.Builder.baseUrl throws if the URL can't be parsed or if it has a path that
        // doesn't end in "/". A bad value in NetworkConfig.urls therefore fails when this binding
        // is first injected, not on the first call. The connect timeout stays at OkHttp's default,
        // and only read and write are raised to 60 seconds.
        return Retrofit.Builder()
            .baseUrl(networkConfig.urls.lWebServerUrl)
            .client(clientBuilder.readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Provideer een [Retrofit] instance voor lWeb v2 API-verzoeken.
     */
    @Provides
    @Singleton
    @Named("LWebV2")
    fun provideLWebV2Retrofit(
        @NetworkGson gson: Gson,
        @LWebV2RetrofitInterceptor interceptors: Set<@JvmSuppressWildcards Interceptor>,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        networkConfig: NetworkConfig,
    ): Retrofit {
        // Same base URL and timeouts as the default binding. Only the qualifier on the interceptor
        // set differs, so the two can add different headers or auth to the same server.
        val clientBuilder = OkHttpClient.Builder()

        interceptors.forEach { interceptor ->
            clientBuilder.addInterceptor(interceptor)
        }
        clientBuilder.addInterceptor(httpLoggingInterceptor)

        return Retrofit.Builder()
            .baseUrl(networkConfig.urls.lWebServerUrl)
            .client(clientBuilder.readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Provideer een [Retrofit] instance voor budget insights.
     */
    @Provides
    @Singleton
    @Named("budgetInsight")
    fun provideBudgetInsightAPIRetrofit(
        @NetworkGson gson: Gson,
        @BudgetInsightRetrofitInterceptor interceptors: Set<@JvmSuppressWildcards Interceptor>,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        networkConfig: NetworkConfig,
    ): Retrofit {
        // Built like the lWeb clients, but with its own interceptor set and a different base URL
        // from NetworkConfig.urls.
        val clientBuilder = OkHttpClient.Builder()

        interceptors.forEach { interceptor ->
            clientBuilder.addInterceptor(interceptor)
        }
        clientBuilder.addInterceptor(httpLoggingInterceptor)

        return Retrofit.Builder()
            .baseUrl(networkConfig.urls.budgetInsightServerUrl)
            .client(clientBuilder.readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Provideer een [Retrofit] instance voor externe API-verzoeken.
     */
    @Provides
    @Singleton
    @Named("externalAPI")
    fun provideExternalAPIRetrofit(
        @NetworkGson gson: Gson,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): Retrofit {
        // Unlike the other Retrofit providers, this client takes no qualified interceptor set, so
        // its requests get only logging added.
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.addInterceptor(httpLoggingInterceptor)

        return Retrofit.Builder()
            .baseUrl("https://nowhere.com") // Placeholder
            .client(clientBuilder.readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Provideer een [Retrofit] instance voor gateway API-verzoeken.
     */
    @Provides
    @Singleton
    @Named("gateway")
    fun provideGatewayRetrofit(
        @Named("lCore-gateway") httpClient: OkHttpClient,
        @NetworkGson gson: Gson,
        networkConfig: NetworkConfig,
    ): Retrofit {
        // The OkHttpClient comes from provideLCoreAndGatewayOkHttpClient. That provider is
        // unscoped, so this binding and the "lCore" one each get a separately built client with
        // the same interceptors and 60-second timeouts.
        return Retrofit.Builder()
            .baseUrl(networkConfig.urls.gatewayServerUrl)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Provideer een [Retrofit] instance voor de lCore API-verzoeken.
     */
    @Provides
    @Singleton
    @Named("lCore")
    fun provideLCoreRetrofit(
        @Named("lCore-gateway") httpClient: OkHttpClient,
        @NetworkGson gson: Gson,
        networkConfig: NetworkConfig,
    ): Retrofit {
        // Differs from the "gateway" binding only in the base URL, so both send requests through
        // the same kind of client.
        return Retrofit.Builder()
            .baseUrl(networkConfig.urls.lCoreServerUrl)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Provideer een [Retrofit] instance voor de gateway API-verzoeken via de lWeb gateway.
     */
    @Provides
    @Named("lWeb-gateway")
    fun provideLWebAndGatewayRetrofit(
        @NetworkGson gson: Gson,
        @LWebGatewayRetrofitInterceptor interceptors: Set<@JvmSuppressWildcards Interceptor>,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        networkConfig: NetworkConfig,
    ): Retrofit {
        // Not @Singleton: each injection builds a new client and Retrofit. It shares the gateway
        // base URL with the "gateway" binding but uses the lWeb gateway interceptor set instead of
        // the lCore one.
        val clientBuilder = OkHttpClient.Builder()

        interceptors.forEach { interceptor ->
            clientBuilder.addInterceptor(interceptor)
        }
        clientBuilder.addInterceptor(httpLoggingInterceptor)

        val client = clientBuilder.readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build()
        return Retrofit.Builder()
            .baseUrl(networkConfig.urls.gatewayServerUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Provideer een [Retrofit] instance voor overheidsadressen.
     */
    @Provides
    @Singleton
    @Named("governmentAddress")
    fun provideGovernmentAddressRetrofit(
        @NetworkGson gson: Gson,
        networkConfig: NetworkConfig,
        httpLoggingInterceptor: HttpLoggingInterceptor,
    ): Retrofit {
        // Like the external client, this one has only the logging interceptor and no qualified
        // interceptor set.
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.addInterceptor(httpLoggingInterceptor)

        return Retrofit.Builder()
            .baseUrl(networkConfig.urls.governmentAddressServerUrl)
            .client(clientBuilder.readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Provideer een [OkHttpClient] voor verbindingen met de lCore gateway.
     */
    @Provides
    @Named("lCore-gateway")
    fun provideLCoreAndGatewayOkHttpClient(
        @NetworkGson gson: Gson,
        @LCoreGatewayRetrofitInterceptor interceptors: Set<@JvmSuppressWildcards Interceptor>,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // Provides a bare OkHttpClient rather than a Retrofit, so that more than one Retrofit
        // binding can take a client with the same configuration through the "lCore-gateway" name.
        val clientBuilder = OkHttpClient.Builder()

        interceptors.forEach { interceptor ->
            clientBuilder.addInterceptor(interceptor)
        }
        clientBuilder.addInterceptor(httpLoggingInterceptor)

        return clientBuilder.readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build()
    }

    /**
     * Provideer een [Retrofit] instance voor de help center API-verzoeken.
     */
    @Provides
    @Singleton
    @Named("helpCenter")
    fun provideHelpCenterRetrofit(
        @NetworkGson gson: Gson,
        @HelpCenterRetrofitInterceptor interceptors: Set<@JvmSuppressWildcards Interceptor>,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        networkConfig: NetworkConfig,
    ): Retrofit {
        // Uses the help center interceptor set and base URL, with the usual 60-second read and
        // write timeouts.
        val clientBuilder = OkHttpClient.Builder()

        interceptors.forEach { interceptor ->
            clientBuilder.addInterceptor(interceptor)
        }
        clientBuilder.addInterceptor(httpLoggingInterceptor)

        return Retrofit.Builder()
            .baseUrl(networkConfig.urls.helpCenterServerUrl)
            .client(clientBuilder.readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Provideer een [Retrofit] instance voor blog API-verzoeken.
     */
    @Provides
    @Singleton
    @Named("blogLydia")
    fun provideBlogLydiaRetrofit(
        @NetworkGson gson: Gson,
        @BlogLydiaRetrofitInterceptor interceptors: Set<@JvmSuppressWildcards Interceptor>,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        networkConfig: NetworkConfig,
    ): Retrofit {
        // The one client here with 20-second read and write timeouts instead of 60, so slow blog
        // responses fail sooner.
        val clientBuilder = OkHttpClient.Builder()

        interceptors.forEach { interceptor ->
            clientBuilder.addInterceptor(interceptor)
        }
        clientBuilder.addInterceptor(httpLoggingInterceptor)

        return Retrofit.Builder()
            .baseUrl(networkConfig.urls.blogServerUrl)
            .client(clientBuilder.readTimeout(20, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS).build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Provideer een [Retrofit] instance zonder redirects.
     */
    @Provides
    @Singleton
    @Named("no-redirect")
    fun provideRedirectRetrofit(
        @NetworkGson gson: Gson,
        @LWebRetrofitInterceptor interceptors: Set<@JvmSuppressWildcards Interceptor>,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        networkConfig: NetworkConfig,
    ): Retrofit {
        // With both redirect flags off, a 3xx response reaches the caller with its Location header
        // intact instead of being followed. followSslRedirects covers redirects that switch
        // between https and http.
        val clientBuilder = OkHttpClient.Builder()
            .followRedirects(false) // Disable redirects
            .followSslRedirects(false)

        // Reuses the lWeb interceptor set and base URL of the default binding, so only the
        // redirect behaviour sets this client apart.
        interceptors.forEach { interceptor ->
            clientBuilder.addInterceptor(interceptor)
        }
        clientBuilder.addInterceptor(httpLoggingInterceptor)

        return Retrofit.Builder()
            .baseUrl(networkConfig.urls.lWebServerUrl)
            .client(clientBuilder.readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }
}
