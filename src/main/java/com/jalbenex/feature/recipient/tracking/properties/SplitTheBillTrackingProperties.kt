/*
 * Split-the-bill click payload, which Gson writes under the "reason" key.
 */
package com.jalbenex.feature.recipient.tracking.properties

import com.google.gson.annotations.SerializedName

data class SplitTheBillTrackingProperties(
    @SerializedName("reason")
    val reason: ReasonType
)
