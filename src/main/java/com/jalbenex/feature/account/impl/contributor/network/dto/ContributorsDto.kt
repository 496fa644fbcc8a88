/*
 * Root of the search reply: a total count, per-hit items and the known_aggs block with
 * top-contributor aggregations.
 */
package com.jalbenex.feature.account.impl.contributor.network.dto

import com.google.gson.annotations.SerializedName

data class ContributorsDto(
    @SerializedName("total")
    var total: Int,
    @SerializedName("items")
    var items: List<ItemsDto>,
    @SerializedName("known_aggs")
    var knownAggs: KnownAggsDto
)
