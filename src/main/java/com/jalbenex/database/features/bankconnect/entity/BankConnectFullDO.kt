/*
 * Room read model that joins a BankConnectDO with its BI providers, Tink providers and sub banks.
 * The banks list defaults to null, and BankConnectCompositeDao flattens it into separate entries
 * when saving.
 */
package com.jalbenex.database.features.bankconnect.entity

import androidx.room.Embedded
import androidx.room.Relation
import com.jalbenex.database.features.budgetinsight.entity.BIProviderFullDO

data class BankConnectFullDO(
    @Embedded val bankConnect: BankConnectDO,
    @Relation(parentColumn = "", entityColumn = "") val biProviders: List<BIProviderFullDO>?,
    @Relation(parentColumn = "", entityColumn = "") val tinkProviders: List<TinkProviderDO>?,
    // sub bank connects
    @Relation(parentColumn = "", entityColumn = "") val banks: List<SubBankConnectFullDO>? = null
)
