/*
 * Room access to reward user info: emits every row of its table as an RxJava Flowable, with insert
 * inherited from RoomDao.
 */
package com.jalbenex.database.features.reward.dao

import androidx.room.Dao
import androidx.room.Query
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.reward.entity.RewardUserInfoDO
import io.reactivex.Flowable

@Dao
abstract class RewardUserInfoDao : RoomDao<RewardUserInfoDO>() {
    @Query("SELECT * FROM RewardUserInfoDO")
    abstract fun observeUserInfo(): Flowable<List<RewardUserInfoDO>>
}
