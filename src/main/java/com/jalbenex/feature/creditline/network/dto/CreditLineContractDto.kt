/*
 * Gson body holding a single url string, returned by the signature endpoint.
 */
package com.jalbenex.feature.creditline.network.dto

import com.google.gson.annotations.SerializedName

data class CreditLineContractDto(
    @SerializedName("url")
    var url: String
)
