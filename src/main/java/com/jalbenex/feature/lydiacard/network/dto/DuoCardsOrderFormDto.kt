/*
 * Nests two PhysicalCardOrderAddressDto values under left and right keys, next to a top-level
 * emitter_id string.
 */
package com.jalbenex.feature.lydiacard.network.dto

import com.google.gson.annotations.SerializedName

data class DuoCardsOrderFormDto(
        @SerializedName("emitter_id") val emitterId: String,
        @SerializedName("card_left_address") val leftCardAddress: PhysicalCardOrderAddressDto,
        @SerializedName("card_right_address") val rightCardAddress: PhysicalCardOrderAddressDto
)
