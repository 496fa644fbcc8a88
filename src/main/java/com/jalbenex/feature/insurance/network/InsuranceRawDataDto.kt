/*
 * Gson root of the insurance content payload, wrapping the list of sections.
 */
package com.jalbenex.feature.insurance.network

import com.google.gson.annotations.SerializedName

data class InsuranceRawDataDto(
    @SerializedName("sections") val sections: List<InsuranceCategoryDto>,
)
