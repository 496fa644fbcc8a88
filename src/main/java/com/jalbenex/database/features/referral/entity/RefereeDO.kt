/*
 * Room row for one referee, keyed by memberId; the name and image fields may be null.
 */
package com.jalbenex.database.features.referral.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

//region RefereeDO
@Entity
data class RefereeDO(
    @PrimaryKey @ColumnInfo
    val memberId: String,
    @ColumnInfo
    val firstName: String?,
    @ColumnInfo
    val lastName: String?,
    @ColumnInfo
    val imageUrl: String?,
) {

    companion object
}
//endregion
