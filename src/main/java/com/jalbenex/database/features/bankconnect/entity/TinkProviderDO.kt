/*
 * Room entity for one bank provider row in tink_provider_table, keyed by its name. Every other
 * field maps to a flat column. Room can store the capabilities list only through a registered type
 * converter.
 */
package com.jalbenex.database.features.bankconnect.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Queries must use the column names given here rather than the property names, for example
 * dispay_name for displayName.
 */
@Entity(tableName = "tink_provider_table")
data class TinkProviderDO (
    @PrimaryKey
    @ColumnInfo(name = "name")
    var name: String,

    @ColumnInfo(name = "dispay_name")
    val displayName: String,

    @ColumnInfo(name = "canKyc")
    val canKyc: Boolean,

    @ColumnInfo(name = "isOpenBanking")
    val isOpenBanking: Boolean,

    @ColumnInfo(name = "bankConnectId")
    val bankConnectId:String,

    @ColumnInfo(name = "test")
    val test:Boolean,

    @ColumnInfo(name = "capabilities")
    val capabilities: List<String>,

    @ColumnInfo(name = "appToApp")
    val appToApp:Boolean,

    @ColumnInfo(name = "market")
    val market:String,

    @ColumnInfo(name = "isLydiaAIS")
    val isLydiaAIS:Boolean
) {
    /**
     * An empty companion object gives extension functions a TinkProviderDO.Companion receiver.
     */
    companion object
}
