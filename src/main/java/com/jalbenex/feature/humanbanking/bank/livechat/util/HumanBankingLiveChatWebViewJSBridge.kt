package com.jalbenex.feature.humanbanking.bank.livechat.util

import android.webkit.JavascriptInterface

/**
 * Exposed to the live chat page as "JSBridge". Each call from the page is handed to the listener
 * unchanged; calls arrive on the WebView's JavaBridge thread, so the listener must post UI work
 * to the main thread itself.
 */
class HumanBankingLiveChatWebViewJSBridge(
    private val listener: HumanBankingLiveChatListener,
) {

    @JavascriptInterface
    fun onStopLoading() {
        listener.onStopLoading()
    }

    @JavascriptInterface
    fun onUnreadMessages() {
        listener.onUnreadMessages()
    }

    @JavascriptInterface
    fun onReloadWebview() {
        listener.onReloadWebview()
    }

    @JavascriptInterface
    fun onCloseWindow() {
        listener.onCloseWindow()
    }
}
