/*
 * Room relation result that embeds one provider info row and loads the PisBankProviderDO rows
 * whose id matches that row's bank_id column.
 */
package com.jalbenex.database.features.account.entity

import androidx.room.Embedded
import androidx.room.Relation
import com.jalbenex.database.features.bankconnect.entity.PisBankProviderDO

data class BankAccountProviderInfoFullDO(
    @Embedded
    val providerInfo: BankAccountProviderInfoDO,
    @Relation(
        parentColumn = "bank_id",
        entityColumn = "id",
        entity = PisBankProviderDO::class
    )
    val pisBankProviders: List<PisBankProviderDO>?
)
