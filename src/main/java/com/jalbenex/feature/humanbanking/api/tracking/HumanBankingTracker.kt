package com.jalbenex.feature.humanbanking.api.tracking

/**
 * Tracks the human banking events: to-do items, proactive articles, incidents and stories.
 */
interface HumanBankingTracker {
    fun trackToDoKycClicked()

    fun trackToDoKycTicked()

    fun trackToDoCardOrderClicked()

    fun trackToDoCardOrderTicked()

    fun trackToDoPasswordCreationClicked()

    fun trackToDoPasswordCreationTicked()

    fun trackHumanBankingProactiveFetched(numberOfProactiveArticles: Int, articleIds: List<String>)

    fun trackHumanBankingIncidentFetched(numberOfIncidentMessages: Int, incidentIds: List<Int>)

    fun trackHumanBankingOnStoryClicked(storyId: String)

    fun trackHumanBankingIncidentOpen()

    fun trackToDoNotificationsClicked()
}
