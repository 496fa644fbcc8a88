/*
 * Room row storing a token string with connection and transfer limits, current counts and a
 * refresh flag.
 */
package com.jalbenex.database.features.budgetinsight.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlin.jvm.JvmOverloads

/**
 * id defaults to 1L, so inserts that don't set an id all use one key.
 */
@Entity
data class BITokenDO @JvmOverloads constructor(
    @ColumnInfo
    val maxNumberOfConnection: Int? = 0,
    @ColumnInfo
    val maxNumberOfTransfer: Int? = 0,
    @ColumnInfo
    val numberOfActiveConnection: Int? = 0,
    @ColumnInfo
    val numberOfTransfer: Int? = 0,
    @ColumnInfo
    val refreshRequired: Boolean?,
    @ColumnInfo
    val token: String? = null,
    @PrimaryKey
    var id: Long = 1L
)
