/*
 * Wraps the sub-account that a response carries under the key "account".
 */
package com.jalbenex.feature.account.network.dto

import com.google.gson.annotations.SerializedName

data class SubAccountCreatedDto(
    @SerializedName("account")
    val account: AccountsDto.SubAccountDto,
)
