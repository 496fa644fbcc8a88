/*
 * One decoded list of past fee entries together with its granularity.
 */
package com.jalbenex.feature.data.network.dto

import com.google.gson.annotations.SerializedName

data class LimitPastFeesListDto(
    @SerializedName("fees")
    var fees: List<LimitsPastFeesDto>,

    @SerializedName("granularity")
    var granularity: LimitPastFeesGranularityDto,
)
