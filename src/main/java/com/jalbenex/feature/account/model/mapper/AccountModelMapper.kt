/*
 * Converts a legacy Account into whichever AccountV2 subtype the caller requests.
 */
package com.jalbenex.feature.account.model.mapper

import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.v2.account.AccountV2

interface AccountModelMapper {
    fun <T : AccountV2> map(legacy: Account): T
}
