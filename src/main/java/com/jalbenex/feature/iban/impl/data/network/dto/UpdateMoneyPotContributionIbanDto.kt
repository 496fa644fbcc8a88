/*
 * PUT body for updateMoneyPotContributionIban that sets only the IBAN's is_active flag.
 */
package com.jalbenex.feature.iban.impl.data.network.dto

import com.google.gson.annotations.SerializedName

data class UpdateMoneyPotContributionIbanDto(
    @SerializedName("is_active")
    val isActive: Boolean,
)
