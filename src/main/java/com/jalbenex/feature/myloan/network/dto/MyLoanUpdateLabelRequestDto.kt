/*
 * Request body for the label update, which Gson serializes as a single "label" field.
 */
package com.jalbenex.feature.myloan.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

data class MyLoanUpdateLabelRequestDto(
    @SerializedName("label")
    val label: String
)
