/*
 * Has the same shape as BankConnectFullDO but no banks relation, so nesting stops at one level.
 * BankConnectCompositeDao copies each of these into a BankConnectFullDO.
 */
package com.jalbenex.database.features.bankconnect.entity

import androidx.room.Embedded
import androidx.room.Relation
import com.jalbenex.database.features.budgetinsight.entity.BIProviderFullDO

data class SubBankConnectFullDO(
    @Embedded val bankConnect: BankConnectDO,
    @Relation(parentColumn = "", entityColumn = "") val biProviders: List<BIProviderFullDO>?,
    @Relation(parentColumn = "", entityColumn = "") val tinkProviders: List<TinkProviderDO>?
)
