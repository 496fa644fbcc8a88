/*
 * Finds the first account with the given id, as an Optional that is absent when nothing matches or
 * the id is -1.
 */
package com.jalbenex.feature.account.impl

import com.google.common.base.Optional
import com.jalbenex.feature.account.model.v2.account.AccountV2

object AccountByIdSelector : (Long, List<AccountV2>) -> Optional<AccountV2> {
    override fun invoke(
        id: Long,
        accounts: List<AccountV2>
    ): Optional<AccountV2> = Optional.fromNullable(
        accounts.takeUnless { id == -1L }?.find { it.id == id }
    )
}
