/*
 * Room entity for one business linked to a deal. All of its fields, including price and
 * coordinates, are stored as strings. dealId carries the DealDO id that DealWithBusinessesDO
 * matches to group businesses under their deal.
 */
package com.jalbenex.database.features.deal.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BusinessDO(
    @PrimaryKey val id: String,
    @ColumnInfo val name: String,
    @ColumnInfo val phoneNumber: String,
    @ColumnInfo val address: String,
    @ColumnInfo val city: String,
    @ColumnInfo val description: String,
    @ColumnInfo val price: String,
    @ColumnInfo val latitude: String,
    @ColumnInfo val longitude: String,
    @ColumnInfo val openHours: String,
    @ColumnInfo val dealId: String,
) {
    companion object {}
}
