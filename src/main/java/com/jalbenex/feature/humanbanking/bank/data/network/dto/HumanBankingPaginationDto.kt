/*
 * Paging data holding a total count and a nullable nextToken that callers must be ready to find
 * absent.
 */
package com.jalbenex.feature.humanbanking.bank.data.network.dto

import com.google.gson.annotations.SerializedName

data class HumanBankingPaginationDto(
    @SerializedName("total")
    val total: Int,
    @SerializedName("next_token")
    val nextToken: String?,
)
