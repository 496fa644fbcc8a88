/*
 * Room relation result pairing an account row with the contributor and optional default IBAN whose
 * account_id equals its id.
 */
package com.jalbenex.database.features.creditline.entity

import androidx.room.Embedded
import androidx.room.Relation
import com.jalbenex.database.features.account.entity.ContributorDO
import com.jalbenex.database.features.iban.entity.DefaultIbanDO

data class CreditLineAccountFullDO(
    @Embedded
    val account: CreditLineAccountDO,
    @Relation(parentColumn = "id", entityColumn = "account_id")
    val contributorDO: ContributorDO,
    @Relation(parentColumn = "id", entityColumn = "account_id")
    val iban: DefaultIbanDO?
)
