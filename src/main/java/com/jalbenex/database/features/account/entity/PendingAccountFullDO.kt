/*
 * Room query result that pairs a pending account with every ContributorDO whose account_id equals
 * its id.
 */
package com.jalbenex.database.features.account.entity

import androidx.room.Embedded
import androidx.room.Relation

data class PendingAccountFullDO(
    @Embedded
    val account: PendingAccountDO,
    @Relation(parentColumn = "id", entityColumn = "account_id")
    val contributors: List<ContributorDO>,
)
