/*
 * Two optional Float limits default to null, so either one can be given on its own.
 */
package com.jalbenex.feature.lydiacard.network.dto

import com.google.gson.annotations.SerializedName

data class SetCardLimitDto(
        @SerializedName("amountLimit") val amountLimit: Float? = null,
        @SerializedName("usageLimit") val usageLimit: Float? = null
)
