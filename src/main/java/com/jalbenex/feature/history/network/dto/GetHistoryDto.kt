/*
 * Response body shared by history search and update: a total count, the item list, and optional
 * aggregation data.
 */
package com.jalbenex.feature.history.network.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.history.network.dto.receipt.HistoryDto

data class GetHistoryDto(

    @SerializedName("total")
    var total: Int = 0,

    @SerializedName("items")
    var items: List<HistoryDto>,

    @SerializedName("aggs")
    var aggs: AggsDto? = null,

    @SerializedName("known_aggs")
    var knownAggs: JsonObject? = null

)
