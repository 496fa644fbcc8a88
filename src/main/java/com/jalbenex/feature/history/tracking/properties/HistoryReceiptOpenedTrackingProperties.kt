/*
 * Wraps a HistoryReceiptOpenedType; the Kotlin property is named reason, but Gson writes it under
 * "type".
 */
package com.jalbenex.feature.history.tracking.properties

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.home.history.viewmodel.HistoryReceiptOpenedType

data class HistoryReceiptOpenedTrackingProperties(
    @SerializedName("type")
    val reason: HistoryReceiptOpenedType,
)
