/*
 * Wraps one SouvenirPictureReasonType, which Gson writes under the "reason" key.
 */
package com.jalbenex.feature.history.tracking.properties

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.home.history.viewmodel.SouvenirPictureReasonType

data class HistorySouvenirPictureClickedTrackingProperties(
    @SerializedName("reason")
    val reason: SouvenirPictureReasonType,
)
