/*
 * Builds a request body that lists provider strings under the providers key.
 */
package com.jalbenex.feature.bankconnect.tink.network

import com.google.gson.annotations.SerializedName

data class PisCapabilitiesRequestDto(
        @SerializedName("providers")
        val providers: List<String>
)
