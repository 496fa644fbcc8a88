/*
 * Gson model of one bullet: a required title key and an amount key that may be null.
 */
package com.jalbenex.feature.insurance.network

import com.google.gson.annotations.SerializedName

data class InsuranceBulletDto(
    @SerializedName("title_key") val titleKey: String,
    @SerializedName("amount_key") val amountKey: String?,
)
