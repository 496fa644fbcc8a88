/*
 * Carries a deep-link string and whether to open it in a web view, which defaults to no.
 */
package com.jalbenex.feature.scheme

data class HandleSchemeEvent(val scheme: String, val shouldOpenInWebView: Boolean = false)
