/*
 * Gson model for one backend key entry, serialized under snake_case names like backend_id.
 */
package com.jalbenex.feature.pki.data.network.dto

import com.google.gson.annotations.SerializedName

data class PkiKeyDto(
    @SerializedName("backend_id")
    var backendId: String,
    @SerializedName("key_id")
    var keyId: String,
    @SerializedName("public_key")
    var publicKey: String,
)
