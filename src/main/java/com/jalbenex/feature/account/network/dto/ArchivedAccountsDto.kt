/*
 * Describes one page of archived sub-accounts; the JSON key last is exposed as isLastPage, and
 * both properties are nullable for when a key is absent.
 */
package com.jalbenex.feature.account.network.dto

import app.strings.NativeHelper
import com.google.gson.annotations.SerializedName

data class ArchivedAccountsDto(
    @SerializedName("accountList")
        var accountList: List<AccountsDto.SubAccountDto>?,

    @SerializedName("last")
        var isLastPage: Boolean?
) {
    override fun toString(): String {
        return NativeHelper.decode(2990) + accountList + ", isLastPage=" + isLastPage + ")"
    }
}
