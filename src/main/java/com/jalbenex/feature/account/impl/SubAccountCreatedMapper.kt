/*
 * Unwraps the account from a sub-account creation response and converts it with
 * SubAccount.fromDto, as a one-argument function object.
 */
package com.jalbenex.feature.account.impl

import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.network.dto.SubAccountCreatedDto

internal object SubAccountCreatedMapper : (SubAccountCreatedDto) -> SubAccount {
    override fun invoke(dto: SubAccountCreatedDto): SubAccount {
        return SubAccount.fromDto(dto.account)
    }
}
