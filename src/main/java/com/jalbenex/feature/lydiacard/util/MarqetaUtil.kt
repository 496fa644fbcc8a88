/*
 * Loads a card page into a WebView kept invisible and turns the page's load report into a bitmap
 * of the view. loadCardOnWebView registers a JavaScriptInterface under "javascript_obj". When each
 * page finishes, it injects a script that points the page's window.androidObj.updateCardLoadStatus
 * at that bridge. A "success" status leads, after 300 ms, to capturing the view and calling
 * onSuccess; any other status calls onError.
 */
package com.jalbenex.feature.lydiacard.util

import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jalbenex.core.extension.captureBitmap
import com.jalbenex.core.extension.makeInvisible
import com.jalbenex.core.extension.postOnMainDelayed

class MarqetaUtil {
    companion object {
        fun WebView.loadCardOnWebView(
            webViewUrl: String,
            onSuccess: (Bitmap) -> Unit,
            onError: (() -> Unit)? = null,
        ) {
            val context = context

            // Nothing in this method makes the view visible again.
            makeInvisible()

            // Remote WebView debugging is switched on only for debuggable builds.
            if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
            // Makes the WebView draw the whole document, not just the visible part, so the capture
            // can include content outside the viewport.
            WebView.enableSlowWholeDocumentDraw()

            // JavaScript must be on for the injected script and the page to call the bridge.
            settings.javaScriptEnabled = true
            // The constructor lambda handles success. onFailure is set afterwards through apply,
            // so both outcomes reach the caller's callbacks.
            addJavascriptInterface(
                JavaScriptInterface {
                    try {
                        // Capture failures go to onError. A status other than "success" also
                        // reaches onError.
                        onSuccess(captureBitmap())
                    } catch (e: Exception) {
                        onError?.invoke()
                    }
                }.apply { onFailure = { onError?.invoke() } },
                "javascript_obj",
            )
            webViewClient = object : WebViewClient() {
                // This runs after every finished page load, so the status hook is re-installed
                // whenever the page reloads.
                override fun onPageFinished(view: WebView, url: String) {
                    // Forward the page's card load status to the JavaScript bridge
                    loadUrl("javascript: window.androidObj.updateCardLoadStatus = function(message) { javascript_obj.onCardDataLoaded(message) }")
                }
            }
            // Loading starts only after the bridge and client are set, so the first onPageFinished
            // finds both in place.
            loadUrl(webViewUrl)
        }

        class JavaScriptInterface(
            private val onSuccess: () -> Unit,
        ) {
            /**
             * If this is left null, non-success statuses are ignored.
             */
            var onFailure: (() -> Unit)? = null

            /**
             * Runs on the WebView's JavaScript thread, so both outcomes are posted through
             * postOnMainDelayed instead of being called directly.
             */
            @JavascriptInterface
            fun onCardDataLoaded(status: String) {
                // Only the exact string "success" counts; any other status, including an empty
                // one, takes the failure path.
                if (status == "success") {
                    // The capture starts 300 ms after the success report.
                    this@JavaScriptInterface.postOnMainDelayed(300L) {
                        onSuccess()
                    }
                } else {
                    this@JavaScriptInterface.postOnMainDelayed(0L) {
                        onFailure?.invoke()
                    }
                }
            }
        }
    }
}
