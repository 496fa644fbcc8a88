/*
 * Marks how the documents feature was opened; Gson serializes constants as lowercase strings.
 */
package com.jalbenex.feature.documents.tracking

import com.google.gson.annotations.SerializedName

/**
 * Docs tracking source data.
 */
enum class DocumentsTrackingSource {
    @SerializedName("app") APP,
    @SerializedName("deeplink") DEEPLINK;
}
