/*
 * Defines a Room table with one card authentication per row: amount and currency as text, the
 * merchant, card details flattened into threeDSCardInfo-prefixed columns, start and end
 * timestamps, and a parentId.
 */
package com.jalbenex.database.features.member.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * cardAuthenticationId is the primary key, so inserting a second row with the same id conflicts.
 */
@Entity
data class ThreeDSDO(
    @ColumnInfo
    val amount: String,

    @ColumnInfo
    @PrimaryKey
    val cardAuthenticationId: String,

    @ColumnInfo
    val createdAt: String,

    @ColumnInfo
    val currency: String,

    @ColumnInfo
    val merchantName: String,

    @ColumnInfo
    val threeDSCardInfoId: String,

    @ColumnInfo
    val threeDSCardInfoName: String,

    @ColumnInfo
    val threeDSCardInfoEmitterId: String,

    @ColumnInfo
    val threeDSCardInfoEmitterType: Int,

    @ColumnInfo
    val threeDSCardInfoLastFour: String,

    @ColumnInfo
    val threeDSCardInfoState: String,

    @ColumnInfo
    val threeDSCardInfoBalance: Float,

    @ColumnInfo
    val timestamp: Long,

    @ColumnInfo
    val endThreeDSTimestamp: Long,

    @ColumnInfo
    val parentId: String
) {
    companion object
}
