package com.jalbenex.feature.creditcard.v2.ui.activity

import android.app.Activity
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O

@AndroidEntryPoint
class CreditCardV2ThreeDSWebView : Hilt_CreditCardV2ThreeDSWebView() {

    private val successUrl = O.a(13306)
    private val failureUrl = "/failure"

    // Ends the 3DS flow as soon as the page redirects to either result URL.
    override fun handleUrlOverride(url: String): Boolean {
        return when {
            // Substring match, so any URL containing either value ends the flow. Both outcomes
            // return RESULT_OK, so the caller cannot tell them apart by result code.
            url.contains(successUrl) || url.contains(failureUrl) -> {
                setResult(Activity.RESULT_OK)
                finish()
                true
            }
            else -> super.handleUrlOverride(url)
        }
    }
}
