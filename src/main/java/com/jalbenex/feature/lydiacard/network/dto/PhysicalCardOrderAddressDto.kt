/*
 * Gson-mapped address record, used twice in DuoCardsOrderFormDto, once for each card.
 */
package com.jalbenex.feature.lydiacard.network.dto

import com.google.gson.annotations.SerializedName

data class PhysicalCardOrderAddressDto(
        @SerializedName("birthdate") val birthdate: String?,
        @SerializedName("address") val address: String?,
        @SerializedName("address_complement") val addressComplement: String?,
        @SerializedName("zipcode") val zipcode: String?,
        @SerializedName("city") val city: String?,
        @SerializedName("country") val country: String?,
        @SerializedName("emitter_type") val emitterType: String?,
        @SerializedName("emitter_id") val emitterId: String?,
        @SerializedName("card_extra_line_1") val line1: String?,
        @SerializedName("full_name") val fullName: String?,
        @SerializedName("design") val design: String
)
