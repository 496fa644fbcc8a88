/*
 * Declares the help bot analytics calls: story entry, questions, user actions, story completion,
 * abort and resume.
 */
package com.jalbenex.feature.helpbot.tracking

interface HelpBotEventTracker {
    fun enterStory(storyName: String)

    fun sendQuestion(question: String)

    fun trackUserAction(
        actionName: String,
        actionType: String,
        actionId: String,
    )

    fun completeStory(
        numberOfSteps: Int,
        storyList: List<String>,
    )

    fun abortStory()

    fun resumeStory()
}
