package com.jalbenex.feature.investment.network.dto.assets

import com.google.gson.annotations.SerializedName

/**
 * Data wrapper for asset search results.
 *
 *  @property list the nullable list of results
 */
data class InvestmentSearchDto(
    @SerializedName("list") var list: List<InvestmentAssetDto>?,
)
