/*
 * Gson body linking a product id String to a Boolean consent flag.
 */
package com.jalbenex.feature.savings.data.network.dto

import com.google.gson.annotations.SerializedName

data class TermProductDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("consent")
    val consent: Boolean
)
