/*
 * Request body for initContract, serialized as one JSON field "clauses" holding the document
 * entries.
 */
package com.jalbenex.feature.kycsign.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

data class KycQesGetContractRequestDto(
    @SerializedName("clauses") val clauses: List<KycQesDocumentDto>
)
