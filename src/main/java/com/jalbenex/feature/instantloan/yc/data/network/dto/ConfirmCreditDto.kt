/*
 * Gson request body naming the offer to confirm by its offerId.
 */
package com.jalbenex.feature.instantloan.yc.data.network.dto

import com.google.gson.annotations.SerializedName

data class ConfirmCreditDto(
    @SerializedName("offerId")
    val offerId: String
)
