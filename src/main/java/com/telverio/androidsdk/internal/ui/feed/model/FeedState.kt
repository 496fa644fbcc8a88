/*
 * Sealed set of feed states: loading, an error with its message, or stories with a position.
 */
package com.telverio.androidsdk.internal.ui.feed.model

sealed interface FeedState {
    data object Loading: FeedState
    data class Error(val message: String): FeedState
    data class Success(val position: Int, val stories: List<FeedValue>): FeedState
}
