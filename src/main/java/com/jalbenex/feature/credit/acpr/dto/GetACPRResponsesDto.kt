/*
 * Gson wrapper that reads the stored ACPR responses together with their eligibility result from
 * one JSON object.
 */
package com.jalbenex.feature.credit.acpr.dto

import com.google.gson.annotations.SerializedName

data class GetACPRResponsesDto(
        @field:SerializedName("responses") val responses: ACPRResponseDto,
        @field:SerializedName("eligibility") val eligibility: ACPREligibilityDto
)
