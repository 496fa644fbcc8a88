/*
 * Base fragment for a JavaScript-enabled WebView that runs a Tink flow, with subclasses supplying
 * error handling, success handling and whether links may leave the app. The WebViewClient checks
 * each navigation: URLs containing the redirect string go to handleRedirect. Other URLs open in an
 * external app chosen by createExternalBrowserIntent when allowed, and otherwise load in the
 * WebView. Redirects that come back through the activity's onNewIntent take the same
 * handleRedirect path. binding is created in onCreateView, so setLoading, loadUrl and the WebView
 * setup must run after it.
 */
package com.jalbenex.feature.bankconnect.tink.view

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.jalbenex.core.R
import com.jalbenex.core.extension.logDebug
import com.jalbenex.core.extension.logError
import com.jalbenex.core.platform.view.fragment.BaseFragment
import com.jalbenex.monolith.databinding.FragmentTinkWebViewBinding

abstract class TinkWebViewFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentTinkWebViewBinding

    /**
     * Handle errors that have been returned as query parameters in the redirect
     */
    abstract fun handleError(error: String, message: String?)

    /**
     * Gate for createExternalBrowserIntent: returning false keeps every non-redirect navigation
     * inside the WebView.
     */
    abstract fun canOpenInBrowser(): Boolean

    /**
     * Handle a Tink redirect URI that carries no error
     */
    abstract fun onRedirectReceived(redirectUri: Uri)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTinkWebViewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            webView.webChromeClient = WebChromeClient()
            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    logDebug("shouldOverrideUrlLoading: ${request.url}")

                    if (!isAdded) {
                        // Fragment is no longer attached: let the WebView load the URL itself
                        return false
                    }

                    // A substring match on the string resource, so the text can appear anywhere in
                    // the URL. Returning true stops the WebView from loading it even when
                    // handleRedirect then ignores a host other than "tink".
                    val isRedirect = request.url?.toString()?.contains(getString(R.string.redirect_ais_tink)) == true

                    if (isRedirect) {
                        handleRedirect(request.url)
                        return true
                    }

                    // Null when browser opening is disabled or no suitable app resolves, in which
                    // case the WebView loads the URL itself.
                    val intent = request.url?.let { createExternalBrowserIntent(it) }

                    return if (intent != null) {
                        // If starting the activity throws, the error is logged and false lets the
                        // WebView load the URL instead.
                        try {
                            startActivity(intent)
                            true
                        } catch (e: Exception) {
                            logError("Can't start activity $intent", e)
                            false
                        }
                    } else {
                        false
                    }
                }
            }
        }
    }

    fun createExternalBrowserIntent(uri: Uri): Intent? {
        val shouldOpenInBrowser = canOpenInBrowser()
        if (!shouldOpenInBrowser) {
            return null
        }

        // FLAG_ACTIVITY_NEW_TASK launches the target in its own task, separate from this activity.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = uri
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        val packageManager = requireContext().packageManager
        val activityResolveInfoList = packageManager.queryIntentActivities(intent, 0)
        // On API 26 and above this picks the first exported activity whose app category is
        // productivity. Below that it chooses only when more than one activity resolves, taking
        // the exported one with the highest match value. A single candidate therefore gives null.
        val targetApp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activityResolveInfoList.firstOrNull {
                it.activityInfo.applicationInfo.category == ApplicationInfo.CATEGORY_PRODUCTIVITY &&
                        it.activityInfo.exported
            }
        } else {
            @Suppress("DEPRECATION")
            if (activityResolveInfoList.size > 1) {
                activityResolveInfoList
                    .filter { it.activityInfo.exported }
                    .maxByOrNull { it.match }
            } else null
        }
        // Setting the package sends the intent straight to the chosen app without a chooser; with
        // no candidate the result is null.
        return targetApp?.let {
            intent.apply { `package` = it.activityInfo.packageName }
        }
    }

    fun handleRedirect(redirectUri: Uri) {
        // For example, a URI with host tink and query error=E&message=M calls handleError("E",
        // "M"), and without message the message is null. A tink URI with no error parameter goes
        // to onRedirectReceived, and any other host is ignored.
        if (redirectUri.host == "tink") {
            if (redirectUri.getQueryParameter("error") != null) {
                val error = redirectUri.getQueryParameter("error")
                if (error != null) {
                    val errorMessage = redirectUri.getQueryParameter("message")
                    handleError(error, errorMessage)
                }
            } else {
                onRedirectReceived(redirectUri)
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        with(binding) {
            // The WebView is hidden while loading and the hosting base activity shows its progress
            // dialog; passing false reverses both.
            webView.isVisible = !isLoading
            val baseActivity = baseActivity
            if (isLoading) baseActivity.showProgressDialog()
            else baseActivity.dismissProgressDialog()
        }
    }

    fun loadUrl(url: String) {
        logDebug("Tink webview url: $url")
        binding.webView.loadUrl(url)
    }

    /**
     * @return true if the screen allows back press navigation
     */
    open fun shouldAllowBackPress(): Boolean = true
}
