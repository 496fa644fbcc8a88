/*
 * Serializable record of one story analytics event, holding page counts, story identity, a Long
 * date, event labels and client details like screen, language and user agent.
 * eventWidgetWorkspaces is encoded as storyWorkspace; ctaType and cpErrorMessage default to null.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsFeedValue(
    val storyPageCount: Int,
    val storyPageEngagementCount: Int,
    val eventOwner: String,
    val storyId: String,
    val storySlug: String,
    @SerialName("storyWorkspace")
    val eventWidgetWorkspaces: String,
    val date: Long,
    val eventCategory: String,
    val cpIndex: Int,
    val cpTitle: String,
    val eventUrl: String,
    val cpDocumentReferrer: String,
    val cpScreenResolution: String,
    val cpScreenColor: String,
    val cpBrowserLanguage: String,
    val cpUserAgent: String,
    val hit: Boolean?,
    val eventType: String,
    val ctaType: String? = null,
    val cpErrorMessage: String? = null,
)
