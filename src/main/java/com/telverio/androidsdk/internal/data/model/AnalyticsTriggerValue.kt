/*
 * Holds one analytics event's fields as an immutable record that kotlinx.serialization can encode
 * and decode.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

/**
 * The generated serializer lets decoded input omit cpGoToUrl, which then stays null; leaving out
 * any other field makes decoding fail.
 */
@Serializable
data class AnalyticsTriggerValue(
    val eventOwner: String,
    val cpWidgetAlias: String,
    val cpWidgetType: String,
    val cpWidgetVersion: String,
    val eventWidgetWorkspaces: List<String>,
    val date: Long,
    val eventCategory: String,
    val cpTitle: String,
    val eventUrl: String,
    val cpBaseUrl: String,
    val cpScreenResolution: String,
    val cpScreenColor: String,
    val cpBrowserLanguage: String,
    val cpUserAgent: String,
    val hit: Boolean,
    val eventType: String,
    val cpGoToUrl: String? = null,
)
