/*
 * Response of init, wrapping the list of clauses read from the JSON key "clauses".
 */
package com.jalbenex.feature.kycsign.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

data class KycQesInitContractDto(

    @SerializedName("clauses")
    var clauses: List<KycQesInitContractClauseDto>

)
