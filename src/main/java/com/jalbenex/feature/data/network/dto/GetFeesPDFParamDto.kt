/*
 * Carries the billing_id of a fee, the same key found in FeeDto.
 */
package com.jalbenex.feature.data.network.dto

import com.google.gson.annotations.SerializedName

data class GetFeesPDFParamDto(
    @SerializedName("billing_id")
    var billingId: Int = 0,
)
