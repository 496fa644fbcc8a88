/*
 * Filters what the contract WebView may load and turns the final redirect into a result string.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class SignContractWebViewClient(private val onResult: (String) -> Unit) : WebViewClient() {
    private fun handleSignEvent(event: String?) {
        // For example, signed=true gives "SUCCESS"; signed=false, any other value or a missing
        // parameter gives "CANCELED".
        val result = if (event == "true") "SUCCESS" else "CANCELED"
        onResult(result)
    }

    private val allowedHostSuffixes = listOf(
        ".docusign.com",
        ".docusign.net",
        ".cashbee.fr"
    )

    private fun Uri.isAllowedHost(): Boolean {
        val host = host ?: return false
        // Every suffix starts with a dot, so subdomains match with case ignored, but a bare domain
        // without that dot does not.
        return allowedHostSuffixes.any { host.endsWith(it, ignoreCase = true) }
    }

    // Only https GET requests to allowed hosts load in the WebView; the final
    // redirect carries the signing result in its "signed" query parameter.
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        when {
            // Returning true blocks the load.
            request.url.scheme != "https" -> true
            request.method != "GET" -> true
            !request.url.isAllowedHost() -> true
            // The result host is checked last, so it must also pass the https, GET and host
            // checks.
            request.url.host?.equals("www.cashbee.fr") == true -> {
                handleSignEvent(request.url.getQueryParameter("signed"))
                false
            }

            else -> false
        }
}
