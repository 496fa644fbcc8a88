package com.jalbenex

import com.jalbenex.core.extension.getGson
import com.jalbenex.core.injection.modules.BankAppConfigModule
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.net.URI
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A part of the program that the job under test never reaches: each of its calls answers null. */
inline fun <reified T> notReached(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

/** [service] on [server], through [interceptor] (its client's error handling) and the app's network Gson. */
fun <T> serviceOn(server: MockWebServer, interceptor: Interceptor, service: Class<T>): T =
    Retrofit.Builder().baseUrl(server.url("/"))
        .client(OkHttpClient.Builder().addInterceptor(interceptor).build())
        .addConverterFactory(GsonConverterFactory.create(getGson())).build()
        .create(service)

/** Starts this server on this machine at the port of the app's server URL (the `bank.server.url` setting). */
fun MockWebServer.startAtTheServerUrl() =
    start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty(BankAppConfigModule.SERVER_URL_SETTING)).port)
