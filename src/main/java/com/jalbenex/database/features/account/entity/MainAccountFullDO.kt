/*
 * Room relation result that loads a main account together with its contributors and its optional
 * IBAN row, each matched on the account id.
 */
package com.jalbenex.database.features.account.entity

import androidx.room.Embedded
import androidx.room.Relation
import com.jalbenex.database.features.iban.entity.LydiaAccountIbanDO

/**
 * The contributors and currentContributor relations use the same account-id match, so
 * currentContributor comes from that same set of contributor rows, and nothing here narrows it to
 * one particular person.
 */
data class MainAccountFullDO(
    @Embedded
    val account: MainAccountDO,
    @Relation(
        parentColumn = Schema.Account.ID,
        entityColumn = Schema.Contributor.ACCOUNT_ID
    )
    val contributors: List<ContributorDO>,
    @Relation(
        parentColumn = Schema.Account.ID,
        entity = ContributorDO::class,
        entityColumn = Schema.Contributor.ACCOUNT_ID
    )
    val currentContributor: ContributorDO,
    @Relation(
        parentColumn = Schema.Account.ID,
        entityColumn = Schema.LydiaAccountIban.ACCOUNT_ID
    )
    val iban: LydiaAccountIbanDO?
)
