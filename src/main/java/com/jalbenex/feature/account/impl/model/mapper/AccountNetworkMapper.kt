/*
 * Contract for turning an AccountsDto into a list of v2 accounts, and one Gson JsonObject into a
 * single typed account or null.
 */
package com.jalbenex.feature.account.impl.model.mapper

import com.google.gson.JsonObject
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.network.dto.AccountsDto

interface AccountNetworkMapper {

    fun mapAccounts(dto: AccountsDto): List<AccountV2>

    fun <T : AccountV2> mapAccount(jsonObject: JsonObject): T?
}
