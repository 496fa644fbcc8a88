/*
 * Request body for enrolling the app public key, with optional metadata serialized by Gson.
 */
package com.jalbenex.feature.pki.data.network.dto

import com.google.gson.annotations.SerializedName

data class PkiEnrollDto(
    @SerializedName("public_key")
    val appPublicKey: String,
    @SerializedName("metadata")
    val metadata: String? = null,
)
