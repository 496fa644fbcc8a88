/*
 * Gson response body for a BIN lookup, listing the scheme names the server returned.
 */
package com.jalbenex.feature.creditcard.v1.data.network.dto

import com.google.gson.annotations.SerializedName

data class CreditCardBinInfoDto(
    @SerializedName("schemes")
    val schemes: List<String>
)
