/*
 * One entry of the initContract request body: an id, an optional flag and at most one nested
 * clause.
 */
package com.jalbenex.feature.kycsign.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

data class KycQesDocumentDto(
    @SerializedName("id") val id: String,
    @SerializedName("value") val value: Boolean?,
    @SerializedName("clauses") val clauses: KycQesDocumentClauseDto?
)
