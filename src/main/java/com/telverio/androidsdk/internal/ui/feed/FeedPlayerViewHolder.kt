/*
 * View holder whose item view is the ContentPlayer itself, so binding just passes the story and
 * configuration on to the player.
 */
package com.telverio.androidsdk.internal.ui.feed

import androidx.recyclerview.widget.RecyclerView

import com.telverio.androidsdk.PlayerConfiguration
import com.telverio.androidsdk.internal.ui.feed.content.ContentPlayer
import com.telverio.androidsdk.internal.ui.feed.model.FeedValue

internal class FeedPlayerViewHolder(val content: ContentPlayer) :
    RecyclerView.ViewHolder(content) {
    fun bind(story: FeedValue, config: PlayerConfiguration) {
        content.bind(story, config)
    }
}
