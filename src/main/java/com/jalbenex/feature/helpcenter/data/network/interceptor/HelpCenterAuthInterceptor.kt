/*
 * OkHttp interceptor that rewrites every outgoing request URL before passing it down the chain. It
 * adds a fixed key parameter and a language_code taken from the device locale.
 */
package com.jalbenex.feature.helpcenter.data.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale
import javax.inject.Inject

class HelpCenterAuthInterceptor @Inject constructor(): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlBuilder = request.url.newBuilder()

        // setQueryParameter replaces any existing "key" value instead of appending a second one.
        urlBuilder.setQueryParameter("key", "HELP_CENTER_API_KEY")

        val locale = Locale.getDefault().language

        // Only en, fr, pt and es pass through, with an exact, case-sensitive match. For example,
        // "de" sends language_code=en while "fr" sends fr.
        if (locale.isSupportedLanguage())
            urlBuilder.setQueryParameter("language_code", Locale.getDefault().language)
        else
            urlBuilder.setQueryParameter("language_code", "en")

        val updatedRequest = request.newBuilder().url(urlBuilder.build()).build()
        return chain.proceed(updatedRequest)
    }

    fun String.isSupportedLanguage(): Boolean {
        return this == "en" || this == "fr" || this == "pt" || this == "es"
    }
}
