/*
 * Request body for approving a lost-password request; Gson writes each field under the JSON key
 * named in its SerializedName annotation.
 */
package com.jalbenex.feature.passwordrecovery.network.service

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

data class ApproveMfpv3ParamsDto(
    @SerializedName("phoneIdentifier")
    val phoneIdentifier: String,
    @SerializedName("pubUuid")
    val pubUuid: String,
    @SerializedName("validationCode")
    val validationCode: String
)
