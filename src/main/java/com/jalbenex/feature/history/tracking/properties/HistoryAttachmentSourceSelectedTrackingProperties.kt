/*
 * Wraps a single SourceType so that Gson writes it under the "source_type" key.
 */
package com.jalbenex.feature.history.tracking.properties

import com.google.gson.annotations.SerializedName

data class HistoryAttachmentSourceSelectedTrackingProperties(
    @SerializedName("source_type") val sourceType: SourceType,
)
