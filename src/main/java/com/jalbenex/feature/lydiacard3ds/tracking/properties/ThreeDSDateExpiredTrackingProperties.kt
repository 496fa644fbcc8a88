/*
 * Payload for the date-expired event. Gson writes each field under the snake_case key given by its
 * SerializedName annotation.
 */
package com.jalbenex.feature.lydiacard3ds.tracking.properties

import com.google.gson.annotations.SerializedName

data class ThreeDSDateExpiredTrackingProperties(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("mobile_created_at")
    val mobileCreatedAt: String,
    @SerializedName("user_date")
    val userDate: String,
)
