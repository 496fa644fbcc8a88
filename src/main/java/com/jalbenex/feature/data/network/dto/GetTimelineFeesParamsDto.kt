/*
 * Date range sent as two plain strings; nothing here checks their format.
 */
package com.jalbenex.feature.data.network.dto

import com.google.gson.annotations.SerializedName

data class GetTimelineFeesParamsDto(
    @SerializedName("date_start") val dateStart: String,
    @SerializedName("date_end") val dateEnd: String,
)
