/*
 * Room entity for favorite_contacts, with one row per contact keyed by a numeric id. Each row
 * holds a score, names, a phone and an optional picture.
 */
package com.jalbenex.database.features.favoritecontacts.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "favorite_contacts"
)
data class FavoriteContactDO(
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "weightedScore") val weightedScore: Float,
    @ColumnInfo(name = "firstName") val firstName: String,
    @ColumnInfo(name = "lastName") val lastName: String,
    @ColumnInfo(name = "userPicture") val userPicture: String?,
    @ColumnInfo(name = "phone") val phone: String
) {
    companion object
}
