/*
 * Shows a web page in a WebView, loading a URL taken from intent extras, with optional flags for
 * the title and DOM storage. onCreate sets up the view and attaches a WebViewClient that forwards
 * page start and finish to overridable hooks and hides the progress view when loading ends. It
 * then loads the URL with an Accept-Language header. Every navigation the page requests goes
 * through handleUrlOverride, which subclasses may extend but must call through to super. A PDF
 * given as the start URL is wrapped in an online viewer, while a PDF link followed later is handed
 * to PDFUtils.
 */
package com.jalbenex.core.platform.view.web

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.CallSuper
import com.jalbenex.core.R
import com.jalbenex.core.extension.getCountryCode
import com.jalbenex.core.extension.getStringExtraOr
import com.jalbenex.core.extension.openUrl
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.core.platform.util.PDFUtils
import com.jalbenex.monolith.R as MonolithR
import dagger.hilt.android.AndroidEntryPoint

/**
 * Generic activity to show a web page.
 */
@AndroidEntryPoint
open class BaseWebViewActivity : Hilt_BaseWebViewActivity() {
    override val isPhraseEnabled: Boolean
        get() = false
    /**
     * These views are looked up on every access, so they can only be used after setContentView in
     * onCreate.
     */
    private val progress: View
        get() = findViewById(MonolithR.id.progress)
    /**
     * Falls back to the in-app browser title string when the extra is missing.
     */
    private val titleFromIntent: String
        get() {
            val extras = intent.extras
            return extras?.getString(app.strings.O.a(14086)) ?: getString(R.string.in_app_browser_title)
        }
    protected val webView: WebView
        get() = findViewById(MonolithR.id.web_view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Remote debugging of web contents follows the app's debuggable flag.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        setContentView(MonolithR.layout.activity_base_web_view)
        if (intent.extras?.getBoolean("PARAM_NO_DEFAULT_TITLE", false) == true) {
            clearTitle()
        } else {
            // We use the title received from the intent
            setToolbarTitle(titleFromIntent)
        }

        val settings = webView.settings
        settings.javaScriptEnabled = true

        // DOM storage stays off unless the extra is true, and missing extras count as false.
        val domStorageEnabled = intent?.extras?.getBoolean("PARAM_DOM_STORAGE_ENABLED", false) ?: false
        if (domStorageEnabled) {
            settings.domStorageEnabled = true
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                this@BaseWebViewActivity.onPageFinishedLoading(view)
                // The subclass hook runs before the progress view is hidden.
                progress.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                onPageStartedLoading(url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleUrlOverride(url)
            }

        }

        // Headers passed to loadUrl apply only to this first request, not to navigations the page
        // makes later.
        val nonCachingHeaders = hashMapOf<String, String>()
        nonCachingHeaders["Accept-Language"] = getCountryCode()

        // Without PARAM_URL, a fixed default address is loaded.
        val url = intent.getStringExtraOr("PARAM_URL", "https://app.example/")
        // A PDF start URL is wrapped in an online viewer page because WebView doesn't render PDFs
        // itself.
        val adjustedUrl = if (isPdfUrl(url)) { "https://drive.google.com/viewerng/viewer?embedded=true&url=" + url } else { url }

        webView.loadUrl(adjustedUrl, nonCachingHeaders)

        logIntentExtras()
    }

    open fun onPageStartedLoading(url: String?) {}

    open fun onPageFinishedLoading(view: WebView) {}

    private fun isPdfUrl(url: String): Boolean {
        // Matches by suffix only and is case-sensitive. So "a.pdf" and "Report (PDF)" match, but
        // "a.PDF" does not.
        return url.endsWith(".pdf") || url.endsWith("(PDF)")
    }

    @CallSuper
    open fun handleUrlOverride(url: String): Boolean {
        try {
            // Returning true keeps the webview from loading the URL itself
            if (url.contains("/site/open")) {
                navigator.schemeNavigator.tryHandleSchemeUrl(this, url)
                return true
            }

            // mailto links are passed to openUrl instead of being loaded in the page.
            if (URLUtil.isNetworkUrl(url) == false && url.startsWith("mailto")) {
                openUrl(url)
                return true
            }

            if (isPdfUrl(url)) {
                PDFUtils.openPdfUrl(this, url)
                return true
            }

            if (navigator.schemeNavigator.tryHandleSchemeUrl(this, url) == true) {
                return true
            }

            // Adding the browsable category and clearing component and selector mean the parsed
            // intent can only reach activities that accept browsable intents, not a component
            // named by the page.
            if (url.startsWith("intent://")) {
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                val pack = intent.getPackage()
                // Open the target app when installed, otherwise its store page
                val hasIntent = if (pack != null) {
                    getPackageManager().getLaunchIntentForPackage(pack) != null
                } else {
                    null != null
                }
                if (hasIntent) {
                    startActivity(intent)
                } else {
                    val pinnedIntent = Intent(Intent.ACTION_VIEW)
                    pinnedIntent.data = Uri.parse("market://details?id=" + intent.getPackage())
                    startActivity(pinnedIntent)
                }
                return true
            }

            // Whatever is left is loaded in the WebView if it is http or https, and passed to
            // openUrl otherwise.
            return when (URLUtil.isNetworkUrl(url)) {
                true -> false
                false -> {
                    openUrl(url)
                    true
                }
            }
        } catch (e: Exception) {
            // Wrapping the exception gives these failures their own type in crash reports.
            BugTracker.recordException(WebViewUrlOverrideException(e))
            return true
        }
    }

    class WebViewUrlOverrideException(e: Exception) : Exception(e)

    companion object {
    }
}
