/*
 * Web view screen that closes itself when a URL's host equals the redirect host and its last path
 * segment equals Scheme.OPEN's scheme string; every other URL gets the base handling.
 */
package com.jalbenex.feature.helpbot.view

import android.net.Uri
import android.os.Bundle
import com.jalbenex.core.R
import com.jalbenex.feature.deeplink.api.Scheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpBotWebView : Hilt_HelpBotWebView() {

    /**
     * Assigned in onCreate; any URL handling before that would throw an uninitialized-property
     * error.
     */
    private lateinit var redirectHost: String

    override fun handleUrlOverride(url: String): Boolean =
        if (url.contains(redirectHost)) {
            val uri = Uri.parse(url)
            val host = uri.host
            val lastPathSegment = uri.lastPathSegment
            if (host == redirectHost && lastPathSegment == Scheme.OPEN.schemeString) {
                finish()
                true
            } else {
                super.handleUrlOverride(url)
            }
        } else {
            super.handleUrlOverride(url)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        redirectHost = getString(R.string.old_redirect_url)
    }
}
