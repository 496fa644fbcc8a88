/*
 * Request body for updateMandateLabel, serialized as a single label field.
 */
package com.jalbenex.feature.mandate.data.network.dto

import com.google.gson.annotations.SerializedName

data class MandateToUpdateLabelDto(
    @SerializedName("label")
    val label: String
)
