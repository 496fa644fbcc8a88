/*
 * Room row of an account's external bank-connection details, one per account because the account
 * id is the primary key.
 */
package com.jalbenex.database.features.account.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDateTime

/**
 * All columns but accountId default to null, so a row can start from the account alone;
 * creationDate, a Joda date, needs a Room type converter.
 */
@Entity
data class BankAccountProviderInfoDO(
    @PrimaryKey @ColumnInfo val accountId: Long,
    @ColumnInfo val credentialsId: String? = null,
    @ColumnInfo val providerName: String? = null,
    @ColumnInfo val name: String? = null,
    @ColumnInfo val bankName: String? = null,
    @ColumnInfo val budgetInsightId: String? = null,
    @ColumnInfo val connectionId: String? = null,
    @ColumnInfo val connectionBudgetInsightId: String? = null,
    @ColumnInfo val connectionName: String? = null,
    @ColumnInfo val bankId: String? = null,
    @ColumnInfo val balanceType: String? = null,
    @ColumnInfo val creationDate: LocalDateTime? = null,
    @ColumnInfo val errorType: String? = null,
    @ColumnInfo val ableToTransfer: Boolean? = null
) {
    companion object
}
