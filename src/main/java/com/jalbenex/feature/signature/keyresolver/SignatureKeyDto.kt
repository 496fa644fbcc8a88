/*
 * Gson-mapped key record: the uuid is sent as the key identifier, and hmac_key signs.
 */
package com.jalbenex.feature.signature.keyresolver

import com.google.gson.annotations.SerializedName

data class SignatureKeyDto(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("hmac_key")
    val hmacKey: String,
)
