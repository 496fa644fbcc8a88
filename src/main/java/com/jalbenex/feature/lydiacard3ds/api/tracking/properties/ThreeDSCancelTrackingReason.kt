/*
 * Why a 3DS was cancelled; Gson writes each constant as its @SerializedName string rather than the
 * Kotlin constant name.
 */
package com.jalbenex.feature.lydiacard3ds.api.tracking.properties

import com.google.gson.annotations.SerializedName

enum class ThreeDSCancelTrackingReason {
    @SerializedName("expired_time")
    EXPIRED_TIME,

    @SerializedName("manually_cancelled")
    MANUALLY_CANCELLED
}
