/*
 * Wraps the limits JSON array, decoding each element as a LimitDto.
 */
package com.jalbenex.feature.data.network.dto

import com.google.gson.annotations.SerializedName

data class GetLimitsDto(
    @SerializedName("limits")
    var limits: List<LimitDto>,
)
