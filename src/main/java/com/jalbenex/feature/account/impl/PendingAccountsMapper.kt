/*
 * Converts pending-account database rows into model objects through PendingAccount.fromEntity,
 * keeping their order; an empty input gives an empty list.
 */
package com.jalbenex.feature.account.impl

import com.jalbenex.database.features.account.entity.PendingAccountFullDO
import com.jalbenex.feature.account.model.v2.PendingAccount

internal object PendingAccountsMapper :
    (List<PendingAccountFullDO>) -> List<PendingAccount> {

    override fun invoke(pendingAccountFullDOs: List<PendingAccountFullDO>): List<PendingAccount> {
        return pendingAccountFullDOs.map { PendingAccount.fromEntity(it) }
    }
}
