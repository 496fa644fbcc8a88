package com.jalbenex.feature.investment.network.dto.dividends

import com.google.gson.annotations.SerializedName

/**
 * Params for retrieving dividends.
 *
 *  @property type the dividend type to be retrieved
 *  @property assetId the asset Id param, optional
 */
data class InvestmentDividendsParamDto(
    @SerializedName("type") val type: DividendTypeDto,
    @SerializedName("asset_id") val assetId: String?,
)
