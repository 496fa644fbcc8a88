/*
 * Room entity for an OAuth token; id defaults to 1, so tokens built with defaults share one row
 * key, and @JvmOverloads gives Java callers constructors for the defaulted arguments.
 */
package com.jalbenex.database.features.lcore.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class OAuthTokenDO @JvmOverloads constructor(
    @ColumnInfo
    val accessToken: String? = null,

    @ColumnInfo
    val expiresIn: Int? = 3600,

    @ColumnInfo
    val refreshToken: String? = null,

    @ColumnInfo
    val date: Long = 0L,

    @PrimaryKey
    var id: Long = 1
)
