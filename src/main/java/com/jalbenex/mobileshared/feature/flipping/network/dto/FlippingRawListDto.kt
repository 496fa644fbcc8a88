/*
 * Wraps the flag list, which the serialized form keeps under the key data.
 */
package com.jalbenex.mobileshared.feature.flipping.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class FlippingRawListDto(
    @SerialName("data")
    val rawList: List<FlippingRawDto>,
)
