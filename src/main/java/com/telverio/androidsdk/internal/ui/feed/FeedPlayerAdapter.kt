/*
 * RecyclerView adapter that gives each feed story its own ContentPlayer page. Every created player
 * is wired to the shared feed and analytics listeners and then kept in a list. Later,
 * releasePlayers releases them all at once. Binding hands the story and player configuration to
 * the holder's player.
 */
package com.telverio.androidsdk.internal.ui.feed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telverio.androidsdk.JOINStoriesAnalyticsListener
import com.telverio.androidsdk.PlayerConfiguration
import com.telverio.androidsdk.internal.ui.feed.content.ContentPlayer
import com.telverio.androidsdk.internal.ui.feed.model.FeedValue

internal class FeedPlayerAdapter(
    private val stories: List<FeedValue>,
    private val listener: FeedControllerListener,
    private val feedConfiguration: PlayerConfiguration,
    private val analyticsListener: JOINStoriesAnalyticsListener?
) :
    RecyclerView.Adapter<FeedPlayerViewHolder>() {
    /**
     * Owns every player this adapter has created; entries are added only in onCreateViewHolder and
     * removed only in releasePlayers.
     */
    private val players = mutableListOf<ContentPlayer>()
    /**
     * The list is cleared after release, so a second call does nothing to already released
     * players.
     */
    fun releasePlayers() {
        players.forEach { it.release() }
        players.clear()
    }

    override fun onBindViewHolder(holder: FeedPlayerViewHolder, position: Int) {
        holder.bind(stories[position], feedConfiguration)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedPlayerViewHolder {
        val context = parent.context

        // Listeners are set before the holder is returned, so the player is fully wired before
        // binding.
        val player = ContentPlayer(context)
        player.setFeedListener(listener)
        player.setJoinAnalyticsListener(analyticsListener)

        players.add(player)

        return FeedPlayerViewHolder(player)
    }

    override fun getItemCount() = stories.size

    // One view type per position, so a holder is never reused for another story
    override fun getItemViewType(position: Int) = position

}
