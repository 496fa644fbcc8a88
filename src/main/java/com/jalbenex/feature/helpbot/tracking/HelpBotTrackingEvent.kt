/*
 * Defines the help bot analytics events, each a nested subclass with a fixed event name and a
 * property map handed to TrackingEvent. The class annotation disables appsFlyer and vero, and
 * every nested event also sets braze to false.
 */
package com.jalbenex.feature.helpbot.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.NativeHelper

@TrackingEventOptions(
    appsFlyer = false,
    vero = false,
)
open class HelpBotTrackingEvent(
    eventName: String,
    properties: Any? = null,
) : TrackingEvent(eventName, properties) {
    @TrackingEventOptions(braze = false)
    class StoryEntered(storyName: String) :
        HelpBotTrackingEvent(
            "helpbot_story_entered",
            mapOf(STORY_NAME_KEY to storyName),
        )

    /**
     * The property key for the question text comes from a NativeHelper.a lookup, not a literal.
     */
    @TrackingEventOptions(braze = false)
    class QuestionSent(question: String) :
        HelpBotTrackingEvent(
            "helpbot_question_sent",
            mapOf(NativeHelper.a(25545) to question),
        )

    @TrackingEventOptions(braze = false)
    class UserAction(
        actionName: String,
        actionType: String,
        actionId: String,
    ) : HelpBotTrackingEvent(
            "helpbot_user_action",
            mapOf(
                "action_name" to actionName,
                "action_type" to actionType,
                "action_id" to actionId,
            ),
        )

    /**
     * The map from HelpBotEventTrackerImpl.completeStory is passed on unchanged, so its keys
     * become the event properties.
     */
    @TrackingEventOptions(braze = false)
    class StoryCompleted(storyProperties: Map<String, String>) :
        HelpBotTrackingEvent(
            "helpbot_story_completed",
            storyProperties,
        )

    /**
     * This and StoryResumed take their event names from NativeHelper.a and pass no properties, so
     * properties stays null.
     */
    @TrackingEventOptions(braze = false)
    class StoryAborted : HelpBotTrackingEvent(NativeHelper.a(7891))

    @TrackingEventOptions(braze = false)
    class StoryResumed : HelpBotTrackingEvent(NativeHelper.a(13697))

    companion object {
        private const val STORY_NAME_KEY = "story_name"
    }
}
