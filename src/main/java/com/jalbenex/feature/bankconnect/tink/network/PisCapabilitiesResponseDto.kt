/*
 * Response body whose providers_capabilities array Gson turns into a list of PisCapabilityDto
 * entries.
 */
package com.jalbenex.feature.bankconnect.tink.network

import com.google.gson.annotations.SerializedName

data class PisCapabilitiesResponseDto(
        @SerializedName("providers_capabilities")
        var providersCapabilities: List<PisCapabilityDto>
)
