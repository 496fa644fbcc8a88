/*
 * Signature part of a contract document: an id plus optional clause text, left null when the JSON
 * omits it.
 */
package com.jalbenex.feature.kycsign.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

data class KycQesGetContractClauseSignatureDto(

    @SerializedName("id")
    var id: String,

    @SerializedName("text_clause_value")
    var textClauseValue: String?

)
