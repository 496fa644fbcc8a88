/*
 * Response of initContract, carrying the contract documents under the JSON key "documents".
 */
package com.jalbenex.feature.kycsign.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

data class KycQesGetContractResultDto(

    @SerializedName("documents")
    var documents: List<KycQesGetContractClauseDto>

)
