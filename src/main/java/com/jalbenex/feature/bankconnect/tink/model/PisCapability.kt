/*
 * Pairs a provider id with the transfer schemes it supports.
 */
package com.jalbenex.feature.bankconnect.tink.model

import com.jalbenex.feature.bankconnect.tink.network.PisCapabilityDto

data class PisCapability(
    val providerId: String,
    val capabilities: List<Capability>,
) {
    companion object {
        fun fromDto(dto: PisCapabilityDto) = PisCapability(
            providerId = dto.providerId,
            capabilities = dto.pisCapabilities.mapNotNull { Capability.fromScheme(it) },
        )
    }
}
