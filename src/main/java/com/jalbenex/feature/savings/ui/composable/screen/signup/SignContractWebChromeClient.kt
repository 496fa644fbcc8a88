/*
 * Gives a WebView a chrome client that answers new-window requests by stacking full-size child
 * WebViews inside the root one, and tears them down when the page closes them. Each child reuses
 * this client and the root's view client, so nested windows follow the same rules.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import android.annotation.SuppressLint
import android.content.Context
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

// Opens pages that request a new window as child WebViews of the given one.
class SignContractWebChromeClient(
    private val context: Context,
    private val webView: WebView,
) : WebChromeClient() {

    override fun onCloseWindow(window: WebView?) {
        window?.let { webView ->
            webView.loadUrl("about:blank")
            webView.clearHistory()
            webView.clearCache(false)
            webView.removeAllViews()
            webView.destroy()
            this.webView.removeView(webView)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        val newWebView = WebView(context)
        newWebView.settings.javaScriptEnabled = true
        newWebView.settings.setSupportMultipleWindows(true)
        newWebView.webChromeClient = this
        // Child windows share the root WebView's client, so its host filter and signing-result
        // detection also run inside them.
        newWebView.webViewClient = webView.webViewClient
        newWebView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        webView.addView(newWebView)
        // The transport hands the new WebView back to the engine; sending the message and
        // returning true reports that the window was created.
        val transport = resultMsg!!.obj as WebView.WebViewTransport
        transport.webView = newWebView
        resultMsg.sendToTarget()
        return true
    }
}
