/*
 * One delivery channel of a notification. Its id and state are strings, not numbers, and all
 * fields are nullable.
 */
package com.jalbenex.feature.communication.data.network.dto

import com.google.gson.annotations.SerializedName

data class PreferenceNotificationMeansDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("mean") val mean: String? = null,
    @SerializedName("state") val state: String? = null
)
