/*
 * One notification inside a section. Every field defaults to null, which gives Kotlin a no-arg
 * constructor, so absent JSON keys come back null.
 */
package com.jalbenex.feature.communication.data.network.dto

import com.google.gson.annotations.SerializedName

data class PreferenceNotificationItemDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName("detail") val detail: String? = null,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("means") val means: List<PreferenceNotificationMeansDto>? = null
)
