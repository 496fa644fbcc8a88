/*
 * Payload holding one cancel reason, which Gson writes under the key reason.
 */
package com.jalbenex.feature.lydiacard3ds.api.tracking.properties

import com.google.gson.annotations.SerializedName

data class ThreeDSCancelTrackingProperties(
    @SerializedName("reason") val reason: ThreeDSCancelTrackingReason,
)
