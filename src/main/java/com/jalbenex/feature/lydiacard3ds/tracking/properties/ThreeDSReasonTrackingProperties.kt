/*
 * Payload shared by the opened and need-auth events, which Gson serializes with the reason under
 * the key "reason".
 */
package com.jalbenex.feature.lydiacard3ds.tracking.properties

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.lydiacard3ds.api.tracking.properties.ThreeDSTrackingReason

data class ThreeDSReasonTrackingProperties(
    @SerializedName("reason")
    val reason: ThreeDSTrackingReason,
)
