/*
 * Exposes only the RoomDao operations for RegistrationParamsDO and declares no queries of its own.
 */
package com.jalbenex.database.features.handle2fa.dao

import androidx.room.Dao
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.signup.entity.RegistrationParamsDO

@Dao
abstract class RegisterParamsDao : RoomDao<RegistrationParamsDO>()
