/*
 * Gson-mapped holder of one required design string under key design.
 */
package com.jalbenex.feature.lydiacard.network.dto

import com.google.gson.annotations.SerializedName

data class RenewVirtualCardDto(
        @SerializedName("design") val design: String
)
