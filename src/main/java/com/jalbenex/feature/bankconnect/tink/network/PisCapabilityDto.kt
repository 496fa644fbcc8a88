/*
 * Pairs one provider_id with its pis_capabilities strings, forming one entry of
 * PisCapabilitiesResponseDto's list.
 */
package com.jalbenex.feature.bankconnect.tink.network

import com.google.gson.annotations.SerializedName

data class PisCapabilityDto(
        @SerializedName("provider_id")
        var providerId: String,
        @SerializedName("pis_capabilities") var pisCapabilities: List<String>
)
