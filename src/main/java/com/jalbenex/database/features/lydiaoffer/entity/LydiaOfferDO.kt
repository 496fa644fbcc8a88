/*
 * Room entity for an offer keyed by subscriptionId, with the price LydiaOfferDao sorts by.
 */
package com.jalbenex.database.features.lydiaoffer.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LydiaOfferDO(
    @ColumnInfo
    @PrimaryKey
    val subscriptionId: Int,

    @ColumnInfo
    val price: Float,
) {
    companion object
}
