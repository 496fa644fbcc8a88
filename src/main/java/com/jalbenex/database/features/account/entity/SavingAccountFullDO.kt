/*
 * Room query result that joins a savings account to its contributors, a current contributor and an
 * optional default IBAN.
 */
package com.jalbenex.database.features.account.entity

import androidx.room.Embedded
import androidx.room.Relation
import com.jalbenex.database.features.iban.entity.DefaultIbanDO

/**
 * Each relation matches account_id to the account id, and both contributor fields read
 * ContributorDO rows.
 */
data class SavingAccountFullDO(
    @Embedded
    val account: SavingAccountDO,
    @Relation(parentColumn = "id", entityColumn = "account_id")
    val contributors: MutableList<ContributorDO>,
    @Relation(parentColumn = "id", entity = ContributorDO::class, entityColumn = "account_id")
    val currentContributor: ContributorDO,
    @Relation(parentColumn = "id", entityColumn = "account_id")
    val iban: DefaultIbanDO? = null
)
