/*
 * Nullable line1 maps the camelCase key cardExtraLine1, unlike the snake_case key in the address
 * DTO.
 */
package com.jalbenex.feature.lydiacard.network.dto

import com.google.gson.annotations.SerializedName

data class PhysicalCardCheckLinesDto(
        @SerializedName("cardExtraLine1") val line1: String?
)
