/*
 * Connects UI code to a repository. Each non-suspend method launches a coroutine on
 * JOINGraph.mainLocalScope with the injected ioDispatcher and calls one repository method. The
 * fetch methods then turn the returned Resource into a FeedState or TriggerState for the caller's
 * handler: Loading is reported first, followed by the state mapped from the single Resource that
 * the repository returns. Suspend methods instead switch to ioDispatcher and return the
 * repository's answer directly. Story-view tracking builds a tag from the story id and its last
 * publish date, and isContentViewed and setContentViewed must build that tag the same way.
 */
package com.telverio.androidsdk.internal.ui

import com.telverio.androidsdk.JOINAnalyticsPlayer
import com.telverio.androidsdk.JOINAnalyticsTrigger
import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.data.JOINRepository
import com.telverio.androidsdk.internal.data.Resource
import com.telverio.androidsdk.internal.data.model.OptionsResponse
import com.telverio.androidsdk.internal.ui.feed.model.FeedAnalyticsValue
import com.telverio.androidsdk.internal.ui.feed.model.FeedState
import com.telverio.androidsdk.internal.ui.feed.model.FeedValue
import com.telverio.androidsdk.internal.ui.trigger.model.ChapterValue
import com.telverio.androidsdk.internal.ui.trigger.model.TriggerState
import com.telverio.androidsdk.internal.ui.trigger.model.TriggerValue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own beyond the repository and dispatcher, so each call is independent and
 * concurrent calls can deliver their states to handlers in any interleaving.
 */
internal class JOINStoriesViewModel(private val repository: JOINRepository, private val ioDispatcher: CoroutineDispatcher) {

    /**
     * Fetch all stories, without filtering. For story selection filters use `fetchStoriesWithParameters(...)`
     */
    fun fetchStoriesAtPosition(
        alias: String,
        position: Int,
        maxStories: Int,
        handleState: (state: FeedState) -> Unit
    ) {
        // Launching with ioDispatcher means handleState runs on that dispatcher's threads, not
        // necessarily the main thread, so handlers that touch views must switch threads
        // themselves.
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            handleState(FeedState.Loading)

            // Always passes force = false and no custom parameters or cover size, unlike
            // fetchTriggerStories, which forwards all three from its caller.
            repository.loadStories(alias = alias, force = false).apply {
                when (this) {
                    is Resource.Success -> {
                        // A Success carrying a null or empty list is reported as an Error, with
                        // the Resource message or an empty string, so the feed never receives a
                        // Success with zero stories.
                        if (this.data.isNullOrEmpty()) {
                            handleState(FeedState.Error(this.message ?: ""))
                        } else {
                            val stories = this.data.map { story ->
                                FeedValue(
                                    id = story.id,
                                    analytics = story.analyticsId,
                                    url = story.url,
                                    lastPublishDate = story.lastPublishDate,
                                    urlImage = story.thumbnail,
                                    title = story.label,
                                    poster = story.poster,
                                    chapters = story.chapters,
                                    interactions = story.interactions
                                )
                            }
                            // A maxStories of -1 means no cap. For example, 10 stories with
                            // maxStories 3 keep the first 3, and a cap of 20 keeps all 10. Any
                            // other negative value makes take throw IllegalArgumentException.
                            handleState(
                                FeedState.Success(
                                    position = position,
                                    stories = if (maxStories != -1) stories.take(maxStories) else stories
                                )
                            )
                        }
                    }

                    is Resource.Error -> {
                        handleState(FeedState.Error(message = this.message ?: ""))
                    }

                    is Resource.Loading -> {
                        // A Loading result from the repository re-reports Loading, so the handler
                        // sees Loading twice before this call ends.
                        handleState(FeedState.Loading)
                    }
                }
            }
        }
    }

    /**
     * Load stories for the given alias, filtered by the custom parameters.
     */
    fun fetchStoriesWithParameters(
        alias: String,
        customParameters: Map<String, String>,
        handleState: (state: FeedState) -> Unit
    ) {
        // Same flow as fetchStoriesAtPosition, but the stories come from repository.fetchStories
        // filtered by customParameters.
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            handleState(FeedState.Loading)

            repository.fetchStories(alias = alias, customParameters = customParameters).apply {
                when (this) {
                    is Resource.Success -> {
                        if (this.data.isNullOrEmpty()) {
                            handleState(FeedState.Error(this.message ?: ""))
                        } else {
                            val stories = this.data.map { story ->
                                FeedValue(
                                    id = story.id,
                                    analytics = story.analyticsId,
                                    url = story.url,
                                    lastPublishDate = story.lastPublishDate,
                                    urlImage = story.thumbnail,
                                    title = story.label,
                                    poster = story.poster,
                                    chapters = story.chapters,
                                    interactions = story.interactions
                                )
                            }
                            // Position is always 0 here, and no maxStories cap is applied, so
                            // every returned story reaches the handler.
                            handleState(FeedState.Success(0, stories))
                        }
                    }

                    is Resource.Error -> {
                        handleState(FeedState.Error(message = this.message ?: ""))
                    }

                    is Resource.Loading -> {
                        handleState(FeedState.Loading)
                    }
                }
            }
        }
    }

    /**
     * Runs without a result or completion, so callers cannot tell when the team id has been
     * stored.
     */
    fun storeTeamId(joinTeamId: String) {
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            repository.setTeamId(joinTeamId)
        }
    }

    fun fetchTriggerStories(
        alias: String,
        force: Boolean,
        maxStories: Int,
        coverSize: Pair<Int, Int>,
        customParameters: Map<String, String>,
        handleState: (state: TriggerState) -> Unit
    ) {
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            handleState(TriggerState.Loading)

            // Forwards force, customParameters and coverSize to the repository, and each of them
            // can change what comes back.
            repository.loadStories(
                alias = alias,
                force = force,
                customParameters = customParameters,
                coverSize = coverSize
            ).apply {
                when (this) {
                    is Resource.Success -> {
                        if (this.data.isNullOrEmpty()) {
                            // Unlike the feed methods, an empty or null Success becomes
                            // TriggerState.Empty rather than an Error, so the trigger UI can tell
                            // "no stories" apart from a failure.
                            handleState(TriggerState.Empty)
                        } else {
                            // Each chapter Pair is converted to a ChapterValue, keeping first and
                            // second in that order.
                            val stories = this.data.map { story ->
                                TriggerValue(
                                    id = story.id,
                                    analyticsId = story.analyticsId,
                                    label = story.label,
                                    url = story.url,
                                    lastPublishDate = story.lastPublishDate,
                                    thumbnail = story.thumbnail,
                                    coverType = story.coverType,
                                    chapters = story.chapters.map { chapter ->
                                        ChapterValue(
                                            chapter.first,
                                            chapter.second,
                                        )
                                    }
                                )
                            }
                            // Applies the same -1 rule as the feed: -1 keeps every story, and any
                            // other value trims the list to that many.
                            handleState(TriggerState.Success(if (maxStories != -1) stories.take(maxStories) else stories))
                        }
                    }

                    is Resource.Error -> {
                        // An Error may still carry story data, which is mapped exactly as in the
                        // Success branch and sent with the message. Null data becomes an empty
                        // list. No maxStories cap is applied in this branch.
                        val stories = this.data?.map { story ->
                            TriggerValue(
                                id = story.id,
                                analyticsId = story.analyticsId,
                                label = story.label,
                                url = story.url,
                                lastPublishDate = story.lastPublishDate,
                                thumbnail = story.thumbnail,
                                coverType = story.coverType,
                                chapters = story.chapters.map { chapter ->
                                    ChapterValue(
                                        chapter.first,
                                        chapter.second,
                                    )
                                }
                            )
                        } ?: emptyList()
                        handleState(
                            TriggerState.Error(
                                stories = stories,
                                message = this.message ?: "",
                            )
                        )
                    }

                    is Resource.Loading -> {
                        handleState(TriggerState.Loading)
                    }
                }
            }
        }
    }

    fun fetchPollResponse(
        pollId: String,
        completion: (response: OptionsResponse) -> Unit
    ) {
        // The repository call runs on ioDispatcher, and the completion is then invoked on
        // JOINGraph.defaultDispatcher.
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            val response = repository.fetchPollOptions(pollId)
            withContext(JOINGraph.defaultDispatcher) {
                // A null response skips the completion entirely, so the caller receives no
                // callback at all when the options cannot be fetched.
                response?.let {
                    completion.invoke(it)
                }
            }
        }
    }

    fun sendFeedEvent(
        eventName: String,
        value: FeedAnalyticsValue,
        eventOwner: String? = null,
        completion: (player: JOINAnalyticsPlayer) -> Unit,
    ) {
        // The completion is handed to the repository as onEventCreated, so whether it runs, and on
        // which thread, is decided by repository.sendFeedEvent.
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            repository.sendFeedEvent(
                eventName = eventName,
                value = value,
                eventOwner = eventOwner,
                onEventCreated = completion
            )
        }
    }

    /**
     * Mirrors sendFeedEvent for trigger analytics, keyed by alias instead of a FeedAnalyticsValue,
     * with an optional eventOwner that defaults to null.
     */
    fun sendTriggerEvent(
        eventName: String,
        alias: String,
        eventOwner: String? = null,
        completion: (player: JOINAnalyticsTrigger) -> Unit,
    ) {
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            repository.sendTriggerEvent(
                eventName = eventName,
                alias = alias,
                eventOwner = eventOwner,
                onEventCreated = completion
            )
        }
    }

    /**
     * Stores the mute flag without a completion, so a getVideoMuted call made immediately
     * afterwards may run before this write has finished.
     */
    fun setVideoMuted(muted: Boolean) {
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            repository.setMuted(muted)
        }
    }

    fun sendQuizResponse(
        id: String,
        optionIndex: Int,
        quizId: String,
    ) {
        // Sends the chosen option index for a quiz without reporting success or failure back to
        // the caller.
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            repository.sendQuizResponse(
                id = id,
                indexSelected = optionIndex,
                quizId = quizId,
            )
        }
    }

    fun sendPollResponse(
        id: String,
        optionIndex: Int,
    ) {
        // The id is passed to the repository as interactionId, together with the selected index,
        // and no result is returned.
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            repository.sendPollResponse(
                interactionId = id,
                indexSelected = optionIndex,
            )
        }
    }

    /**
     * Suspends the caller while the repository lookup runs on ioDispatcher, and passes a null
     * result through unchanged.
     */
    suspend fun getMyAnswer(
        id: String,
    ): String? {
        return withContext(ioDispatcher) {
            repository.getInteractionData(id)
        }
    }

    suspend fun getMyAnswerIndex(
        id: String,
    ): Int? {
        return withContext(ioDispatcher) {
            repository.getInteractionIndex(id)
        }
    }

    suspend fun getVideoMuted(): Boolean? {
        return withContext(ioDispatcher) {
            repository.isRegistered()
        }
    }

    /**
     * A null result from repository.hasResponded is passed through unchanged, so callers must
     * handle three cases: true, false and null.
     */
    suspend fun isAnsweredInteraction(id: String): Boolean? {
        return withContext(ioDispatcher) {
            return@withContext repository.hasResponded(
                id = id
            )
        }
    }

    /**
     * The tag joins id and lastPublishDate with an underscore. For example, id "s1" with date "p2"
     * gives "s1_p2", so a story with a changed publish date produces a different tag.
     */
    suspend fun isContentViewed(content: TriggerValue): Boolean? {
        return withContext(ioDispatcher) {
            // A content is tracked per story and publish date
            val tag = "${content.id}_${content.lastPublishDate}"
            return@withContext repository.hasTag(
                tag = tag,
            )
        }
    }

    /**
     * Builds the tag exactly as isContentViewed does. If either format changes without the other,
     * the two methods would stop matching the same story.
     */
    fun setContentViewed(content: TriggerValue) {
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            val tag = "${content.id}_${content.lastPublishDate}"
            repository.clearTag(
                tag = tag
            )
        }
    }
}
