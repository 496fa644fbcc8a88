/*
 * Wraps the charity list that the response carries under `data`.
 */
package com.jalbenex.feature.charity.data.network.dto

import com.google.gson.annotations.SerializedName

data class GetCharitiesDto(
    @SerializedName("data") val charities: List<CharityDto>,
)
