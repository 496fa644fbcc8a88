/*
 * Room queries for the instant loan profile table: an RxJava stream to watch it and a delete that
 * clears it.
 */
package com.jalbenex.database.features.credit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.credit.entity.UserInstantLoanProfileDO
import io.reactivex.Flowable

@Dao
abstract class UserInstantLoanProfileDao : RoomDao<UserInstantLoanProfileDO>() {

    @Transaction
    @Query("SELECT * FROM UserInstantLoanProfileDO")
    abstract fun observeProfile(): Flowable<UserInstantLoanProfileDO>

    @Query("DELETE FROM UserInstantLoanProfileDO")
    abstract fun deleteAllProfiles()
}
