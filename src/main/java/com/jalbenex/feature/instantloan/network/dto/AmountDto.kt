/*
 * Gson model holding an integer min and max amount pair.
 */
package com.jalbenex.feature.instantloan.network.dto

import com.google.gson.annotations.SerializedName

data class AmountDto(

    @SerializedName("min")
    val min: Int,

    @SerializedName("max")
    val max: Int
)
