/*
 * Gson model of a mandate from the bank-transfer endpoint; its state string is compared with
 * ACTIVE to derive the enabled flag.
 */
package com.jalbenex.feature.mandate.data.network.dto

import com.google.gson.annotations.SerializedName

data class MandateLegacyDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("merchant_logo_url")
    val merchantLogoUrl: String?,
    @SerializedName("lydiaAccountId")
    val lydiaAccountId: Long,
    @SerializedName("state")
    val state: String
)
