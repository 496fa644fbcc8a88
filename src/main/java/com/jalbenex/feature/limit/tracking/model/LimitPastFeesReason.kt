/*
 * Gson writes these past-fees reasons as the lowercase names given.
 */
package com.jalbenex.feature.limit.tracking.model

import com.google.gson.annotations.SerializedName

enum class LimitPastFeesReason {
    @SerializedName("limits")
    LIMITS,

    @SerializedName("documents")
    DOCUMENTS
}
