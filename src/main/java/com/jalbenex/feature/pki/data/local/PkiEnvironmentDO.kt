/*
 * Gson-mapped record of one environment: its id and its backend key entries.
 */
package com.jalbenex.feature.pki.data.local

import com.google.gson.annotations.SerializedName

internal data class PkiEnvironmentDO(
    @SerializedName("id") val id: String,
    @SerializedName("keys") val keys: List<PkiEnvironmentKeyDO>
)
