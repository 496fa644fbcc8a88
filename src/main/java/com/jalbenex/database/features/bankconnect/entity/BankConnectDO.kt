/*
 * Room row for one bank connect, keyed by id. BankConnectCompositeDao stores top-level entries and
 * sub banks alike as these rows. The empty companion object leaves room for extension functions.
 */
package com.jalbenex.database.features.bankconnect.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BankConnectDO(
    @PrimaryKey var id: String,
    @ColumnInfo val name: String,
    @ColumnInfo val nameSearch: String,
    @ColumnInfo val canKyc: Boolean,
    @ColumnInfo val canReadBeneficiaries: Boolean,
    @ColumnInfo val priority: Int,
    @ColumnInfo val color: String,
    @ColumnInfo val parentBankConnectId: String?,
    @ColumnInfo val isLydiaAIS: Boolean
) {
    companion object
}
