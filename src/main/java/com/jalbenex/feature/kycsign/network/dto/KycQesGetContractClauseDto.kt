/*
 * Describes one contract document returned by initContract: its id, an optional localisation key
 * and URL for its text, and its signature clause.
 */
package com.jalbenex.feature.kycsign.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.jalbenex.core.network.util.LocalisationKey

data class KycQesGetContractClauseDto(

    @SerializedName("id")
    var id: String,

    @SerializedName("text_url_key")
    var textUrlKey: LocalisationKey?,

    @SerializedName("url")
    var url: String?,

    @SerializedName("signature")
    var signature: KycQesGetContractClauseSignatureDto

)
