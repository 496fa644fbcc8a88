/*
 * Groups a bank's providers by aggregator under the tink and budget_insight keys; a missing key
 * leaves that list null.
 */
package com.jalbenex.feature.bankconnect.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.bankconnect.budgetinsight.network.dto.BIProviderDto
import com.jalbenex.feature.bankconnect.tink.network.TinkProviderDto

data class ProvidersDto(
    @SerializedName("tink")
    val tinkProviders: List<TinkProviderDto>?,
    @SerializedName("budget_insight")
    val biProviders: List<BIProviderDto>?,
)
