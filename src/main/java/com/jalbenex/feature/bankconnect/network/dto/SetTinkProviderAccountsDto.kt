/*
 * Body for updateAccountsToAdd: a boolean per account key, plus a KYC-flow flag.
 */
package com.jalbenex.feature.bankconnect.network.dto

import com.google.gson.annotations.SerializedName

data class SetTinkProviderAccountsDto(
    @SerializedName("accounts")
    val accounts: Map<String, Boolean>,
    @SerializedName("is_kyc_flow")
    val isKycFlow: Boolean,
)
