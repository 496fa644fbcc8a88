/*
 * Room entity with one row per memberId. Each flag is a nullable Boolean, so null stays distinct
 * from an explicit false.
 */
package com.jalbenex.database.features.cookies.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CookiePreferencesDO(
    @ColumnInfo @PrimaryKey val memberId: String,
    @ColumnInfo val navigationData: Boolean?,
    @ColumnInfo val communicationGeolocationData: Boolean?,
    @ColumnInfo val communicationDeviceData: Boolean?,
    @ColumnInfo val dataCollectionAmplitude: Boolean?,
) {
    companion object
}
