/*
 * Closed set of the two dismiss kinds passed to JOINStoriesListener.onDismiss.
 */
package com.telverio.androidsdk

sealed interface OnDismissState {
    data object OnDismissManual : OnDismissState
    data object OnDismissAuto : OnDismissState
}
