/*
 * Room DAO for timeline fee periods; it reads each parent row together with its related FeeDO
 * children as a TimelineFeesFullDO, either as an RxJava stream or as one synchronous list.
 */
package com.jalbenex.database.features.limit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.limit.entity.TimelineFeesDO
import com.jalbenex.database.features.limit.entity.TimelineFeesFullDO
import io.reactivex.Flowable

@Dao
abstract class TimelineFeesDao : RoomDao<TimelineFeesDO>() {
    @Transaction
    @Query("")
    abstract fun observeTimelineFees(): Flowable<List<TimelineFeesFullDO>>

    @Transaction
    @Query("")
    abstract fun getTimelineFees(): List<TimelineFeesFullDO>

    /**
     * Only the embedded parent row is passed to the inherited upsert; the fees list is not written
     * here.
     */
    @Transaction
    open fun insertTimelineFees(timelineFees: TimelineFeesFullDO) {
        upsert(timelineFees.timelineFees)
    }
}
