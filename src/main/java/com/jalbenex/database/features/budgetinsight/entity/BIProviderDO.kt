/*
 * Room table of providers keyed by a mutable Int id, with nullable display and auth text, a
 * required bankConnectId and two flags.
 */
package com.jalbenex.database.features.budgetinsight.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlin.jvm.JvmOverloads

/**
 * id is the value BIFieldDO.biProviderId points to.
 */
@Entity
data class BIProviderDO @JvmOverloads constructor(
    @PrimaryKey
    var id: Int,
    @ColumnInfo
    val name: String?,
    @ColumnInfo
    val color: String?,
    @ColumnInfo
    val authMechanism: String?,
    @ColumnInfo
    val bankConnectId: String,
    @ColumnInfo
    val canKyc: Boolean,
    @ColumnInfo
    val isLydiaAIS: Boolean,
) {
    companion object
}
