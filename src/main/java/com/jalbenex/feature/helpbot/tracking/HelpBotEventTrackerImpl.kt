/*
 * Implements the help bot tracker by building one HelpBotTrackingEvent subclass per call and
 * tracking it with the application context.
 */
package com.jalbenex.feature.helpbot.tracking

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class HelpBotEventTrackerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : HelpBotEventTracker {
    override fun enterStory(storyName: String) {
        HelpBotTrackingEvent.StoryEntered(storyName).track(context)
    }

    override fun sendQuestion(question: String) {
        HelpBotTrackingEvent.QuestionSent(question).track(context)
    }

    override fun trackUserAction(
        actionName: String,
        actionType: String,
        actionId: String,
    ) {
        HelpBotTrackingEvent.UserAction(actionName, actionType, actionId).track(context)
    }

    override fun completeStory(
        numberOfSteps: Int,
        storyList: List<String>,
    ) {
        // Flattens the story path into string properties, for example 3 steps and ["a","b"] give
        // path_length "3", path_name0 "a", path_name1 "b"; numberOfSteps is not checked against
        // the list size.
        val storyProperties =
            mutableMapOf<String, String>().apply {
                this["path_length"] = numberOfSteps.toString()
                // Indexes start at 0, so an empty storyList sends only path_length.
                storyList.forEachIndexed { index, name ->
                    this["path_name$index"] = name
                }
            }
        HelpBotTrackingEvent.StoryCompleted(storyProperties).track(context)
    }

    override fun abortStory() {
        HelpBotTrackingEvent.StoryAborted().track(context)
    }

    override fun resumeStory() {
        HelpBotTrackingEvent.StoryResumed().track(context)
    }
}
