/*
 * Gson model pairing a country with whether its zip codes allow letters.
 */
package com.jalbenex.feature.kycv3.network.dto

import com.google.gson.annotations.SerializedName

data class ZipcodeFormatDto(

    @SerializedName("country")
    var country: String,

    @SerializedName("letters")
    var allowLetters: Boolean
)
