/*
 * A titled, optionally ordered group of notifications. The Kotlin property notifs is read from the
 * notifications key.
 */
package com.jalbenex.feature.communication.data.network.dto

import com.google.gson.annotations.SerializedName

data class PreferenceNotificationsSectionDto(
    @SerializedName("title") var title: String,
    @SerializedName("order") var order: Int?,
    @SerializedName("notifications") var notifs: List<PreferenceNotificationItemDto>?
)
