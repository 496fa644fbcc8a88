/*
 * One clause returned by init, with its id, optional text and an optional list of named links.
 */
package com.jalbenex.feature.kycsign.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

data class KycQesInitContractClauseDto(
    @SerializedName("id")
    var id: String,

    @SerializedName("text")
    var text: String?,

    @SerializedName("urls")
    var urls: List<KycQesInitContractClauseUrlDto>?
)
