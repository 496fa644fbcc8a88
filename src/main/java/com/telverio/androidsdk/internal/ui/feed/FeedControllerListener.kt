/*
 * Callbacks a feed's content players raise to their owner: link clicks, readiness, close, finish,
 * dismissal and errors.
 */
package com.telverio.androidsdk.internal.ui.feed

import com.telverio.androidsdk.OnDismissState

internal interface FeedControllerListener {
    fun onHrefClicked(href: String): Boolean
    fun onFeedReady()
    fun onFeedClosed()
    fun onFeedFinished()
    fun onDismissRequested(onDismissState: OnDismissState)
    /**
     * A call without an argument counts as a manual dismissal.
     */
    fun dismiss(dismissState: OnDismissState = OnDismissState.OnDismissManual)
    fun onError(errorMessage: String)
}
