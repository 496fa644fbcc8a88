/*
 * Room relation result that pairs a free money pot account with the web info row whose account id
 * equals that account's id.
 */
package com.jalbenex.database.features.account.entity

import androidx.room.Embedded
import androidx.room.Relation

data class FreeMoneyPotAccountFullDO(
    @Embedded
    val account: FreeMoneyPotAccountDO,
    @Relation(
        parentColumn = Schema.Account.ID,
        entityColumn = Schema.MoneyPotWebInfo.ACCOUNT_ID
    )
    val moneyPotWebInfo: MoneyPotWebInfoDO
)
