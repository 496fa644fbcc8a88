/*
 * Pairs a one-time code with its document entries for Gson serialisation.
 */
package com.jalbenex.feature.kycsign.network.dto

import com.google.gson.annotations.SerializedName

data class KycQesOtpDto(

    @SerializedName("otp")
    val code: String,
    @SerializedName("documents")
    val clauses: List<KycQesDocumentDto>,
)
