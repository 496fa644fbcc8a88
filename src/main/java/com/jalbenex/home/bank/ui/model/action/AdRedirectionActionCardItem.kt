/*
 * Closed set of redirection targets: a Link with video and web-view flags, Account, or None.
 */
package com.jalbenex.home.bank.ui.model.action

sealed interface AdRedirectionActionCardItem {
    data class Link(
        val link: String,
        val isYoutubeVideo: Boolean,
        val openInWebView: Boolean,
    ) : AdRedirectionActionCardItem

    data object Account : AdRedirectionActionCardItem
    data object None : AdRedirectionActionCardItem
}
