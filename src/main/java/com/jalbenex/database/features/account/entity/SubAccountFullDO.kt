/*
 * Room query result built around one SubAccountDO, joining child rows matched against its id
 * column.
 */
package com.jalbenex.database.features.account.entity

import androidx.room.Embedded
import androidx.room.Relation
import com.jalbenex.database.features.iban.entity.LydiaAccountIbanDO

data class SubAccountFullDO(
    @Embedded val account: SubAccountDO,
    @Relation(parentColumn = "id", entityColumn = "account_id") val contributors: List<ContributorDO>,
    @Relation(parentColumn = "id", entityColumn = "account_id") val currentContributor: ContributorDO,
    @Relation(parentColumn = "id", entityColumn = "account_id") val moneyPotWebInfo : MoneyPotWebInfoDO,
    @Relation(parentColumn = "id", entityColumn = "id") val properties: AccountPropertiesDO?,
    @Relation(parentColumn = "id", entityColumn = "lydia_account_id") val iban: LydiaAccountIbanDO?
)
