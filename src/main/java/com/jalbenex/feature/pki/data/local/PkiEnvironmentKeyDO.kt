/*
 * Gson record for one backend's key entry, kept inside an environment record and matched by
 * backendId on lookup.
 */
package com.jalbenex.feature.pki.data.local

import com.google.gson.annotations.SerializedName

internal data class PkiEnvironmentKeyDO(
    @SerializedName("backendId") val backendId: String,
    @SerializedName("keyId") val keyId: String,
    @SerializedName("publicKey") val publicKey: String
)
