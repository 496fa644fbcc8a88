/*
 * Turns a named player progress event into a feed analytics event. It builds a FeedAnalyticsValue
 * from the feed item's analytics id, chapter and interaction counts, title, and this chapter
 * index. It then sends the event through the view model.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.ui.feed.model.FeedAnalyticsValue
import com.telverio.androidsdk.internal.ui.feed.model.FeedValue

internal class ContentPlayerProgressListener(
    private val feedValue: FeedValue,
    private val index: Int,
    private val player: ContentPlayer,
) : (String, String?) -> Unit {

    override fun invoke(name: String, value: String?) {
        val analyticsValue = FeedAnalyticsValue(
            id = feedValue.analytics,
            chapterCount = feedValue.chapters.size,
            interactionCount = feedValue.interactions.size,
            title = feedValue.title,
            chapterIndex = index
        )
        // The callback result is forwarded only when joinAnalyticsListener is set, and the name is
        // first mapped through playerEventType. The value argument goes unused.
        player.viewModel.sendFeedEvent(name, analyticsValue) {
            player.joinAnalyticsListener?.onPlayerEvent(player.playerEventType(name), it)
        }
    }
}
