/*
 * Gson-mapped history update that pairs an id and a source with an array of Data items and
 * Options.
 */
package com.jalbenex.feature.history.network.dto

import com.google.gson.annotations.SerializedName

data class UpdateHistoryDto(
    @SerializedName("id") val id: String,
    @SerializedName("source") val source: String,
    @SerializedName("data") val data: Array<Data>,
    @SerializedName("options") val options: Options
)
