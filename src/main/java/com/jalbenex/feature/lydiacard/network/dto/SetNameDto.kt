/*
 * Gson-mapped holder of one required name string under key name.
 */
package com.jalbenex.feature.lydiacard.network.dto

import com.google.gson.annotations.SerializedName

data class SetNameDto(
        @SerializedName("name") val name: String
)
