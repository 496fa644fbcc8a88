/*
 * Wraps the list of companies found under the JSON "data" key. Each company carries only a store
 * name and a logo, and either may be null.
 */
package com.jalbenex.feature.giftcard.network.dto

import com.google.gson.annotations.SerializedName

data class GiftCardCompaniesDto(
    @SerializedName("data") var companies: List<CompanyDto>
) {

    data class CompanyDto(
        @SerializedName("storeName") var storeName: String?,
        @SerializedName("logo") var logo: String?
    )
}
