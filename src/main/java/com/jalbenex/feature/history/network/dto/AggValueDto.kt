/*
 * One aggregation value from a search response, given both as a number and as text.
 */
package com.jalbenex.feature.history.network.dto

import com.google.gson.annotations.SerializedName

data class AggValueDto(
    @SerializedName("value")
    var value: Long,

    @SerializedName("value_as_string")
    var valueString: String
)
