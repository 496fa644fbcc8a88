package com.telverio.androidsdk

/**
 * Event types reported by the story player
 */
sealed interface JOINStoriesPlayerEventType {
    /**
     * Sealed, so a when over these events needs no else branch.
     */
    data object StoryPageVisible : JOINStoriesPlayerEventType
    data object StoryLastPageVisible : JOINStoriesPlayerEventType
    data object StoryClickOnCallToAction : JOINStoriesPlayerEventType
    data object StoryError : JOINStoriesPlayerEventType
}
