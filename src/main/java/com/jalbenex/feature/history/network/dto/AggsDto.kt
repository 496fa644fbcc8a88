/*
 * A pair of aggregation values, newest and oldest, from a history search response.
 */
package com.jalbenex.feature.history.network.dto

import com.google.gson.annotations.SerializedName

data class AggsDto(

    @SerializedName("newest")
    var newest: AggValueDto,

    @SerializedName("oldest")
    var oldest: AggValueDto

)
