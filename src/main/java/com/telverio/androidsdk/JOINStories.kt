package com.telverio.androidsdk

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.ui.feed.FeedPlayer
import com.telverio.androidsdk.internal.ui.findActivity

/**
 * Main entry point for the JOIN Stories SDK.
 *
 * This object provides the core functionality to initialize the SDK, attach the story player,
 * and show story feeds.
 *
 * Example usage:
 * ```
 * JOINStories.joinTeam(context, "your-join-team-id")
 *
 * JOINStories.attachPlayer(context)
 *
 * JOINStories.show(context, alias = "story-alias")
 * ```
 */
object JOINStories {

    /**
     * Reading this before attachPlayer has assigned it throws. attachPlayer checks isInitialized
     * first.
     */
    private lateinit var player: FeedPlayer

    /**
     * Initializes the JOIN Stories SDK with the provided JOIN team id.
     *
     * @param context The context used to initialize the SDK.
     * @param joinTeamId The JOIN team id of the project.
     * @param apiBaseUrl Base URL of the stories API, set by the host; null keeps the current one.
     * @param analyticsBaseUrl Base URL of the analytics endpoint, set by the host; null keeps the
     * current one.
     */
    fun joinTeam(context: Context, joinTeamId: String, apiBaseUrl: String? = null, analyticsBaseUrl: String? = null) {
        // Setup is delegated to JOINGraph with the given team id.
        JOINGraph.initialize(context, joinTeamId, apiBaseUrl, analyticsBaseUrl)
    }

    /**
     * Attaches the JOIN Stories player to the current Activity.
     *
     * This method adds a hidden ([View.INVISIBLE]) [FeedPlayer] to the content view of the
     * activity. Nothing is done if a player already exists for the same [context].
     *
     * @param context The context used to find the current Activity.
     */
    fun attachPlayer(context: Context) {
        // If the context does not resolve to an Activity, nothing is added.
        context.findActivity()?.let { activity ->
            val parent = activity.findViewById<ViewGroup>(android.R.id.content)

            // A new player is built only when none exists or the stored one was made with a
            // different context. Repeated calls with the same context add nothing.
            if (!::player.isInitialized || player.context != context) {
                player = FeedPlayer(context)
                // A generated id keeps the added view from clashing with ids already in the
                // layout.
                player.id = View.generateViewId()

                player.visibility = View.INVISIBLE
                if (player.isAttachedToWindow.not()) {
                    (player.parent as? ViewGroup)?.removeView(player)
                }
                parent?.addView(player)
            }
        }
    }

    /**
     * Displays a JOIN Stories feed for the given [alias] within the current Activity.
     *
     * A new hidden [FeedPlayer] is added to the activity's content view and the
     * standalone player is started.
     *
     * @param context The context used to find the current Activity.
     * @param alias The identifier of the story feed to display.
     * @param customParameters Custom key-value pairs passed to the player.
     * @param configuration Configuration of the player's appearance.
     * @param stateListener Optional listener for player events.
     * @param analyticsListener Optional listener for analytics events.
     */
    fun show(
        context: Context,
        alias: String,
        customParameters: Map<String, String> = emptyMap(),
        configuration: PlayerConfiguration = PlayerConfiguration(),
        stateListener: JOINStoriesListener? = null,
        analyticsListener: JOINStoriesAnalyticsListener? = null
    ) {
        context.findActivity()?.let { activity ->
            val parent = activity.findViewById<ViewGroup>(android.R.id.content)
            // Each call builds a separate FeedPlayer from the Activity and does not reuse the
            // stored player, so every call adds one more view.
            val joinStories = FeedPlayer(activity)
            joinStories.id = View.generateViewId()

            // Listeners and configuration are assigned before the view is added and started, so
            // they are in place when playback begins.
            joinStories.triggerListener = null
            joinStories.feedConfiguration = configuration
            joinStories.joinListener = stateListener
            joinStories.joinAnalyticsListener = analyticsListener

            joinStories.visibility = View.INVISIBLE
            if (joinStories.isAttachedToWindow.not()) {
                (joinStories.parent as? ViewGroup)?.removeView(this.player)
            }
            parent?.addView(joinStories)

            // Started only after the view is in the content view.
            joinStories.startStandalonePlayer(alias, customParameters)
        }
    }

}
