/*
 * Gson maps a 3-D Secure validation onto this class: an optional method, a required result and an
 * interaction count.
 */
package com.jalbenex.feature.lydiacard3ds.data.network.dto

import com.google.gson.annotations.SerializedName

data class ValidateLydiaCard3DSDto(
    @SerializedName("authenticationMethod")
    val authenticationMethod: Lydia3DSDtoAuthMethodDto?,
    @SerializedName("authenticationResult")
    val authenticationResult: ValidateLydiaCard3DSResultDto,
    @SerializedName("interactionCounter")
    val interactionCounter: Int
)
