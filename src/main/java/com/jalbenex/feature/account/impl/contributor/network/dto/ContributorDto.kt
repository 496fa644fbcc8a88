/*
 * One entry in a top-contributors list, pairing a payer_id with its nested amount.
 */
package com.jalbenex.feature.account.impl.contributor.network.dto

import com.google.gson.annotations.SerializedName

data class ContributorDto(
    @SerializedName("payer_id")
    var payerId: String,
    @SerializedName("amount")
    var amount: AmountDto
)
