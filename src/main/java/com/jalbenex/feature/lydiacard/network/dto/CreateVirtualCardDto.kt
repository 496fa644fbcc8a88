/*
 * Gson-mapped data class of six strings, each bound to a snake_case JSON key.
 */
package com.jalbenex.feature.lydiacard.network.dto

import com.google.gson.annotations.SerializedName

data class CreateVirtualCardDto(
        @SerializedName("type") val type: String,
        @SerializedName("emitter_type") val emitterType: String,
        @SerializedName("emitter_id") val emitterId: String,
        @SerializedName("card_name") val cardName: String?,
        @SerializedName("usage_context") val usageContext: String?,
        @SerializedName("design") val design: String
)
