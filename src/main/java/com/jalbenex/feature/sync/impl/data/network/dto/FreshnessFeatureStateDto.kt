/*
 * Gson-mapped payload pairing a server feature key with the time that feature last changed
 * remotely.
 */
package com.jalbenex.feature.sync.impl.data.network.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

data class FreshnessFeatureStateDto(
    @SerializedName("key")
    val key: String,
    @SerializedName("updated_at")
    val lastUpdate: LocalDateTime,
)
