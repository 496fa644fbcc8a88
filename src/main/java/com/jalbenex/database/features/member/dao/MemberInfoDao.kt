/*
 * Writes inherited from RoomDao take MemberInfoDO, but every read here queries the Member table
 * and maps its rows into MemberInfoFullDO.
 */
package com.jalbenex.database.features.member.dao

import androidx.room.Dao
import androidx.room.Query
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.member.entity.MemberInfoDO
import com.jalbenex.database.features.member.entity.MemberInfoFullDO
import io.reactivex.Flowable

@Dao
abstract class MemberInfoDao : RoomDao<MemberInfoDO>() {

    /**
     * Silences the IDE check that flags the Member table name in this SQL. All three queries
     * select every row without LIMIT, so findFirst returns the first row read, or null when the
     * table is empty.
     */
    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query("SELECT * FROM Member")
    abstract fun findFirst(): MemberInfoFullDO?

    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query("SELECT * FROM Member")
    abstract fun observeAll(): Flowable<List<MemberInfoFullDO>>

    /**
     * Suspend form of findFirst, with the same null result on an empty table.
     */
    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query("SELECT * FROM Member")
    abstract suspend fun findFirstSuspend(): MemberInfoFullDO?
}
