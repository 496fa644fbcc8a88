/*
 * Room relation result pairing a money pot account row with the rows whose account_id equals its
 * id.
 */
package com.jalbenex.database.features.account.entity

import androidx.room.Embedded
import androidx.room.Relation

data class SharedInAppMoneyPotAccountFullDO(
    @Embedded val account : SharedInAppMoneyPotAccountDO,
    @Relation(parentColumn = "id", entityColumn = "account_id") val moneyPotWebInfo: MoneyPotWebInfoDO,
    @Relation(parentColumn = "id", entityColumn = "account_id") val currentContributor : ContributorDO?
)
