/*
 * Serializable pairing of a feature name with whether it is enabled.
 */
package com.jalbenex.mobileshared.feature.flipping.network.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class FlippingRawDto(
    val feature: String,
    val enabled: Boolean,
)
