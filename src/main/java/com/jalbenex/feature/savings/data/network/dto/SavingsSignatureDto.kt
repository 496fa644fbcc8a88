/*
 * Carries one numeric product id, serialized under product_id.
 */
package com.jalbenex.feature.savings.data.network.dto

import com.google.gson.annotations.SerializedName

data class SavingsSignatureDto(
    @SerializedName("product_id") val productId: Int,
)
