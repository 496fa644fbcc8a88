package com.jalbenex.feature.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Past fees.
 */
data class LimitsPastFeesDto(
    /**
     * Period in ISO8601 format without time.
     */
    @SerializedName("period")
    val period: String,
    /**
     * Amount of billed fees for this period in cents of euro.
     */
    @SerializedName("fees")
    val fees: Int,
    /**
     * Optional parameter given only if at least one "actionfee" has been generated, indicates the PDF bill ID.
     */
    @SerializedName("billing_id")
    val billingId: Int,
)
