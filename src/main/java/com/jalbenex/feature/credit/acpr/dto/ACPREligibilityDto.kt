/*
 * Gson model of an eligibility result: a granted flag plus a list of error strings.
 */
package com.jalbenex.feature.credit.acpr.dto

import com.google.gson.annotations.SerializedName

data class ACPREligibilityDto(
    @field:SerializedName("granted") val granted: Boolean,
    @field:SerializedName("errors") val errors: List<String>
)
