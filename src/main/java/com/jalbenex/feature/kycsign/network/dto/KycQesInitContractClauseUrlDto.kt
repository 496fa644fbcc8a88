/*
 * A named link attached to an init clause; both url and name are declared non-null.
 */
package com.jalbenex.feature.kycsign.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

data class KycQesInitContractClauseUrlDto(
    @SerializedName("url")
    var url: String,

    @SerializedName("name")
    var name: String
)
