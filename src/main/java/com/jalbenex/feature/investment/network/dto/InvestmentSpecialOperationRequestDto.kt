/*
 * Paging request with a page limit and a nullable cursor, matching the next_cursor returned in
 * InvestmentSpecialOperationWrapperDto.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName

data class InvestmentSpecialOperationRequestDto(
    @SerializedName("limit") val limit: Int,
    @SerializedName("cursor") val cursor: String?,
)
