/*
 * Turns each HumanBankingTracker call into a fresh HumanBankingTrackingEvent and sends it with
 * track(appContext). Most methods fire a fixed event with no data, and the story click passes its
 * id straight into its event. The two fetch methods first build a map holding a count plus one key
 * per id, then hand a read-only copy to the event. No state is kept between calls, so they may
 * come in any order.
 */
package com.jalbenex.feature.humanbanking.impl.tracking

import android.content.Context
import com.jalbenex.feature.humanbanking.api.tracking.HumanBankingTracker
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.internal.toImmutableMap

class HumanBankingTrackerImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : HumanBankingTracker {
    override fun trackToDoKycClicked() {
        HumanBankingTrackingEvent.ToDoKYCClicked().track(appContext)
    }

    override fun trackToDoKycTicked() {
        HumanBankingTrackingEvent.ToDoKYCTicked().track(appContext)
    }

    override fun trackToDoCardOrderClicked() {
        HumanBankingTrackingEvent.ToDoCardOrderClicked().track(appContext)
    }

    override fun trackToDoCardOrderTicked() {
        HumanBankingTrackingEvent.ToDoCardOrderTicked().track(appContext)
    }

    override fun trackToDoPasswordCreationClicked() {
        HumanBankingTrackingEvent.ToDoPasswordCreationClicked().track(appContext)
    }

    override fun trackToDoPasswordCreationTicked() {
        HumanBankingTrackingEvent.ToDoPasswordCreationTicked().track(appContext)
    }

    override fun trackHumanBankingProactiveFetched(
        numberOfProactiveArticles: Int,
        articleIds: List<String>,
    ) {
        // The count comes from the caller and is not checked against the list size. Ids are keyed
        // from 1, so ["a", "b"] gives proactives_article_id_1 = a and proactives_article_id_2 = b.
        val params = mutableMapOf<String, Any>("number_of_proactive_articles" to numberOfProactiveArticles)
        articleIds.forEachIndexed { index, articleId ->
            params["proactives_article_id_${index + 1}"] = articleId
        }
        HumanBankingTrackingEvent.HumanBankingProactiveFetched(params.toImmutableMap()).track(appContext)
    }

    override fun trackHumanBankingIncidentFetched(
        numberOfIncidentMessages: Int,
        incidentIds: List<Int>,
    ) {
        // Ids here are keyed from 0, so [7, 9] gives incident_message_article_id_0 = 7 and
        // incident_message_article_id_1 = 9, next to the caller's count.
        val params = mutableMapOf<String, Any>("number_of_incident_messages" to numberOfIncidentMessages)
        incidentIds.forEachIndexed { index, articleId ->
            params["incident_message_article_id_$index"] = articleId
        }
        HumanBankingTrackingEvent.HumanBankingIncidentFetched(params.toImmutableMap()).track(appContext)
    }

    override fun trackHumanBankingOnStoryClicked(storyId: String) {
        HumanBankingTrackingEvent.HumanBankingOnStoryClicked(storyId).track(appContext)
    }

    override fun trackHumanBankingIncidentOpen() {
        HumanBankingTrackingEvent.HumanBankingIncidentOpen().track(appContext)
    }

    override fun trackToDoNotificationsClicked() {
        HumanBankingTrackingEvent.ToDoNotificationsClicked().track(appContext)
    }
}
