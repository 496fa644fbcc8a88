/*
 * Reads the stored OAuth token synchronously: null when the table is empty, and the first row when
 * there are several.
 */
package com.jalbenex.database.features.lcore.dao

import androidx.room.Dao
import androidx.room.Query
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.lcore.entity.OAuthTokenDO

@Dao
abstract class OAuthTokenDao : RoomDao<OAuthTokenDO>() {

    @Query("SELECT * FROM OAuthTokenDO")
    abstract fun getToken(): OAuthTokenDO?
}
