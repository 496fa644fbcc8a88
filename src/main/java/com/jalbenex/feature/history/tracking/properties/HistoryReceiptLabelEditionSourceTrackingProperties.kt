/*
 * Carries one EditionLabelReasonType, which Gson writes under the "reason" key.
 */
package com.jalbenex.feature.history.tracking.properties

import com.google.gson.annotations.SerializedName

data class HistoryReceiptLabelEditionSourceTrackingProperties(
    @SerializedName("reason") val editionLabelReasonType: EditionLabelReasonType,
)
